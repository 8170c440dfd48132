package br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Gráficos dos indicadores de entrega do período do filtro recebido.
 */
public class GraficosEntregaActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragContainer belongs to this layout, so it is set before addFragment runs.
        setContentView(R.layout.activity_graficos_entrega);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_indicador_graficos);

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            final Fragment fragment = new GraficosEntregaFragment();
            // The fragment reads the same extras the activity was started with.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen rather than opening a parent, and then the slide is applied.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        // Returning true reports the up navigation as handled.
        return true;
    }
}
