/*
 * Shows the accumulated productivity indicators for a single month and year on their own screen.
 * createIntent packs the year and month as extras, and onCreate reads them back only on first
 * creation to set the toolbar subtitle and add the indicators fragment. Up navigation simply
 * finishes the activity.
 */
package br.com.fenlalin.prolog.entrega.produtividade.individual;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadoresAcumuladosFragment;

public class AtalhoIndicadoresProdutividadeActivity extends BaseActivity {
    private static final String EXTRA_ANO = "extra::ano";
    private static final String EXTRA_MES = "extra::mes";

    /**
     * Callers pass a 1-based month, as the productivity fragment's spinner produces.
     */
    public static Intent createIntent(final Activity source, int ano, int mes) {
        final Intent i = new Intent(source, AtalhoIndicadoresProdutividadeActivity.class);
        i.putExtra(EXTRA_ANO, ano);
        i.putExtra(EXTRA_MES, mes);
        return i;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atalho_indicadores_produtividade);
        setUpToolbar();
        showHomeAsUpEnable();
        // On recreation the fragment manager restores the fragment, so adding it again here would
        // stack a second copy in the container.
        if (savedInstanceState == null) {
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                final int ano = bundle.getInt(EXTRA_ANO);
                final int mes = bundle.getInt(EXTRA_MES);
                // The month is shifted back by one for the formatter only. For example, spinner
                // position 2 gives mes 3, so the formatter gets 2, while the fragment still
                // receives 3.
                setToolbarSubtitle(FormatUtils.toUserFriendlyMonthYear(mes - 1, ano));
                addFragment(IndicadoresAcumuladosFragment.newInstance(
                        IndicadoresAcumuladosFragment.Usage.ATALHO_PRODUTIVIDADE, ano, mes),
                        R.id.fragContainer);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
