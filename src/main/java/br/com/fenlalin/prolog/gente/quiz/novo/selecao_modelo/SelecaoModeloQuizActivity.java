package br.com.fenlalin.prolog.gente.quiz.novo.selecao_modelo;

import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Lista os modelos de quiz liberados para a unidade e a função do colaborador, para ele escolher
 * qual responder.
 */
public class SelecaoModeloQuizActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecao_modelo_quiz);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_quiz_selecao_modelo);

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            addFragment(new SelecaoModeloQuizFragment(), R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen instead of opening a parent activity. Returning true marks the
        // navigation as handled.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }
}
