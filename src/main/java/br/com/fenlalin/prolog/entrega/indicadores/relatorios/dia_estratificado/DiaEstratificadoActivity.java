/*
 * Hosts an IndicadoresAcumuladosFragment for one selected day. The launching Intent's extras are
 * forwarded to the fragment as its arguments, and two of those extras fill the toolbar with the
 * date and the number of maps.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.dia_estratificado;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadoresAcumuladosFragment;

import java.util.Date;

/**
 * Activity que estratifica os dados dos indicadores do dia selecionado.
 */
public class DiaEstratificadoActivity extends BaseActivity {
    /**
     * Day in epoch milliseconds, since it is read back with getLong and passed to new Date(long).
     */
    public static final String EXTRA_DATA_LONG = "extra::data_long";
    /**
     * Map count shown in the subtitle; it is read with getInt, so the sender must store it as an
     * int.
     */
    public static final String EXTRA_QTD_MAPAS = "extra::qtd_mapas";

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dia_extratificado);
        setUpToolbar();
        showHomeAsUpEnable();
        setToolbarInfo();

        // Added only on first creation: after a configuration change the FragmentManager restores
        // the existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            final Fragment fragment = new IndicadoresAcumuladosFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    private void setToolbarInfo() {
        final ActionBar actionBar = getSupportActionBar();
        final Bundle extras = getIntent().getExtras();

        if (actionBar != null && extras != null) {
            // Both keys are required; if either is missing, the title and subtitle are left
            // unchanged.
            if (extras.containsKey(EXTRA_DATA_LONG) && extras.containsKey(EXTRA_QTD_MAPAS)) {
                actionBar.setTitle(FormatUtils.dateFormat(new Date(extras.getLong(EXTRA_DATA_LONG))));
                actionBar.setSubtitle(getString(R.string.text_indicador_relatorio_dia_estratificado_qtd_mapas,
                        extras.getInt(EXTRA_QTD_MAPAS)));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar Up arrow closes this activity and returns to the screen below it in the back
        // stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
