/*
 * Shows the confirmation screen after a tire movement is sent, hosting a confirmation fragment
 * whose button text offers a new process. The activity listens on the app event bus from onCreate
 * until onDestroy. It closes itself either when the fragment posts its new-process button event or
 * when the toolbar close icon is pressed.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.ui.fragments.EnvioConfirmadoFragment;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.EnvioConfirmadoFragmentEvents;

import org.greenrobot.eventbus.Subscribe;

public final class MovimentacaoEnviadaActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movimentacao_enviada);
        setUpToolbar();
        showHomeAsUpEnable();
        setToolbarHomeIcon(R.drawable.ic_close_white_24dp);
        ProLogBus.register(this);

        // The fragment is added only on first creation, because after a recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(EnvioConfirmadoFragment
                            .newInstance(getString(R.string.text_pneu_movimentacao_enviada_btn_novo_processo_caps)),
                    R.id.fragContainer);
        }
    }

    @Override
    protected void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onBtnNewTireRelocation(final EnvioConfirmadoFragmentEvents.BtnNewProcess event) {
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
