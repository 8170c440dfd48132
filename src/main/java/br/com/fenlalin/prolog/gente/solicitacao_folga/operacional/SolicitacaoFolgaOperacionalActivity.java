package br.com.fenlalin.prolog.gente.solicitacao_folga.operacional;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Detalhes de uma solicitação de folga.
 */
public class SolicitacaoFolgaOperacionalActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solicitacao_folga_operacional);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_solicitacao_folga_titulo);

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            // Arguments are the activity's intent extras, so whoever starts this screen supplies
            // what the fragment reads.
            final Fragment fragment = new SolicitacaoFolgaOperacionalFragment();
            // The fragment reads the same extras the activity was started with.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just finishes this screen. Returning true stops the framework from starting a parent
        // activity.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }
}
