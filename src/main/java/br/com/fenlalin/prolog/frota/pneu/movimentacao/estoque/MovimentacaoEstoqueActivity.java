/*
 * Hosts the stock tire relocation screen. It sets up the relocation toolbar with a close icon,
 * shows the stock relocation fragment, and listens on the app event bus for the confirmation
 * dialog's new-process button so that another relocation can start.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.estoque;

import android.content.Intent;
import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.EnvioConfirmadoFragmentEvents;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;

import org.greenrobot.eventbus.Subscribe;

public final class MovimentacaoEstoqueActivity extends MovimentacaoActivity {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movimentacao_estoque);
        setUpToolbar((MovimentacaoToolbar) findViewById(R.id.toolbar_movimentacao));
        showHomeAsUpEnable();
        setToolbarHomeIcon(R.drawable.ic_close_white_24dp);
        // Registered here and unregistered in onDestroy, so the activity gets bus events for its
        // whole lifetime, including while stopped.
        ProLogBus.register(this);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(new MovimentacaoEstoqueFragment(), R.id.fragContainer);
        }
    }

    @Override
    protected void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onBtnNewTireRelocation(final EnvioConfirmadoFragmentEvents.BtnNewProcess event) {
        newTireRelocation();
    }

    private void newTireRelocation() {
        // Starts a fresh copy of this activity for a new relocation and finishes this one, so it
        // leaves the bus and only the new copy handles the next request.
        startActivity(new Intent(this, MovimentacaoEstoqueActivity.class));
        finish();
    }
}
