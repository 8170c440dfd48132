/*
 * Hosts the vehicle tire relocation screen. Callers build its Intent with one of the two
 * createIntent factories. onCreate sets up the toolbar and adds MovimentacaoVeiculoFragment,
 * giving it the Intent extras as arguments. The activity listens on ProLogBus from onCreate until
 * onDestroy, and a BtnNewProcess event replaces it with a fresh instance that has no extras.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.EnvioConfirmadoFragmentEvents;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public final class MovimentacaoVeiculoActivity extends MovimentacaoActivity {
    @NonNull
    public static Intent createIntent(@NonNull final Activity currentActivity) {
        return new Intent(currentActivity, MovimentacaoVeiculoActivity.class);
    }

    /**
     * Puts the filtro, wrapped through Parceler, under "extra::cod_unidade" and the placa under
     * "extra::placa_veiculo". A null placa is stored as it is, so the fragment reading these
     * arguments must allow for it.
     */
    @NonNull
    public static Intent createIntent(@NonNull final Activity currentActivity,
                                      @NonNull final Filtro filtro,
                                      @Nullable final String placaVeiculo) {
        final Intent intent = new Intent(currentActivity, MovimentacaoVeiculoActivity.class);
        intent.putExtra("extra::cod_unidade", Parcels.wrap(filtro));
        intent.putExtra("extra::placa_veiculo", placaVeiculo);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movimentacao_veiculo);
        setUpToolbar((MovimentacaoToolbar) findViewById(R.id.toolbar_movimentacao));
        showHomeAsUpEnable();
        setToolbarHomeIcon(R.drawable.ic_close_white_24dp);
        // This registration pairs with the unregister in onDestroy, so onBtnNewTireRelocation only
        // receives events while this activity is alive.
        ProLogBus.register(this);

        // On recreation the framework restores the existing fragment from saved state, so adding
        // it again here would put a second copy in fragContainer.
        if (savedInstanceState == null) {
            final MovimentacaoVeiculoFragment fragment = new MovimentacaoVeiculoFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    protected void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onBtnNewTireRelocation(@NonNull final EnvioConfirmadoFragmentEvents.BtnNewProcess event) {
        newVehicleRelocation();
    }

    /**
     * Starts an intent with no extras, so the new screen opens with no filtro or placa
     * preselected, and finishes this screen.
     */
    private void newVehicleRelocation() {
        startActivity(createIntent(this));
        finish();
    }
}
