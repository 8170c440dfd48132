package br.com.fenlalin.prolog.gente.fale_conosco;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Detalhes de um fale conosco e, para quem pode, a resposta a ele.
 */
public class FaleConoscoActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fale_conosco);
        setUpToolbar();
        showHomeAsUpEnable();
        setTitle(R.string.text_fale_conosco_titulo);

        // Only on first creation: after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            final Fragment fragment = new FaleConoscoFragment();
            // The fragment reads the same extras the activity was started with.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // closeScreenWithSlide runs right after finish() so the slide applies to this activity's
        // exit. Returning true means up navigation is fully handled here.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }
}
