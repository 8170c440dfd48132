package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.EnvioConfirmadoFragmentEvents;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts a MovimentacaoAnaliseFragment, where tires in analysis are moved to stock or discard, and
 * opens a fresh instance of itself when a sent process asks for a new one.
 */
public final class MovimentacaoAnaliseActivity extends MovimentacaoActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movimentacao_analise);
        setUpToolbar((MovimentacaoToolbar) findViewById(R.id.toolbar_movimentacao));
        showHomeAsUpEnable();
        setToolbarHomeIcon(R.drawable.ic_close_white_24dp);
        // Paired with the unregister in onDestroy.
        ProLogBus.register(this);
        // After recreation the fragment manager restores the fragment, and adding another would
        // stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(new MovimentacaoAnaliseFragment(), R.id.fragContainer);
        }
    }

    @Override
    protected void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onBtnNewTireRelocation(@NonNull final EnvioConfirmadoFragmentEvents.BtnNewProcess event) {
        startActivity(new Intent(this, MovimentacaoAnaliseActivity.class));
        finish();
    }
}
