package br.com.fenlalin.prolog.entrega.verificacao_dados.estratificado;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Mapas de um dia da verificação de dados de tracking.
 */
public class MapaTrackingDiaActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragContainer is in this layout, so the layout is set before addFragment.
        setContentView(R.layout.activity_mapa_tracking_dia);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_verificacao_dados_mapas_dia);

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            final Fragment fragment = new MapaTrackingDiaFragment();
            // The fragment reads the same extras the activity was started with.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen instead of going to a parent, and the slide follows finish.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        // Returning true reports the up navigation as handled.
        return true;
    }
}
