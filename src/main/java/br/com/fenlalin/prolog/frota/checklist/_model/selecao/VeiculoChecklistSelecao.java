/*
 * Holds a vehicle as an immutable choice that serves two kinds of picker. As a
 * ClickToSelectEditText.Listable its label is the plate. As a PrologSearchable its title is the
 * same plate, and it is always selectable. The current km travels with it, and equality and hash
 * rest on codVeiculo alone.
 */
package br.com.fenlalin.prolog.frota.checklist._model.selecao;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchable;

/**
 * Um veículo liberado para a realização de um modelo de checklist, escolhido pela placa.
 */
public final class VeiculoChecklistSelecao implements ClickToSelectEditText.Listable, PrologSearchable {
    @NonNull
    private final Long codVeiculo;
    @NonNull
    private final String placaVeiculo;
    /**
     * Primitive, so unlike the code and plate it can never be null; it takes no part in equality.
     */
    private final long kmAtualVeiculo;

    public VeiculoChecklistSelecao(@NonNull final Long codVeiculo,
                                   @NonNull final String placaVeiculo,
                                   final long kmAtualVeiculo) {
        this.codVeiculo = codVeiculo;
        this.placaVeiculo = placaVeiculo;
        this.kmAtualVeiculo = kmAtualVeiculo;
    }

    @NonNull
    public Long getCodVeiculo() {
        return codVeiculo;
    }

    @NonNull
    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }

    @Override
    public String getLabel(final Context context) {
        // Returns the same text as getTitle, so both kinds of picker show the plate.
        return placaVeiculo;
    }

    @Override
    public boolean enabled() {
        return true;
    }

    @Override
    public String getTitle() {
        return placaVeiculo;
    }

    @Override
    public boolean isSelectable() {
        // Every vehicle can be selected in search results; there is no disabled case.
        return true;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof VeiculoChecklistSelecao)) return false;
        // Example: (10, "ABC1234", 500) and (10, "ABC1234", 800) are equal, so a km change does
        // not make a different vehicle.
        return codVeiculo.equals(((VeiculoChecklistSelecao) o).codVeiculo);
    }

    @Override
    public int hashCode() {
        return codVeiculo.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "VeiculoChecklistSelecao{codVeiculo=" + codVeiculo + ", placaVeiculo='" + placaVeiculo
                + "', kmAtualVeiculo=" + kmAtualVeiculo + '}';
    }
}
