package br.com.fenlalin.prolog.seguranca.relato.classificacao;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import br.com.fenlalin.prolog.R;
import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Classificação de um relato: validar (mantendo ou mudando a alternativa) ou invalidar.
 */
public class ClassificacaoRelatoActivity extends BaseActivity implements OnSendListener {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classificacao_relato);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_relato_classificacao_titulo);

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            final Fragment fragment = new ClassificacaoRelatoFragment();
            // The fragment reads the same extras the activity was started with.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The slide is applied right after finish, as the closing transition of this screen.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }

    /**
     * Called by the fragment once the server accepted the relato; the list screen is updated by
     * the relato event the fragment posts.
     */
    @Override
    public void onSend() {
        toast(getString(R.string.text_commons_enviado_sucesso));
        finish();
    }

    @Override
    public void onSendWithCustomText(@NonNull final String textCustomized) {
        // Same as onSend, but shows the message chosen by the fragment.
        toast(textCustomized);
        finish();
    }
}
