/*
 * Hosts the screen that shows one saved checklist: createIntent puts the checklist code into the
 * intent extras, and onCreate hands those same extras to a new ChecklistVisualizacaoFragment,
 * which reads the code under EXTRA_COD_CHECKLIST.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class ChecklistVisualizacaoActivity extends BaseActivity {

    /**
     * The code is stored as a Long under the fragment's own key, so the fragment can read it back
     * directly from its arguments.
     */
    public static Intent createIntent(@NonNull final Activity currentActivity, @NonNull final Long codChecklist) {
        Intent intent = new Intent(currentActivity, ChecklistVisualizacaoActivity.class);
        intent.putExtra(ChecklistVisualizacaoFragment.EXTRA_COD_CHECKLIST, codChecklist);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklist_visualizacao);
        setUpToolbar();
        showHomeAsUpEnable();

        // The fragment is only added on first creation. After a recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            ChecklistVisualizacaoFragment fragment = new ChecklistVisualizacaoFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes this screen rather than opening a parent activity, and plays the
        // slide-out animation.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }
}
