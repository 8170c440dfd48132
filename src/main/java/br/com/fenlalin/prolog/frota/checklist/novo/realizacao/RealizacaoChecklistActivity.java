/*
 * Hosts the checklist-filling screen: createIntent packs the collaborator, model, vehicle, plate,
 * type and location into intent extras, and onCreate passes those same extras unchanged as
 * arguments to a RealizacaoChecklistFragment placed in fragContainer. Back and the toolbar home
 * button both route through a confirmation dialog, and only a confirmed exit reaches close, which
 * ends the screen and deletes all images held by ChecklistRealizacaoInstance.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.realizacao;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;
import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoInstance;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist;

import org.parceler.Parcels;

public final class RealizacaoChecklistActivity extends BaseActivity {

    /**
     * The whole extras Bundle becomes the fragment's arguments, so these key strings must stay in
     * step with whatever the fragment reads.
     */
    public static Intent createIntent(final Activity currentActivity,
                                      final ColaboradorRealizacaoChecklist colaborador,
                                      final Long codModeloChecklist,
                                      final Long codVeiculo,
                                      final String placaVeiculo,
                                      final TipoChecklist tipoChecklist,
                                      final Location location) {
        final Intent intentRealizarChecklist =
                new Intent(currentActivity, RealizacaoChecklistActivity.class);
        // The collaborator is wrapped with Parceler, so a reader must get it back with
        // Parcels.unwrap rather than as a plain Parcelable.
        intentRealizarChecklist.putExtra("extra::colaborador", Parcels.wrap(colaborador));
        intentRealizarChecklist.putExtra("extra::cod_modelo_checklist", codModeloChecklist);
        intentRealizarChecklist.putExtra("extra::cod_veiculo_checklist", codVeiculo);
        intentRealizarChecklist.putExtra("extra::placa_veiculo_checklist", placaVeiculo);
        intentRealizarChecklist.putExtra("extra::tipo_checklist", tipoChecklist);
        intentRealizarChecklist.putExtra("extra::location", location);
        return intentRealizarChecklist;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableKeepScreenOn();
        setContentView(R.layout.activity_realizacao_checklist);
        setUpToolbar();
        showHomeAsUpEnable();
        setToolbarHomeIcon(R.drawable.ic_close_white_24dp);
        // On recreation the fragment manager restores the fragment already added, so adding one
        // again would stack a duplicate over it.
        if (savedInstanceState == null) {
            final RealizacaoChecklistFragment fragment = new RealizacaoChecklistFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so the back key never closes the screen without the confirmation
        // dialog.
        showExitDialog();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Verifica se o usuário está caindo fora da realização do checklist e emite um alerta de aviso
            showExitDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showExitDialog() {
        // close is passed as the callback, so nothing is finished or deleted unless the helper
        // invokes it.
        ChecklistHelper.showConfirmacaoSairChecklist(this, this::close);
    }

    private void close() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        ChecklistRealizacaoInstance.deleteAllImages();
    }
}
