/*
 * Represents a vehicle both for the selection widget and for a searchable list, using its plate as
 * label, title and toString text. enabled and isSelectable always return true, so every vehicle
 * can be picked. The current km is carried along with the selection.
 */
package br.com.fenlalin.prolog.frota.socorrorota.abertura._model;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchable;

/**
 * A vehicle of the chosen unit for which help can be asked, with its current km (the base of the
 * km asked for before sending).
 */
public final class VeiculoAberturaSocorro implements ClickToSelectEditText.Listable, PrologSearchable {
    private Long codVeiculo;
    private String placaVeiculo;
    /**
     * Primitive long, so it is always present; it is kept as received, and nothing in this class
     * compares it with a newly entered km.
     */
    private long kmAtualVeiculo;

    public VeiculoAberturaSocorro(@NonNull final Long codVeiculo,
                                  @NonNull final String placaVeiculo,
                                  final long kmAtualVeiculo) {
        this.codVeiculo = codVeiculo;
        this.placaVeiculo = placaVeiculo;
        this.kmAtualVeiculo = kmAtualVeiculo;
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }

    @Override
    public String getLabel(final Context context) {
        return placaVeiculo;
    }

    @Override
    public boolean enabled() {
        return true;
    }

    /**
     * Returns the plate, the same text as getLabel, so both widgets show the vehicle the same way.
     */
    @Override
    public String getTitle() {
        return placaVeiculo;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return placaVeiculo;
    }
}
