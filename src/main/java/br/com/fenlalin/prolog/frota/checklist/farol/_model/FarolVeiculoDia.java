/*
 * Holds one vehicle's day on the checklist board: the vehicle, its open critical items, and its
 * departure and return checklists, either of which may be null.
 */
package br.com.fenlalin.prolog.frota.checklist.farol._model;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.checklist._model.Checklist;
import br.com.fenlalin.prolog.frota.ordemservico.OLD.ItemOrdemServico;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public final class FarolVeiculoDia {
    public Veiculo veiculo;
    public List<ItemOrdemServico> itensCriticoEmAberto;
    public Checklist checklistSaidaDia;
    public Checklist checklistRetornoDia;
}
