/*
 * Builds a ProcessoMovimentacao ready to send from a list of tire movements and the data gathered
 * per tire. create walks the movements in order and fills each one in place: a service list for
 * tires leaving analysis to stock, a discard reason and images for tires going to discard, and a
 * vehicle snapshot with the new km plus the tire position for moves from or to a vehicle. Missing
 * required data raises an exception, and any failure reaches the caller wrapped in a checked
 * Exception. The process then gets the CPF stored in preferences, the unit code and the current
 * date.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;
import br.com.fenlalin.prolog.frota.pneu.model.PneuServicoRealizado;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.ProcessoMovimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoDescarte;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoVeiculo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.OrigemAnalise;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.OrigemVeiculo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.MovimentacaoDescarte;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static br.com.fenlalin.prolog.commons.util.Preconditions.checkNotNull;
import static br.com.fenlalin.prolog.commons.util.ProLogPrefs.getCpf;
import static br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants.ANALISE;
import static br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants.DESCARTE;
import static br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants.ESTOQUE;
import static br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants.VEICULO;

public final class ProcessoMovimentacaoCreator {

    public ProcessoMovimentacao create(final Long codUnidadeMovimentacoes,
                                       @NonNull final List<Movimentacao> movimentacoes,
                                       @Nullable final LongSparseArray<List<ServicoRealizadoItemAdapter>> servicosRealizadosPneu,
                                       @Nullable final LongSparseArray<MovimentacaoDescarte> pneusDescarte,
                                       final String observacao,
                                       @Nullable final List<CampoPersonalizadoResposta> camposPersonalizadosRespostas,
                                       @Nullable final Veiculo veiculoAntesMovimentacoes,
                                       final long novoKmVeiculo) throws Exception {
        try {
            checkNotNull(codUnidadeMovimentacoes, "codUnidadeMovimentacoes não pode ser nulo");
            checkNotNull(movimentacoes, "movimentacoes não pode ser nulo");

            // Movements are modified in place in list order. If, say, the third one fails
            // validation, the first two already hold their applied data when the exception
            // propagates.
            for (int i = 0; i < movimentacoes.size(); i++) {
                final Movimentacao movimentacao = movimentacoes.get(i);
                aplicaServicosRealizados(movimentacao, servicosRealizadosPneu);
                aplicaInformacoesDescarte(movimentacao, pneusDescarte);
                aplicaInformacoesMovimentacaoVeiculo(movimentacao, veiculoAntesMovimentacoes, novoKmVeiculo);
            }

            // Only the CPF from saved preferences is set on the collaborator, and only the code on
            // the unit.
            final Colaborador colaborador = new Colaborador();
            colaborador.cpf = getCpf();

            final Unidade unidade = new Unidade();
            unidade.codigo = codUnidadeMovimentacoes;

            // The first argument is left null, the timestamp is taken now, and an empty observacao
            // becomes null through emptyToNull.
            return new ProcessoMovimentacao(null, unidade, movimentacoes, colaborador, new Date(),
                    StringUtils.emptyToNull(observacao), camposPersonalizadosRespostas);
        } catch (Throwable e) {
            // Catches Throwable, so precondition failures, the IllegalState and IllegalArgument
            // errors below and any cast or null failure all reach the caller as one checked
            // Exception with the original as its cause.
            throw new Exception(e);
        }
    }

    /**
     * Applies only to moves from ANALISE to ESTOQUE. The tire's services list is converted item by
     * item to PneuServicoRealizado and set on the origin. An empty list passes, but a missing map
     * or missing entry throws.
     */
    private void aplicaServicosRealizados(
            @NonNull final Movimentacao movimentacao,
            @Nullable final LongSparseArray<List<ServicoRealizadoItemAdapter>> servicosRealizados) {
        if (movimentacao.isFromOrigemToDestino(ANALISE, ESTOQUE)) {
            final Long codigoPneu = movimentacao.getPneu().getCodigo();
            if (servicosRealizados == null || servicosRealizados.get(codigoPneu) == null) {
                throw new IllegalStateException("O pneu de código " + codigoPneu
                        + " veio da análise mas não tem serviços aplicados!");
            }
            // The cast relies on the origin having been checked as ANALISE above.
            final OrigemAnalise origemAnalise = (OrigemAnalise) movimentacao.getOrigem();
            final List<ServicoRealizadoItemAdapter> servRealizados = servicosRealizados.get(codigoPneu);
            // Presized to the source count, since every item maps to exactly one service.
            final List<PneuServicoRealizado> servicos = new ArrayList<>(servRealizados.size());
            for (int i = 0; i < servRealizados.size(); i++) {
                servicos.add(servRealizados.get(i).toPneuServicoRealizado(movimentacao.getPneu()));
            }
            origemAnalise.setServicosRealizados(servicos);
        }
    }

    /**
     * Applies to any move whose destination is DESCARTE, whatever the origin. The tire needs an
     * entry with a non-null motive. The three image URLs are copied as given with no check, so
     * they may be null.
     */
    private void aplicaInformacoesDescarte(
            @NonNull final Movimentacao movimentacao,
            @Nullable final LongSparseArray<MovimentacaoDescarte> movimentacoesDescarte) {
        if (movimentacao.isToDestino(DESCARTE)) {
            final Long codPneu = movimentacao.getPneu().getCodigo();
            if (movimentacoesDescarte == null) {
                throwSemInformacoesDescarte(codPneu);
            } else {
                final MovimentacaoDescarte movimentacaoDescarte = movimentacoesDescarte.get(codPneu);
                if (movimentacaoDescarte == null || movimentacaoDescarte.getMotivoDescarte() == null) {
                    throwSemInformacoesDescarte(codPneu);
                } else {
                    //noinspection ConstantConditions
                    final DestinoDescarte destinoDescarte = (DestinoDescarte) movimentacao.getDestino();
                    destinoDescarte.setMotivoDescarte(movimentacaoDescarte.getMotivoDescarte());
                    destinoDescarte.setUrlImagemDescarte1(movimentacaoDescarte.getUrlImagemDescarte1());
                    destinoDescarte.setUrlImagemDescarte2(movimentacaoDescarte.getUrlImagemDescarte2());
                    destinoDescarte.setUrlImagemDescarte3(movimentacaoDescarte.getUrlImagemDescarte3());
                }
            }
        }
    }

    /**
     * Origin and destination are checked separately, so a vehicle-to-vehicle move passes both
     * blocks and each side gets its own vehicle copy. The origin takes the tire's original
     * position and the destination its current one.
     */
    private void aplicaInformacoesMovimentacaoVeiculo(
            @NonNull final Movimentacao movimentacao,
            @Nullable final Veiculo veiculoAntesMovimentacoes,
            final long novoKmVeiculo) {
        if (movimentacao.isFromOrigem(VEICULO)) {
            // OrigemVeiculo precisa ter getVeiculo com valor não nulo.
            garanteVeiculoOk(veiculoAntesMovimentacoes);
            // A km of zero is accepted, while a novoKmVeiculo of -1 throws
            // IllegalArgumentException, which create wraps.
            garanteKmCorreto(veiculoAntesMovimentacoes.getPlaca(), novoKmVeiculo);

            //noinspection ConstantConditions
            final OrigemVeiculo origemVeiculo = (OrigemVeiculo) movimentacao.getOrigem();
            origemVeiculo.setVeiculo(criaVeiculoMovimentacao(veiculoAntesMovimentacoes, novoKmVeiculo));
            origemVeiculo.setPosicaoOrigemPneu(movimentacao.getPneu().getPosicaoOriginal());
        }

        if (movimentacao.isToDestino(VEICULO)) {
            // DestinoVeiculo precisa ter getVeiculo com valor não nulo.
            garanteVeiculoOk(veiculoAntesMovimentacoes);
            garanteKmCorreto(veiculoAntesMovimentacoes.getPlaca(), novoKmVeiculo);

            //noinspection ConstantConditions
            final DestinoVeiculo destinoVeiculo = (DestinoVeiculo) movimentacao.getDestino();
            destinoVeiculo.setVeiculo(criaVeiculoMovimentacao(veiculoAntesMovimentacoes, novoKmVeiculo));
            destinoVeiculo.setPosicaoDestinoPneu(movimentacao.getPneu().getPosicaoAtual());
        }
    }

    /**
     * Builds a fresh Veiculo with only code, plate and the new km set, so the movement carries a
     * snapshot at the new km rather than the vehicle passed in.
     */
    @NonNull
    private Veiculo criaVeiculoMovimentacao(
            @NonNull final Veiculo veiculo,
            final long novoKmVeiculo) {
        final Veiculo veiculoCreated = new Veiculo();
        veiculoCreated.codigo = veiculo.getCodigo();
        veiculoCreated.placa = veiculo.getPlaca();
        veiculoCreated.kmAtual = novoKmVeiculo;
        return veiculoCreated;
    }

    /**
     * Checks the plate too, because garanteKmCorreto and the snapshot both use it.
     */
    private void garanteVeiculoOk(@Nullable final Veiculo veiculo) {
        if (veiculo == null || veiculo.getPlaca() == null) {
            throw new IllegalArgumentException(
                    "O veículo fornecido não pode ser nulo e precisa ter uma placa não nula!");
        }
    }

    /**
     * Rejects only negative values; the plate is used just for the message.
     */
    private void garanteKmCorreto(@NonNull final String placaVeiculo, final long novoKmVeiculo) {
        if (novoKmVeiculo < 0) {
            throw new IllegalArgumentException("KM do veículo " + placaVeiculo + " não pode ser negativo!");
        }
    }

    /**
     * Always throws, and both the missing-map and missing-motive cases share this message.
     */
    private void throwSemInformacoesDescarte(final Long codPneu) {
        throw new IllegalStateException("O pneu de código " + codPneu
                + " foi movido para descarte mas não teve um motivo de descarte fornecido!");
    }
}
