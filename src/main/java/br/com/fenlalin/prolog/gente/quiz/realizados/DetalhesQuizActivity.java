package br.com.fenlalin.prolog.gente.quiz.realizados;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Detalhes de um quiz realizado: recebe o quiz em "extra::quiz" e, opcionalmente, o subtítulo
 * (nome do colaborador) em "extra::subtitle".
 */
public class DetalhesQuizActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_quiz);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_quiz_detalhes);
        // The subtitle extra is optional. Without it, the toolbar subtitle is left as it is.
        final String subtitle = getIntent().getStringExtra(DetalhesQuizFragment.EXTRA_SUBTITLE);
        if (subtitle != null) {
            setToolbarSubtitle(subtitle);
        }

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            final Fragment fragment = new DetalhesQuizFragment();
            // The fragment reads the same extras the activity was started with.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen and does not start a parent activity. Returning true marks the
        // event as handled.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }
}
