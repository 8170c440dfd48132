/*
 * Hosts the rescue visualization screen: the intent carries the rescue code, and its extras are
 * handed unchanged to a VisualizacaoSocorroFragment as arguments. Back press closes the screen
 * with a slide animation.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class VisualizacaoSocorroActivity extends BaseActivity {

    public static Intent createIntent(final Context context,
                                      @Nullable final Long codSocorroRota){
        final Intent intent = new Intent(context, VisualizacaoSocorroActivity.class);
        // A null code is stored as a null extra, and the fragment reads it from the same extras.
        intent.putExtra("extra::cod_socorro_rota", codSocorroRota);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualizacao_socorro);

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation to avoid duplicates.
        if(savedInstanceState == null){
            VisualizacaoSocorroFragment fragment = new VisualizacaoSocorroFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A new intent for the running screen swaps in a fresh fragment built from the new
            // extras instead of reusing the old one.
            VisualizacaoSocorroFragment fragment = new VisualizacaoSocorroFragment();
            fragment.setArguments(intent.getExtras());
            replaceFragmentAllowingStateLoss(fragment, R.id.fragContainer);
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    void close() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }
}
