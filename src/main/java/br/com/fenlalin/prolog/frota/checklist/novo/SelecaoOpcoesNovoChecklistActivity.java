/*
 * Hosts SelecaoOpcoesNovoChecklistFragment and hands it this activity's intent extras unchanged as
 * its arguments, including the colaborador wrapped by createIntent. While the screen is open, its
 * floating view is removed. Back press and toolbar up both go through close, so they leave with
 * the same slide animation.
 */
package br.com.fenlalin.prolog.frota.checklist.novo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.floating.ProLogFloatingViewManager;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist;

import org.parceler.Parcels;

public final class SelecaoOpcoesNovoChecklistActivity extends BaseActivity {

    public static Intent createIntent(@NonNull final Activity currentActivity,
                                      @NonNull final ColaboradorRealizacaoChecklist colaborador) {
        final Intent intent = new Intent(currentActivity, SelecaoOpcoesNovoChecklistActivity.class);
        // Stored as a Parceler wrapper, so whoever reads "extra::colaborador" must unwrap it with
        // Parcels.unwrap.
        intent.putExtra("extra::colaborador", Parcels.wrap(colaborador));
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(br.com.fenlalin.prolog.R.layout.activity_selecao_opcoes_novo_checklist);
        setUpToolbar();
        showHomeAsUpEnable();
        setToolbarHomeIcon(br.com.fenlalin.prolog.R.drawable.ic_close_white_24dp);

        // Remove a view flutuante desta tela.
        ProLogFloatingViewManager.removeFloatingView(this);

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would duplicate it.
        if (savedInstanceState == null) {
            final Fragment fragment = new SelecaoOpcoesNovoChecklistFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, br.com.fenlalin.prolog.R.id.fragContainer);
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public boolean onSupportNavigateUp() {
        close();
        return true;
    }

    /**
     * Shared by back and up navigation so both paths finish the activity and run the same slide
     * animation.
     */
    private void close() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }
}
