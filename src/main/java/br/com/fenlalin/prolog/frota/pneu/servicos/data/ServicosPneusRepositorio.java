/*
 * Declares the data operations for tire services of a unit: closing a service, listing open
 * services by vehicle and type, open and closed totals by grouping, closed services by period,
 * tire or vehicle, and loading one service or the vehicle used to open one. Most methods block and
 * throw checked exceptions. The last two return RxJava Observables instead, so callers subscribe
 * and receive failures through onError.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.data;

import android.content.Context;

import br.com.fenlalin.prolog.frota.pneu.servicos.model.AgrupamentoQuantidadeServicos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosAbertosHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosFechadosHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.VeiculoServico;

import java.util.List;

import rx.Observable;

public interface ServicosPneusRepositorio {

    /**
     * Sends the service to be closed for the given unit. Nothing is returned, so success is
     * signalled only by the call not throwing.
     */
    void fechaServico(Context context, Long codUnidade, Servico servico) throws Exception;

    List<Servico> getServicosByPlacaByTipoServico(Context context, Long codVeiculo, String placaVeiculo,
                                                  TipoServico itemMenu) throws Exception;

    ServicoHolder getServicosVeiculoByCodVeiculo(Context context, Long codUnidade,
                                                 Long codVeiculo, String placaVeiculo) throws Exception;

    ServicosAbertosHolder getQuantidadeServicosAbertos(Context context, Long codUnidade,
                                                       AgrupamentoQuantidadeServicos itemMenu) throws Exception;

    /**
     * Unlike the open-services totals, the grouping arrives here as a raw String rather than an
     * AgrupamentoQuantidadeServicos, so callers pass the already-converted value.
     */
    ServicosFechadosHolder getQuantidadeServicosFechados(Context context, Long codUnidade, String dataInicial,
                                                         String dataFinal, String itemMenu) throws Exception;

    List<Servico> getServicosFechados(Context context, Long codUnidade, String dataInicial,
                                      String dataFinal) throws Exception;

    List<Servico> getServicosFechadosPneu(Context context, Long codUnidade, Long codPneu,
                                          String dataInicial, String dataFinal) throws Exception;

    List<Servico> getServicosFechadosVeiculo(Context context, Long codUnidade, Long codVeiculo,
                                             String placaVeiculo, String dataInicial,
                                             String dataFinal) throws Exception;

    Observable<Servico> getServicoByCod(Context context, Long codUnidade, Long codServico);

    Observable<VeiculoServico> getVeiculoAberturaServico(Context context, Long codServico,
                                                         Long codVeiculo, String placaVeiculo);
}
