package br.com.fenlalin.prolog.frota.pneu.movimentacao.controller;

import android.app.Activity;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.ProcessoMovimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.Destino;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.MotivoMovimentoUnidade;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo.ResumoMovimentacao;

import java.util.List;
import java.util.Map;

/**
 * Define as operações do controlador do fluxo de movimentações de pneus.
 */
public interface MovimentacaoFlowContract {

    /**
     * Builds the movement process for the given vehicle plate, custom-field answers and unit code.
     * It can throw, so callers must handle failure before submitting.
     */
    ProcessoMovimentacao createProcessoMovimentacao(final String placaVeiculo,
                                                    final List<CampoPersonalizadoResposta> respostas,
                                                    final long codUnidade) throws Exception;

    /**
     * Retorna estado inicial para o usuário avançar.
     *
     * @return Primeiro FlowState do fluxo.
     */
    FlowStateType getInitialState();

    /**
     * Define em qual estado do fluxo o controlador atualmente se encontra.
     *
     * @param flowState Objeto {@link FlowState} representando o estado atual.
     */
    void setCurrentState(final FlowState flowState);

    /**
     * Retorna o estado atual do fluxo.
     *
     * @return Estado atual do fluxo.
     */
    <T extends FlowState> T getCurrentState();

    /**
     * Retorna as movimentações referentes ao estado atual do fluxo.
     */
    List<Movimentacao> getMovimentacoesForCurrentState();

    /**
     * Método que retorna o Objeto {@link Movimentacao} criado a partir do {@link Pneu} pneu.
     *
     * @param pneu Pneu do qual desejamos recuperar o Objeto {@link Movimentacao} criado.
     * @return Objeto {@link Movimentacao} criado para movimentar o pneu.
     */
    Movimentacao getMovimentacaoDoPneu(final Pneu pneu);

    /**
     * @return Retorna uma lista de objetos {@link Movimentacao} e seus respectivos pares origem e destino.
     */
    List<Movimentacao> getTodasMovimentacoes();

    /**
     * @return O map de pneus e suas respectivas movimentações.
     */
    Map<Pneu, Movimentacao> getMovimentacoesMap();

    /**
     * Repõe uma lista de objetos {@link Movimentacao} e seus respectivos pares origem e destino.
     */
    void replace(final List<Movimentacao> movimentacoes);

    /**
     * Cria uma nova instância de {@link Movimentacao} a partir do {@link Pneu} e do {@link Destino}
     * sendo que a origem é definida pelo status do pneu.
     *
     * @param pneu Objeto {@link Pneu} do qual sera criado o {@link Movimentacao}.
     * @param destino Objeto {@link Destino} do qual sera criado o {@link Movimentacao}.
     */
    void addOrUpdate(final Pneu pneu,
                     final Destino destino,
                     final MotivoMovimentoUnidade motivoMov);

    /**
     * Cria uma ou mais instâncias de {@link Movimentacao} a partir do {@link Pneu} pneu, do {@link Destino}
     * destino e do {@link MotivoMovimentoUnidade} motivo movimento.
     *
     * @param pneus A lista de pneus que queremos aplicar o mesmo {@link Destino} e o mesmo {@link MotivoMovimentoUnidade}.
     * @param destino O destino que queremos aplicar para cada um dos {@link Pneu} da lista.
     * @param motivoMovimento Objeto {@link MotivoMovimentoUnidade} que queremos aplicar para cada um.
     */
    void addOrUpdate(final List<Pneu> pneus,
                     final Destino destino,
                     final MotivoMovimentoUnidade motivoMovimento);

    /**
     * Remove o {@link Movimentacao} que foi criado a partir do {@link Pneu} pneu.
     *
     * @param pneu Objeto do qual sera "removida" a instância de {@link Movimentacao} que foi criado a partir dele.
     */
    void remove(final Pneu pneu);

    /**
     * Remove uma lista de {@link Movimentacao}s criados pelos seus respectivos {@link Pneu}.
     * @param pneus A lista de pneus que serão removidos do Map.
     */
    void remove(final List<Pneu> pneus);

    /**
     * Abre a próxima Activity logo após ao estado atual do fluxo.
     *
     * @param activity Classe {@link Activity} que representa o fluxo atual.
     */
    void openNextActivity(final Activity activity);

    /**
     * Retorna os {@link ResumoMovimentacao}s que determinam o Status e a quantidade
     * para cada um existentes no map de movimentações.
     *
     * @return Os resumos (Status e suas quantidades no map).
     */
    List<ResumoMovimentacao> getResumoMovimentacoes();

    /**
     * @return Se existe alguma movimentação criada.
     */
    boolean hasMovimentacoes();

    /**
     * Registra um listener para eventos do tipo {@link QuantidadeMovimentacoesListener#onQuantidadeMovimentacoesAlterada(int)}
     *
     * @param listener Listener que irá receber os eventos.
     */
    void setQuantidadeMovimentacoesListener(final QuantidadeMovimentacoesListener listener);

    /**
     * Adiciona um listener que irá ser notificado sempre que um objetos {@link Movimentacao} for
     * adicionado ou atualizado.
     *
     * @param listener Listener que irá receber os eventos.
     */
    void addMovimentacaoCriadaListener(final MovimentacaoCriadaListener listener);

    /**
     * Remove o listener do array de listeners de {@link MovimentacaoCriadaListener}.
     *
     * @param listener Listener que será removido da nossa lista de listeners.
     */
    void removeMovimentacaoCriadaListener(final MovimentacaoCriadaListener listener);

    /**
     * Adiciona um listener que irá ser notificado sempre que um objetos {@link Movimentacao} for
     * removido da lista de movimentações.
     *
     * @param listener Listener que irá receber os eventos.
     */
    void addMovimentacaoDeletedaListener(final MovimentacaoDeletadaListener listener);

    /**
     * Remove o listener do array de listeners de {@link MovimentacaoDeletadaListener}.
     *
     * @param listener Listener que será removido da nossa lista de listeners.
     */
    void removeMovimentacaoDeletedaListener(final MovimentacaoDeletadaListener listener);

    /**
     * Define o {@link Veiculo} como estava antes das movimentações.
     *
     * @param veiculo Veículo no estado anterior às movimentações.
     */
    void setVeiculoAntesMovimentacoes(final Veiculo veiculo);

    /**
     * Retorna o {@link Veiculo} como estava antes das movimentações de pneus.
     *
     * @return Objeto Veiculo com as informações anteriores às alterações.
     */
    Veiculo getVeiculoAntesMovimentacoes();

    /**
     * Retorna o {@link Veiculo} com as movimentações de pneus aplicadas.
     *
     * @return Veículo com os pneus aplicados através das movimentações.
     */
    Veiculo getVeiculoMovimentacoesAplicadas();
}
