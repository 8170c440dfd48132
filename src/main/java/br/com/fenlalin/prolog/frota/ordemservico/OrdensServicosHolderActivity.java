/*
 * Hosts OrdensServicosHolderFragment under a toolbar with an up button. The starting intent's
 * extras, such as the fragment type set by the click handler, become the fragment's arguments.
 * Back and up both go through close, which finishes the activity and plays the slide-out
 * animation.
 */
package br.com.fenlalin.prolog.frota.ordemservico;

import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class OrdensServicosHolderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordens_servicos_holder);
        setUpToolbar();
        showHomeAsUpEnable();
        // On recreation the fragment manager restores the existing fragment, so adding a new one
        // at that point would stack a second copy.
        if (savedInstanceState == null) {
            final OrdensServicosHolderFragment ordensServicosHolderFragment = new OrdensServicosHolderFragment();
            ordensServicosHolderFragment.setArguments(getIntent().getExtras());
            addFragment(ordensServicosHolderFragment, R.id.fragContainer);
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
        AnimationUtils.closeScreenWithSlide(this);
    }
}
