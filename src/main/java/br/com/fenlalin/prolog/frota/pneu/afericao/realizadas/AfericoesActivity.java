/*
 * Portrait-only screen with a toolbar and up navigation that hosts AfericoesFragment. The back
 * button and the up arrow both finish the screen with a slide animation.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.realizadas;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class AfericoesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afericoes);
        setUpToolbar();
        showHomeAsUpEnable();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would create a second copy.
        if (savedInstanceState == null) {
            addFragment(new AfericoesFragment(), R.id.fragContainer);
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
