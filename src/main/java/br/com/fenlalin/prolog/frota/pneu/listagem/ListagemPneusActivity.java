/*
 * Shows the tire listing screen, locked to portrait, by hosting ListagemPneusFragment in
 * fragContainer. Both the toolbar up arrow and the back key close it with a slide transition.
 */
package br.com.fenlalin.prolog.frota.pneu.listagem;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public class ListagemPneusActivity extends BaseActivity {

    public static Intent createIntent(@NonNull final Activity currentActivity) {
        return new Intent(currentActivity, ListagemPneusActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listagem_pneus);
        setUpToolbar();
        showHomeAsUpEnable();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            addFragment(new ListagemPneusFragment(), R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        closeActivity();
        // Returning true marks the up navigation as handled once the screen has closed.
        return true;
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    private void closeActivity() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }
}
