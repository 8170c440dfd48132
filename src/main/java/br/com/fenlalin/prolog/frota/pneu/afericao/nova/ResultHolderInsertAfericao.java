/*
 * Holds the outcome of inserting an afericao in one of two states: either the work is finished and
 * carries the resulting Afericao, or a custom-fields dialog must be shown and it carries the list
 * of fields. The two static factories choose the state and fill only the matching payload. The
 * private constructor rejects a null payload for the chosen state. shouldShowCustomFieldsDialog
 * tells which getter holds a value, and the other getter returns null.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoParaRealizacao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Afericao;

import java.util.List;

public final class ResultHolderInsertAfericao {
    @Nullable
    private final Afericao afericao;
    @Nullable
    private final List<CampoPersonalizadoParaRealizacao> camposPersonalizados;

    private final State state;

    public static ResultHolderInsertAfericao allDone(@NonNull final Afericao afericao) {
        return new ResultHolderInsertAfericao(State.ALL_DONE, afericao, null);
    }

    public static ResultHolderInsertAfericao showCustomFieldsDialog(@NonNull final List<CampoPersonalizadoParaRealizacao> camposPersonalizados) {
        return new ResultHolderInsertAfericao(State.SHOW_CUSTOM_FIELDS_DIALOG, null, camposPersonalizados);
    }

    /**
     * The fields are assigned first and checked afterwards, but a failed check throws, so no
     * half-valid holder ever escapes. For example, allDone(null) fails here with
     * IllegalStateException.
     */
    private ResultHolderInsertAfericao(@NonNull final State state,
                                       @Nullable final Afericao afericao,
                                       @Nullable final List<CampoPersonalizadoParaRealizacao> camposPersonalizados) {
        this.state = state;
        this.afericao = afericao;
        this.camposPersonalizados = camposPersonalizados;
        if (state == State.ALL_DONE && afericao == null) {
            throw new IllegalStateException("codAfericaoInserida cannot be null for state " + state);
        }
        if (state == State.SHOW_CUSTOM_FIELDS_DIALOG && camposPersonalizados == null) {
            throw new IllegalStateException("camposPersonalizados cannot be null for state " + state);
        }
    }

    /**
     * A false result means ALL_DONE, and then getAfericao is the non-null one of the two getters.
     */
    public boolean shouldShowCustomFieldsDialog() {
        return state == State.SHOW_CUSTOM_FIELDS_DIALOG;
    }

    public Afericao getAfericao() {
        return afericao;
    }

    public List<CampoPersonalizadoParaRealizacao> getCamposPersonalizados() {
        return camposPersonalizados;
    }

    /**
     * Private, so the only way to set a state is through the two factories.
     */
    private enum State {
        ALL_DONE,
        SHOW_CUSTOM_FIELDS_DIALOG
    }
}
