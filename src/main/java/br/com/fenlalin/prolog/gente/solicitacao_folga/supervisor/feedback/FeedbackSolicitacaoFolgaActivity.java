package br.com.fenlalin.prolog.gente.solicitacao_folga.supervisor.feedback;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Tela em que o supervisor aprova ou reprova uma solicitação de folga.
 */
public class FeedbackSolicitacaoFolgaActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_solicitacao_folga);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_solicitacao_folga_feedback);

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            // The fragment gets the intent extras unchanged. The request to evaluate must come in
            // the extras that start this activity.
            final Fragment fragment = new FeedbackSolicitacaoFolgaFragment();
            // The fragment reads the same extras the activity was started with.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }
}
