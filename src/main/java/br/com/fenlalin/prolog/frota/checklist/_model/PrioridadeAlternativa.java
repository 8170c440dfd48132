/*
 * Priority of a NOK alternative. Each constant carries the text used to parse and print it, a
 * color resource and a display-name resource, and fromString turns such text back into a constant.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;

/**
 * Prioridade de uma alternativa NOK do checklist; define o prazo de conserto do item aberto na
 * ordem de serviço.
 */
public enum PrioridadeAlternativa {
    /**
     * stringRepresentation equals the constant's name, so asString and toString give "CRITICA",
     * "ALTA" or "BAIXA".
     */
    CRITICA("CRITICA", R.color.prioridade_alternativa_critica, R.string.text_checklist_prioridade_critica),
    ALTA("ALTA", R.color.prioridade_alternativa_alta, R.string.text_checklist_prioridade_alta),
    BAIXA("BAIXA", R.color.prioridade_alternativa_baixa, R.string.text_checklist_prioridade_baixa);

    @NonNull
    private final String stringRepresentation;
    @ColorRes
    private final int colorRes;
    @StringRes
    private final int nameRes;

    PrioridadeAlternativa(@NonNull final String stringRepresentation,
                          @ColorRes final int colorRes,
                          @StringRes final int nameRes) {
        this.stringRepresentation = stringRepresentation;
        this.colorRes = colorRes;
        this.nameRes = nameRes;
    }

    /**
     * @throws IllegalArgumentException se a string não for uma prioridade conhecida.
     */
    @NonNull
    public static PrioridadeAlternativa fromString(final String string) throws IllegalArgumentException {
        // Matching ignores case, so "alta" gives ALTA; null or an unknown value such as "MEDIA"
        // falls through to the IllegalArgumentException instead of returning null.
        if (string != null) {
            for (final PrioridadeAlternativa prioridade : PrioridadeAlternativa.values()) {
                if (string.equalsIgnoreCase(prioridade.stringRepresentation)) {
                    return prioridade;
                }
            }
        }
        throw new IllegalArgumentException(String.format("Nenhum enum com valor %s encontrado", string));
    }

    @NonNull
    public String asString() {
        return stringRepresentation;
    }

    @ColorRes
    public int getColorRes() {
        return colorRes;
    }

    @NonNull
    public String getUpperCaseString(@NonNull final Context context) {
        // Upper-cases the localized name using the device's default locale, since toUpperCase() is
        // called without one.
        return context.getString(nameRes).toUpperCase();
    }

    @Override
    public String toString() {
        return asString();
    }
}
