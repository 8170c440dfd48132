/*
 * Vertical, horizontally centred LinearLayout that inflates filtro_view into itself and shows a
 * Filtro's period, location and vehicle text. Each show method asks the Filtro for its string. It
 * reveals and fills the matching TextView only when that string is non-null. init must have run
 * first, because it resolves the three TextViews.
 */
package br.com.fenlalin.prolog.commons.ui.filtro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;

/**
 * Component created to show the filter selected by the user, to be easily reused in different places
 * in the application.
 */
public final class FiltroView extends LinearLayout {
    /**
     * Period selected by the user.
     */
    private TextView mTxtPeriodo;
    /**
     * Location selected by the user.
     */
    private TextView mTxtRegionalUnidadeSala;
    /**
     * Vehicle selected by the user.
     */
    private TextView mTxtVeiculo;

    /**
     * This is the only constructor, so the view is meant to be created by XML layout inflation. It
     * calls init immediately so the TextView fields are set before any show method can run.
     */
    public FiltroView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Because this view is passed as root, the layout's children are attached here and the
        // returned view is this one, so the lookups below search those children.
        final View view = inflate(context, R.layout.filtro_view, this);
        mTxtPeriodo = view.findViewById(R.id.txt_periodo);
        mTxtRegionalUnidadeSala = view.findViewById(R.id.txt_regionalUnidadeSala);
        mTxtVeiculo = view.findViewById(R.id.txt_veiculo);

        // In the layout editor preview all three fields are forced visible with sample text. At
        // runtime their visibility stays as the layout defines until a show method finds a string.
        if (isInEditMode()) {
            mTxtPeriodo.setVisibility(View.VISIBLE);
            mTxtRegionalUnidadeSala.setVisibility(View.VISIBLE);
            mTxtVeiculo.setVisibility(View.VISIBLE);

            mTxtPeriodo.setText("01/01/2017 à 01/01/2017");
            mTxtRegionalUnidadeSala.setText("SUDESTE/Barueri/Caracas");
            mTxtVeiculo.setText("Toco/MMM1234");
        }
    }

    public void showFiltroLocal(@NonNull final Filtro filtro) {
        final String texto = filtro.createLocalStringIfExists(getContext());
        // A null string leaves the view untouched rather than hiding it, so text shown by an
        // earlier call stays on screen.
        if (texto != null) {
            mTxtRegionalUnidadeSala.setVisibility(View.VISIBLE);
            mTxtRegionalUnidadeSala.setText(texto);
        }
    }

    public void showFiltroPeriodo(@NonNull final Filtro filtro) {
        final String texto = filtro.createPeriodoStringIfExists(getContext());
        if (texto != null) {
            mTxtPeriodo.setVisibility(View.VISIBLE);
            mTxtPeriodo.setText(texto);
        }
    }

    public void showFiltroVeiculo(@NonNull final Filtro filtro) {
        final String texto = filtro.createVeiculoStringIfExists(getContext());
        if (texto != null) {
            mTxtVeiculo.setVisibility(View.VISIBLE);
            mTxtVeiculo.setText(texto);
        }
    }
}
