/*
 * Hosts the interval-type selection screen: it shows the employee's name taken from the launch
 * intent above a fragment container and passes the same extras on to SelecaoTipoIntervaloFragment,
 * which does the loading and navigation. Leaving by back or by the up arrow plays a slide-out
 * transition.
 */
package br.com.fenlalin.prolog.gente.intervalo.selecao_tipo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

import org.parceler.Parcels;

public class SelecaoTipoIntervaloActivity extends BaseActivity {

    public static Intent createIntent(final Activity currentActivity, final Colaborador colaborador) {
        Intent intent = new Intent(currentActivity, SelecaoTipoIntervaloActivity.class);
        // The key must equal SelecaoTipoIntervaloFragment.EXTRA_COLABORADOR, since both
        // setNomeColaborador and the fragment read the employee under that constant.
        intent.putExtra("extra::colaborador", Parcels.wrap(colaborador));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecao_tipo_intervalo);
        setUpToolbar();
        showHomeAsUpEnable();

        setNomeColaborador();

        // After a recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation to avoid stacking two.
        if (savedInstanceState == null) {
            SelecaoTipoIntervaloFragment fragment = new SelecaoTipoIntervaloFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnimationUtils.closeScreenWithSlide(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }

    private void setNomeColaborador() {
        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(SelecaoTipoIntervaloFragment.EXTRA_COLABORADOR)) {
            final Colaborador colaborador = Parcels.unwrap(extras.getParcelable(SelecaoTipoIntervaloFragment.EXTRA_COLABORADOR));
            ((TextView) findViewById(R.id.txt_nomeColaborador)).setText(colaborador.nome);
        }
    }
}
