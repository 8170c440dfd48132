/*
 * Declares the data-access contract for vehicle coupling history: given a context and a filter,
 * return an Observable that emits the list of matching records.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.data;

import android.content.Context;

import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.GetHistoricoAcoplamentoFilter;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistorico;

import java.util.List;

import rx.Observable;

public interface VeiculoAcoplamentoHistoricoRepositorio {
    Observable<List<VeiculoAcoplamentoHistorico>> getVeiculoAcoplamentosHistorico(final Context context, final GetHistoricoAcoplamentoFilter filterDto);
}
