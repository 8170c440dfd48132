package br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import br.com.fenlalin.prolog.frota.pneu.model.PneuAnalise;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoAnalise;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoDescarte;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoEstoque;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoVeiculo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.OrigemAnalise;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.OrigemVeiculo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.MovimentacaoDescarte;

import java.util.ArrayList;
import java.util.List;

public final class MovimentacaoResumoConverter {

    private MovimentacaoResumoConverter() {
        throw new IllegalStateException("MovimentacaoResumoConverter cannot be instantiated!");
    }

    /**
     * Converte a resposta da api de buscar resumo de uma movimentação para uma lista de
     * {@link ResumoMovimentacao}
     *
     * @param movimentacoes      a lista de movimentações.
     * @param servicosRealizados os serviços realizados nos pneus.
     * @param pneusDescartados   os pneus descartados.
     * @return uma lista de {@link ResumoMovimentacao} com cada objeto representando uma
     * movimentação feita ou um swap realizado.
     */
    public static List<ResumoMovimentacao> convert(@NonNull final List<Movimentacao> movimentacoes,
                                                   @NonNull final LongSparseArray<List<ServicoRealizadoItemAdapter>> servicosRealizados,
                                                   @NonNull final LongSparseArray<MovimentacaoDescarte> pneusDescartados) {
        //Vamos fazer uma cópia dos objetos pois não queremos interferir
        //no objeto de origem.
        final List<ResumoMovimentacao> resumos = new ArrayList<>();
        // Works on a copy so removing matched items never changes the caller's list.
        final List<Movimentacao> movimentacoesRestantes = new ArrayList<>(movimentacoes);
        Movimentacao movimentacao;
        Movimentacao reverseMovimentacao = null;
        // Each outer pass removes at least one item and then restarts from the head, so the loop
        // ends after at most one pass per movimentacao. The inner for runs only once per pass
        // because both branches leave it after removing the head.
        while (movimentacoesRestantes.size() > 0) {
            for (int i = 0; i < movimentacoesRestantes.size(); i++) {
                // Always the head of the remaining list, not index i, because items are removed as
                // they are grouped.
                movimentacao = movimentacoesRestantes.get(0);
                if (fromVeiculoToVeiculo(movimentacao)) {
                    //A movimentação atual é de algum tipo de swap.
                    //Agora precisamos encontrar a movimentação reversa.
                    for (int j = 0; j < movimentacoesRestantes.size(); j++) {
                        reverseMovimentacao = movimentacoesRestantes.get(j);
                        if (reverseMovimentacao != movimentacao
                                && fromVeiculoToVeiculo(reverseMovimentacao)
                                && wasSwap(movimentacao, reverseMovimentacao)) {
                            //Movimentação reversa encontrada.
                            movimentacoesRestantes.remove(movimentacao);
                            // Both halves of the swap are removed so the reverse one is not
                            // summarised again on its own.
                            movimentacoesRestantes.remove(reverseMovimentacao);
                            resumos.add(new ResumoMovimentacao(movimentacao, reverseMovimentacao));
                            break;
                        } else if (j == movimentacoesRestantes.size() - 1) {
                            //Movimentação reversa não encontrada.
                            //Adicionamos a movimentação sozinha.
                            movimentacoesRestantes.remove(movimentacao);
                            resumos.add(new ResumoMovimentacao(movimentacao));
                        }
                    }
                } else {
                    movimentacoesRestantes.remove(movimentacao);
                    final ResumoMovimentacao resumoMovimentacao = new ResumoMovimentacao(movimentacao);
                    if (movimentacao.getOrigem() instanceof OrigemAnalise) {
                        // Pegamos o nome da recapadora e o código da coleta do objeto Pneu.
                        final PneuAnalise pneuAnalise = (PneuAnalise) movimentacao.getPneu();
                        resumoMovimentacao.setNomeRecapadora(pneuAnalise.getNomeRecapadora());
                        resumoMovimentacao.setCodigoColeta(pneuAnalise.getCodigoColeta());
                    } else if (movimentacao.getDestino() instanceof DestinoAnalise) {
                        final DestinoAnalise destinoAnalise = (DestinoAnalise) movimentacao.getDestino();
                        resumoMovimentacao.setNomeRecapadora(destinoAnalise.getNomeRecapadora());
                        resumoMovimentacao.setCodigoColeta(destinoAnalise.getCodigoColeta());
                    }

                    // Looked up by pneu code; a missing entry leaves the discard data null.
                    if (movimentacao.getDestino() instanceof DestinoDescarte) {
                        resumoMovimentacao.setMovimentacaoDescarte(pneusDescartados
                                .get(movimentacao.getPneu().getCodigo()));
                    }

                    // Caso o pneu esteja vindo da análise para o estoque.
                    if (movimentacao.getOrigem() instanceof OrigemAnalise
                            && movimentacao.getDestino() instanceof DestinoEstoque) {
                        // Services are attached only for analysis to stock moves; a missing key
                        // leaves them null, which temServicosRealizados treats as none.
                        resumoMovimentacao.setServicosRealizadosPneu(servicosRealizados
                                .get(movimentacao.getPneu().getCodigo()));
                    }

                    resumos.add(resumoMovimentacao);
                    break;
                }
            }
        }

        return resumos;
    }

    /**
     * Essa função vericia se duas {@link Movimentacao} originaram um swap, ou seja, são realmente
     * uma dupla e representam um swap.
     * <p>
     * Temos que validar se são dois pneus que trocaram de posição.
     * Pneu Z vai da posição 1 para 2 e o Pneu Y vai da posição 2 para a posição 1.
     * A resposta da API nos manda duas movimentações:
     * - Uma do pneu Z da posição 1 para 2
     * - Outra do pneu Y da posição 2 para 1
     * Sabemos que a posição do pneu Z na posição 1 e a posição do pneu Y na posição 2 estão certas
     * quando a posição de origem do pneu Z é igual a posiçãooo de destino do pneu Y e vice e versa.
     * Isso nos ajuda a identificar qual é a movimentação do pneu Z e a posição do pneu Y para podermos
     * mostrar corretamente no resumo.
     *
     * @param origemMovimentacao  a {@link Movimentacao} de origem.
     * @param reverseMovimentacao a {@link Movimentacao} que seria reversa.
     * @return {@code true} se duas {@link Movimentacao} caracterizam um swap e {@code false} caso
     * contrário.
     */
    private static boolean wasSwap(@NonNull final Movimentacao origemMovimentacao,
                                   @NonNull final Movimentacao reverseMovimentacao) {
        final OrigemVeiculo origemVeiculo = (OrigemVeiculo) origemMovimentacao.origem;
        final DestinoVeiculo destinoVeiculo = (DestinoVeiculo) origemMovimentacao.destino;
        final OrigemVeiculo reverseOrigemVeiculo = (OrigemVeiculo) reverseMovimentacao.origem;
        final DestinoVeiculo reverseDestinoVeiculo = (DestinoVeiculo) reverseMovimentacao.destino;
        // Example: pneu Z goes 1 to 2 and pneu Y goes 2 to 1; Z's origin 1 equals Y's destination
        // 1 and Z's destination 2 equals Y's origin 2, so they pair. Positions are compared with
        // ==, so they must be primitives for this to compare values. Both movements must already
        // be vehicle to vehicle or the casts fail.
        return origemVeiculo.posicaoOrigemPneu == reverseDestinoVeiculo.posicaoDestinoPneu
                && destinoVeiculo.posicaoDestinoPneu == reverseOrigemVeiculo.posicaoOrigemPneu;
    }

    /**
     * Verifica se uma {@code movimentacao} é de um veículo para um veículo.
     *
     * @param movimentacao objeto que deve ser verificado.
     * @return {@code true} se origem e destino da movimentação são veículos e false caso contrário.
     */
    private static boolean fromVeiculoToVeiculo(@NonNull final Movimentacao movimentacao) {
        // Both ends must have tipo "EM_USO"; only such pairs are passed to wasSwap.
        return movimentacao.origem.tipo.equals("EM_USO")
                && movimentacao.destino.tipo.equals("EM_USO");
    }
}
