/*
 * Hosts IndicadorItemFragment under a toolbar whose title and subtitle come from optional extras.
 * The same extras bundle is passed on as the fragment's arguments. The Up button and the back key
 * both leave the screen with the same slide animation.
 */
package br.com.fenlalin.prolog.entrega.indicadores;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;

public class IndicadorItemActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "extra::title";
    public static final String EXTRA_SUBTITLE = "extra::subtitle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicador_item);
        setUpToolbar();
        showHomeAsUpEnable();

        Bundle extras = getIntent().getExtras();
        // Extras and each key are optional, and a missing one leaves the default title or no
        // subtitle.
        if (extras != null) {
            if (extras.containsKey(EXTRA_TITLE)) {
                setTitle(extras.getString(EXTRA_TITLE));
            }
            if (extras.containsKey(EXTRA_SUBTITLE)) {
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null)
                    supportActionBar.setSubtitle(extras.getString(EXTRA_SUBTITLE));
            }
        }
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            final Fragment f = new IndicadorItemFragment();
            f.setArguments(getIntent().getExtras());
            addFragment(f, R.id.fragContainer);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            finish();
            // Set right after finish() so the closing screen slides out to the right.
            // onBackPressed does the same for the back key.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
