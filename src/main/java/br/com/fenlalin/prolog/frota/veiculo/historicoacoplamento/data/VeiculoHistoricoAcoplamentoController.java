/*
 * Turns raw coupling history into display models. It packs the screen's parameters into a
 * GetHistoricoAcoplamentoFilter and asks the repository for records. For each record it copies the
 * header fields and converts every vehicle entry, marking whether that entry starts a new
 * position. Each vehicle's action text is parsed into AcaoEnum here, so views receive typed
 * values. Errors from the repository pass through unchanged.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.util.ListUtils;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.AcaoEnum;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.GetHistoricoAcoplamentoFilter;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistorico;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculo;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculoVisualizacao;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class VeiculoHistoricoAcoplamentoController {

    /**
     * Bound to the REST-backed implementation in the constructor; no other data source is used.
     */
    private final VeiculoAcoplamentoHistoricoRepositorio repositorio;

    public VeiculoHistoricoAcoplamentoController() {
        this.repositorio = new VeiculoAcoplamentoHistoricoRepositorioImpl();
    }

    public Observable<List<VeiculoAcoplamentoHistoricoVisualizacao>> getVeiculoAcoplamentosHistoricoListagem(final Context context,
                                                                                                        final List<Long> codUnidades,
                                                                                                        final List<Long> codVeiculos,
                                                                                                        final String dataInicial,
                                                                                                        final String dataFinal) {
        final GetHistoricoAcoplamentoFilter filter = new GetHistoricoAcoplamentoFilter(codUnidades, codVeiculos, dataInicial, dataFinal);
        return repositorio.getVeiculoAcoplamentosHistorico(context, filter)
                .flatMap(list -> {
                    final List<VeiculoAcoplamentoHistoricoVisualizacao> historicos = new ArrayList<>();
                    // A response that ListUtils.hasElements rejects yields an empty list rather
                    // than an error.
                    if (ListUtils.hasElements(list)) {
                        for (VeiculoAcoplamentoHistorico historico : list) {
                            // Reset for each record, so the first vehicle of every record is
                            // compared against 0 and gets a header unless its position code is 0.
                            Long codPosicaoAnterior = 0L;
                            final List<VeiculoAcoplamentoHistoricoVeiculoVisualizacao> veiculosVisualizacao = new ArrayList<>();
                            for (VeiculoAcoplamentoHistoricoVeiculo veiculo : historico.getVeiculoAcoplamentoHistoricos()) {
                                // A vehicle's header flag depends only on the vehicle just before
                                // it in the same record. Example: position codes 1, 1, 2 give
                                // headers true, false, true, so consecutive vehicles in one
                                // position share one header.
                                veiculosVisualizacao.add(createNewVeiculoAcoplamentoHistoricoVeiculoVisualizacao(veiculo,
                                        mudouPosicao(codPosicaoAnterior, veiculo.getCodPosicao())));
                                // Updated after the add, so the comparison above always sees the
                                // previous vehicle's position, not the current one.
                                codPosicaoAnterior = veiculo.getCodPosicao();
                            }
                            historicos.add(new VeiculoAcoplamentoHistoricoVisualizacao(
                                    historico.getCodProcesso(),
                                    historico.getNomeUnidade(),
                                    historico.getNomeColaborador(),
                                    historico.getDataHora(),
                                    historico.getObservacao(),
                                    veiculosVisualizacao));
                        }
                    }
                    return Observable.just(historicos);
                });
    }

    /**
     * Uses equals so boxed Long codes are compared by value; == would compare references and could
     * report a change for equal codes outside the Long cache range.
     */
    private boolean mudouPosicao(final Long codPosicaoAnterior, final Long codPosicaoVeiculo) {
        return !codPosicaoAnterior.equals(codPosicaoVeiculo);
    }

    /**
     * Copies the vehicle fields one to one. The only conversions are the action string, parsed by
     * AcaoEnum.fromString, and the computed header flag.
     */
    private VeiculoAcoplamentoHistoricoVeiculoVisualizacao createNewVeiculoAcoplamentoHistoricoVeiculoVisualizacao(
            final VeiculoAcoplamentoHistoricoVeiculo veiculoHistorico, final boolean exibeCabecalho) {
        return new VeiculoAcoplamentoHistoricoVeiculoVisualizacao(
                veiculoHistorico.getCodPosicao(),
                veiculoHistorico.getNomePosicao(),
                veiculoHistorico.getPlaca(),
                veiculoHistorico.getIdentificadorFrota(),
                veiculoHistorico.getKm(),
                AcaoEnum.fromString(veiculoHistorico.getAcao()),
                veiculoHistorico.getMotorizado(),
                exibeCabecalho);
    }
}
