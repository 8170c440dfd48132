package br.com.fenlalin.prolog.entrega.indicadores.relatorios.dia_estratificado.mapas_dia;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Mapas de um dia do relatório de indicadores; recebe a data e o filtro do relatório.
 */
public class MapasDiaActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragContainer belongs to this layout, so it has to be set before addFragment below.
        setContentView(R.layout.activity_mapas_dia);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_indicador_mapas_dia);

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            final Fragment fragment = new MapasDiaFragment();
            // The fragment reads the same extras the activity was started with.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen instead of navigating to a parent, and the slide is applied right
        // after finish.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        // Returning true marks the up navigation as handled.
        return true;
    }
}
