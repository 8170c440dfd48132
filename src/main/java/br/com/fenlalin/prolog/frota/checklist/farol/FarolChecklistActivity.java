package br.com.fenlalin.prolog.frota.checklist.farol;

import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Tela do farol do checklist: os veículos da unidade com os checklists de saída e retorno do dia
 * ({@link FarolChecklistFragment}).
 */
public final class FarolChecklistActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farol_checklist);

        setUpToolbar();
        showHomeAsUpEnable();

        // Only on first creation. After a recreation the fragment is restored by the system, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(new FarolChecklistFragment(), R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        close();
        return true;
    }

    /**
     * Back and Up both go through close, so both exits use the same slide animation.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }
}
