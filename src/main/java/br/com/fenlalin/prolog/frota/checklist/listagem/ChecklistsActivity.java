/*
 * Hosts the checklist listing screen. It locks the screen to portrait, sets up the toolbar with an
 * up arrow and places a ChecklistsFragment in fragContainer. Both the up arrow and the back button
 * go through close, so the screen always exits the same way.
 */
package br.com.fenlalin.prolog.frota.checklist.listagem;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class ChecklistsActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklists);
        setUpToolbar();
        showHomeAsUpEnable();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The fragment is added only on first creation, because after a recreation the restored
        // fragment is already in the container and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(new ChecklistsFragment(), R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        close();
        return true;
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        finish();
        AnimationUtils.closeScreenWithSlide(ChecklistsActivity.this);
    }
}
