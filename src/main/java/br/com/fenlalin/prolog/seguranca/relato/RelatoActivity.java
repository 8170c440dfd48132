/*
 * Shows a single Relato on a portrait-only screen by hosting a RelatoFragment. createIntent stores
 * the Parceler-wrapped Relato and the reporter-name flag under the fragment's own extra keys.
 * onCreate then hands the whole extras bundle to the fragment as its arguments, so both sides must
 * keep using those keys.
 */
package br.com.fenlalin.prolog.seguranca.relato;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import org.parceler.Parcels;

public class RelatoActivity extends BaseActivity {

    /**
     * Callers build the launch intent here so the extras always match what RelatoFragment.onCreate
     * unwraps.
     */
    public static Intent createIntent(@NonNull final Activity currentActivity, @NonNull final Relato relato,
                                      final boolean showNomeReportador) {
        final Intent intent = new Intent(currentActivity, RelatoActivity.class);
        intent.putExtra(RelatoFragment.EXTRA_ITEM_RELATO, Parcels.wrap(relato));
        intent.putExtra(RelatoFragment.EXTRA_SHOW_NOME_REPORTADOR, showNomeReportador);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relato);
        setUpToolbar();
        showHomeAsUpEnable();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            final Fragment fragment = new RelatoFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
