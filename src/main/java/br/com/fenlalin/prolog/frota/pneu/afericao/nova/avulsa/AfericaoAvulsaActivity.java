/*
 * Hosts the screen for picking a loose tire to measure. It sets up a portrait-locked toolbar with
 * an up button and places AfericaoAvulsaFragment in the container. Back and up both go through
 * closeActivity, so the screen always closes with the same slide animation.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class AfericaoAvulsaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afericao_avulsa);
        setUpToolbar();
        showHomeAsUpEnable();
        setToolbarSubtitle(R.string.text_afericao_avulsa_selecione_pneu_para_aferir);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The fragment is added only on first creation; on recreation the framework restores the
        // existing fragment, and adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(new AfericaoAvulsaFragment(), R.id.fragContainer);
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public boolean onSupportNavigateUp() {
        closeActivity();
        return true;
    }

    private void closeActivity() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }
}
