/*
 * Links each origin or destination type text to a string resource and a background drawable, so a
 * movement side can be shown as a coloured tag. The texts come from OrigemDestinoConstants, and
 * fromString goes back from the text stored in an Origem or Destino to the constant. Origem and
 * Destino call it every time they need their tag text or background.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;

/**
 * Lugares onde um pneu pode estar antes ou depois de uma movimentação.
 */
public enum OrigemDestinoEnum {
    ESTOQUE(OrigemDestinoConstants.ESTOQUE,
            R.string.text_pneu_status_estoque,
            R.drawable.partial_pneu_status_background_estoque),
    VEICULO(OrigemDestinoConstants.VEICULO,
            R.string.text_pneu_status_em_uso,
            R.drawable.partial_pneu_status_background_aplicado),
    ANALISE(OrigemDestinoConstants.ANALISE,
            R.string.text_pneu_status_analise,
            R.drawable.partial_pneu_status_background_analise),
    DESCARTE(OrigemDestinoConstants.DESCARTE,
            R.string.text_pneu_status_descarte,
            R.drawable.partial_pneu_status_background_descarte);

    /**
     * This is the text stored in Origem.tipo and Destino.tipo, and it can differ from the
     * constant's name: VEICULO holds "EM_USO". That is why lookups go through fromString rather
     * than valueOf.
     */
    @NonNull
    private final String stringRepresentation;
    @StringRes
    private final int stringRepresentationRes;
    @DrawableRes
    private final int backgroundRes;

    OrigemDestinoEnum(@NonNull final String stringRepresentation,
                      @StringRes final int stringRepresentationRes,
                      @DrawableRes final int backgroundRes) {
        this.stringRepresentation = stringRepresentation;
        this.stringRepresentationRes = stringRepresentationRes;
        this.backgroundRes = backgroundRes;
    }

    @NonNull
    public String asString() {
        return stringRepresentation;
    }

    @StringRes
    public int getStringRepresentationRes() {
        return stringRepresentationRes;
    }

    @DrawableRes
    public int getBackgroundRes() {
        return backgroundRes;
    }

    /**
     * Scans the values in declaration order and returns the first exact, case-sensitive match.
     * Example: "EM_USO" returns VEICULO, while "VEICULO" or "estoque" matches nothing and throws
     * IllegalArgumentException. A null value matches nothing, because equals(null) is false, so it
     * throws as well.
     */
    @NonNull
    public static OrigemDestinoEnum fromString(@NonNull final String value) {
        for (final OrigemDestinoEnum origemDestino : values()) {
            if (origemDestino.stringRepresentation.equals(value)) {
                return origemDestino;
            }
        }
        throw new IllegalArgumentException("Origem/destino não suportado: " + value);
    }
}
