/*
 * Hosts ResumoMovimentacaoFragment, handing it this activity's intent extras, and shows a progress
 * overlay. The overlay is driven by AsyncOperationEvent messages posted on ProLogBus. When a send
 * succeeds it opens MovimentacaoEnviadaActivity, returns RESULT_OK to its caller and finishes.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.MovimentacaoEvents;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoEnviadaActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;

import org.greenrobot.eventbus.Subscribe;

/**
 * Activity responsável por mostrar um resumo do conjunto de todas as movimentações feitas na
 * tela anterior.
 */

public class ResumoMovimentacaoActivity extends MovimentacaoActivity implements OnSendListener {
    /**
     * Static flag, true between onStart and onStop and cleared early in onSend. Other classes can
     * read it without a reference to the activity.
     */
    public static boolean sIsActive;
    private FrameLayout mProgress;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events still arrive while the
        // activity is stopped.
        ProLogBus.register(this);
        setContentView(R.layout.activity_resumo_movimentacao);
        this.mProgress = findViewById(R.id.progress);
        final MovimentacaoToolbar mToolbar = findViewById(R.id.toolbar_movimentacao);
        setUpToolbar(mToolbar);
        showHomeAsUpEnable();

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            final Fragment fragmentResumo = new ResumoMovimentacaoFragment();
            fragmentResumo.setArguments(getIntent().getExtras());
            addFragment(fragmentResumo, R.id.fragContainer);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        sIsActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        sIsActive = false;
    }

    @Override
    protected void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSend() {
        sIsActive = false;
        final Intent intent = new Intent(this, MovimentacaoEnviadaActivity.class);
        startActivity(intent);
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSendWithCustomText(final String customText) {
    }

    @Subscribe
    public void onResumoMovimentoFragmentAsyncOperation(final MovimentacaoEvents.AsyncOperationEvent event) {
        // The overlay follows the fragment's async state: shown while an operation runs, gone
        // otherwise.
        if (event.isDoingAsyncOperation()) {
            this.mProgress.setVisibility(View.VISIBLE);
        } else {
            this.mProgress.setVisibility(View.GONE);
        }
    }
}
