/*
 * Wraps a vehicle code and plate so they can be shown and searched in ClickToSelectEditText and
 * PrologSearchable lists. getLabel decides the text: the shared all-plates instance gets a
 * localized string and every other instance gets its plate. getTitle reuses getLabel with the
 * application context.
 */
package br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchable;

/**
 * A plate option of the vehicle filter dialog: only the vehicle code and its plate.
 * {@link #OPCAO_TODAS_FILTRO} is the single "all plates" option, compared by identity.
 */
public final class VeiculoFiltroDialog implements ClickToSelectEditText.Listable, PrologSearchable {
    /**
     * Code -1 and no plate. Because getLabel compares identity, any other instance built with -1
     * still shows its own null plate, not the all-plates text.
     */
    public static final VeiculoFiltroDialog OPCAO_TODAS_FILTRO = new VeiculoFiltroDialog(-1L, null);

    @NonNull
    private final Long codVeiculo;
    @Nullable
    private final String placa;

    public VeiculoFiltroDialog(@NonNull final Long codVeiculo, @Nullable final String placa) {
        this.codVeiculo = codVeiculo;
        this.placa = placa;
    }

    @NonNull
    public Long getCodVeiculo() {
        return codVeiculo;
    }

    @Nullable
    public String getPlaca() {
        return placa;
    }

    @Override
    public String getLabel(final Context context) {
        return this == OPCAO_TODAS_FILTRO
                ? context.getString(R.string.text_filtro_veiculo_placa_todas)
                : placa;
    }

    @Override
    public boolean enabled() {
        return true;
    }

    @Override
    public String getTitle() {
        // The interface supplies no Context, so the application context is used to resolve the
        // same label getLabel gives.
        return getLabel(ProLogApplication.getContext());
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return "VeiculoFiltroDialog{codVeiculo=" + codVeiculo + ", placa=" + placa + "}";
    }
}
