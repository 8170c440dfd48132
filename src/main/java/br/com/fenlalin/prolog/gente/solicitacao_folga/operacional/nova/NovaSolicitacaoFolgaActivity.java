package br.com.fenlalin.prolog.gente.solicitacao_folga.operacional.nova;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Tela para o colaborador pedir uma folga.
 */
public class NovaSolicitacaoFolgaActivity extends BaseActivity implements OnSendListener {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nova_solicitacao_folga);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_solicitacao_folga_nova);

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            final Fragment fragment = new NovaSolicitacaoFolgaFragment();
            // The fragment reads the same extras the activity was started with.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public void onSend() {
        toast(getString(R.string.text_commons_enviado_sucesso));
        finish();
    }

    @Override
    public void onSendWithCustomText(final String customText) {
        onSend();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }
}
