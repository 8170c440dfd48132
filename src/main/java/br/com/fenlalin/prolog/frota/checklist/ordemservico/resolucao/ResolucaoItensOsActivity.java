/*
 * Hosts the item-resolution screen. One of two intent factories fills the extras, and onCreate
 * sets the toolbar from them and hands the whole extras bundle to a ResolucaoItensOsFragment as
 * its arguments. Type 1 opens by unit and plate; type 2 also carries a work order code, which
 * changes the title. While the progress layout is visible it blocks leaving the screen, because
 * both Back and Up go through close().
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.resolucao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.Separators;

public final class ResolucaoItensOsActivity extends BaseActivity {
    private ViewGroup mLayoutProgress;

    /**
     * Type 1 carries no work order code, so the fragment gets only the unit and the plate.
     */
    public static Intent createIntent(@NonNull final Activity openerActivity,
                                      @NonNull final Long codUnidade,
                                      @NonNull final String placa) {
        final Intent intent = new Intent(openerActivity, ResolucaoItensOsActivity.class);
        intent.putExtra("extra::tipo_resolucao_itens", 1);
        intent.putExtra("extra::cod_unidade", codUnidade);
        intent.putExtra("extra::placa", placa);
        return intent;
    }

    /**
     * Type 2 adds the work order code, which is shown in the title as "O.S. <code>".
     */
    public static Intent createIntent(@NonNull final Activity openerActivity,
                                      @NonNull final Long codOs,
                                      @NonNull final Long codUnidade,
                                      @NonNull final String placa) {
        final Intent intent = new Intent(openerActivity, ResolucaoItensOsActivity.class);
        intent.putExtra("extra::tipo_resolucao_itens", 2);
        intent.putExtra("extra::cod_os", codOs);
        intent.putExtra("extra::cod_unidade", codUnidade);
        intent.putExtra("extra::placa", placa);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resolucao_itens_os);
        mLayoutProgress = findViewById(R.id.layout_progress);
        setUpToolbar();
        showHomeAsUpEnable();

        final Bundle b = getIntent().getExtras();
        if (b != null) {
            // A missing type reads as 0 and takes the type 2 branch.
            final int tipoMode = b.getInt("extra::tipo_resolucao_itens");
            final String placa = b.getString("extra::placa");

            if (tipoMode == 1) {
                setTitle(b.getString("extra::placa"));
                setToolbarSubtitle("Resolução de itens");
            } else {
                setTitle("O.S. " + b.getLong("extra::cod_os"));
                setToolbarSubtitle(placa + Separators.BULLET.representationWithSpaces()
                        + "Resolução de itens");
            }
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again would create a duplicate.
            if (savedInstanceState == null) {
                final Fragment fragment = new ResolucaoItensOsFragment();
                fragment.setArguments(b);
                addFragment(fragment, R.id.fragContainer);
            }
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

    public void showLoadingConsertarItens() {
        mLayoutProgress.setVisibility(View.VISIBLE);
    }

    public void hideLoadingConsertarItens() {
        mLayoutProgress.setVisibility(View.GONE);
    }

    private boolean isLoadingVisible() {
        return mLayoutProgress.getVisibility() == View.VISIBLE;
    }

    /**
     * Ignores Back and Up while the progress overlay is visible, so the screen cannot close
     * mid-operation; otherwise it finishes with a slide-out animation.
     */
    private void close() {
        if (!isLoadingVisible()) {
            finish();
            AnimationUtils.closeScreenWithSlide(this);
        }
    }
}
