/*
 * Lists the four places a tire can be, each tied to the text exchanged with the server, a label
 * string resource and a background drawable. asString and fromString convert between a constant
 * and that text, so the texts must stay in step with the server's values.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;

/**
 * Onde o pneu está: em estoque, em uso num veículo, em análise ou descartado. O texto de cada
 * status é o mesmo usado pelo servidor e pelos tipos de origem/destino das movimentações.
 */
public enum StatusPneu {
    ESTOQUE("ESTOQUE", R.string.text_pneu_status_estoque, R.drawable.partial_pneu_status_background_estoque),
    EM_USO("EM_USO", R.string.text_pneu_status_em_uso, R.drawable.partial_pneu_status_background_aplicado),
    ANALISE("ANALISE", R.string.text_pneu_status_analise, R.drawable.partial_pneu_status_background_analise),
    DESCARTE("DESCARTE", R.string.text_pneu_status_descarte, R.drawable.partial_pneu_status_background_descarte);

    /**
     * Kept separate from name(); asString returns it and fromString matches on it rather than on
     * the constant name.
     */
    @NonNull
    private final String stringRepresentation;
    @StringRes
    private final int legibleString;
    @DrawableRes
    private final int backgroundRes;

    StatusPneu(@NonNull final String stringRepresentation,
               @StringRes final int legibleString,
               @DrawableRes final int backgroundRes) {
        this.stringRepresentation = stringRepresentation;
        this.legibleString = legibleString;
        this.backgroundRes = backgroundRes;
    }

    @StringRes
    public int getLegibleString() {
        return legibleString;
    }

    @DrawableRes
    public int getBackgroundRes() {
        return backgroundRes;
    }

    @NonNull
    public String asString() {
        return stringRepresentation;
    }

    /**
     * Matching is exact and case-sensitive: "EM_USO" gives EM_USO but "em_uso" throws
     * IllegalArgumentException, unlike PneuTipo, which falls back. Null matches nothing and also
     * throws.
     */
    @NonNull
    public static StatusPneu fromString(@NonNull final String status) {
        for (final StatusPneu statusPneu : values()) {
            if (statusPneu.stringRepresentation.equals(status)) {
                return statusPneu;
            }
        }
        throw new IllegalArgumentException("Status de pneu não suportado: " + status);
    }
}
