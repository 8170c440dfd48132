package br.com.fenlalin.prolog.gente.quiz.novo;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Realização de um quiz do modelo recebido.
 */
public class NovoQuizActivity extends BaseActivity implements NovoQuizFragment.NovoQuizListener {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novo_quiz);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_quiz_novo);

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            final Fragment fragment = new NovoQuizFragment();
            // The fragment reads the same extras the activity was started with.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public void onQuizFinalizado() {
        // The fragment shows the score and the buttons to see the answers or try again: nothing more here.
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen instead of opening a parent activity.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        // Returning true tells the toolbar the up navigation was handled.
        return true;
    }
}
