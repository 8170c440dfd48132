/*
 * Opens the screen where one worker marks one break type. createIntent puts both objects, wrapped
 * by Parcels, under the fragment's extra keys, and onCreate passes the whole extras bundle to a
 * new MarcacaoIntervaloFragment as its arguments.
 */
package br.com.fenlalin.prolog.gente.intervalo.marcacao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao;

import org.parceler.Parcels;

/**
 * Tela de marcação de um tipo de intervalo por um colaborador; hospeda
 * {@link MarcacaoIntervaloFragment}, que recebe os mesmos extras.
 */
public class MarcacaoIntervaloActivity extends BaseActivity {

    public static Intent createIntent(@NonNull final Activity currentActivity,
                                      @NonNull final TipoMarcacao tipoIntervalo,
                                      @NonNull final Colaborador colaborador) {
        final Intent intent = new Intent(currentActivity, MarcacaoIntervaloActivity.class);
        // The fragment's own constants are used as keys because the fragment receives these extras
        // unchanged as its arguments.
        intent.putExtra(MarcacaoIntervaloFragment.EXTRA_TIPO_MARCACAO, Parcels.wrap(tipoIntervalo));
        intent.putExtra(MarcacaoIntervaloFragment.EXTRA_COLABORADOR, Parcels.wrap(colaborador));
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marcacao_intervalo);
        setUpToolbar();
        showHomeAsUpEnable();
        // The screen stays on while a break is being timed.
        enableKeepScreenOn();

        // Runs only on first creation: after a recreation the fragment manager restores the
        // existing fragment, and adding another would put a duplicate in fragContainer.
        if (savedInstanceState == null) {
            final MarcacaoIntervaloFragment fragment = new MarcacaoIntervaloFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide runs after super closes the screen, as it does after finish in
        // onSupportNavigateUp, so both exits look the same.
        AnimationUtils.closeScreenWithSlide(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        // Returning true tells the toolbar that the up action was handled here.
        return true;
    }
}
