/*
 * Screen that hosts the aferição schedule fragment under a toolbar with an up arrow. Back and up
 * both close it with a slide animation.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma;

import android.os.Bundle;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class CronogramaAfericaoActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cronograma_afericao);
        setUpToolbar();
        showHomeAsUpEnable();

        // On recreation the FragmentManager restores the fragment that was already added, so it is
        // added only on a fresh start to avoid a duplicate.
        if (savedInstanceState == null) {
            addFragment(new CronogramaAfericaoFragment(), R.id.fragContainer);
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public boolean onSupportNavigateUp() {
        closeActivity();
        // Returning true tells the framework that up navigation was handled here.
        return true;
    }

    private void closeActivity() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }
}
