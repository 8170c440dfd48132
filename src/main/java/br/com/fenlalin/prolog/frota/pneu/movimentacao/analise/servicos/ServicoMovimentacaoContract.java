package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;

import java.math.BigDecimal;

/**
 * Interface com os métodos públicos da classe que implementar ServiçoMovimentacaoView.
 */
interface ServicoMovimentacaoContract {

    /**
     * Exibe as informações de um ServicoRealizado.
     *
     * @param servicoRealizado ServiçoRealizado que terá seus dados exibidos.
     */
    void showServicoRealizado(@NonNull final ServicoRealizadoItemAdapter servicoRealizado);

    /**
     * Método chamado para a View retornar se o usuário preencheu o valor de custo do serviço.
     *
     * @return True se o custo do serviço está preenchido, false caso contrário.
     */
    boolean isCustoPreenchido();

    /**
     * Retorna o custo que o usuário orçou para o serviço.
     *
     * @return {@link BigDecimal} com o custo informado.
     */
    @NonNull
    BigDecimal getCustoServico();

    /**
     * Método que define uma mensagem de erro para o usuário sobre o campo Orçamento.
     * Esse método pode ser chamado pelo controller quando o usuário tenta salvar e não preencheu
     * todos os campos com orçamento.
     *
     * @param errorMessage Mensagem de erro que será exibida ao usuário
     */
    void setValorErrorMessage(@NonNull String errorMessage);
}
