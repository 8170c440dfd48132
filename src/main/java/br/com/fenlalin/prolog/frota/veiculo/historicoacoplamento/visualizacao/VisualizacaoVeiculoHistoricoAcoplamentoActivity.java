/*
 * Hosts the coupling-history detail screen. createIntent packs a
 * VeiculoAcoplamentoHistoricoVisualizacao into the Intent under the fragment's extra key. onCreate
 * then forwards all Intent extras as the fragment's arguments, so the fragment reads the same key
 * back. Back and Up both leave through one routine that finishes with a slide-out transition.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.visualizacao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao;

public class VisualizacaoVeiculoHistoricoAcoplamentoActivity extends BaseActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualizacao_veiculo_historico_acoplamento);
        setUpToolbar();
        showHomeAsUpEnable();
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the fragment it already holds, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            final VisualizacaoVeiculoHistoricoAcoplamentoFragment visualizacaoVeiculoHistoricoAcoplamentoFragment =
                    new VisualizacaoVeiculoHistoricoAcoplamentoFragment();
            visualizacaoVeiculoHistoricoAcoplamentoFragment.setArguments(getIntent().getExtras());
            addFragment(visualizacaoVeiculoHistoricoAcoplamentoFragment, R.id.fragContainer);
        }
    }

    @NonNull
    public static Intent createIntent(
            @NonNull final Activity currentActivity,
            @NonNull final VeiculoAcoplamentoHistoricoVisualizacao veiculoAcoplamentoHistorico) {
        final Intent i = new Intent(currentActivity, VisualizacaoVeiculoHistoricoAcoplamentoActivity.class);
        i.putExtra(VisualizacaoVeiculoHistoricoAcoplamentoFragment.EXTRA_VEICULO_HISTORICO_ACOPLAMENTO, veiculoAcoplamentoHistorico);
        return i;
    }

    @Override
    public void onBackPressed() {
        // Skips the default back handling so the exit uses the same slide transition as Up.
        closeActivity();
    }

    @Override
    public boolean onSupportNavigateUp() {
        closeActivity();
        // Returning true tells the support library the Up press was handled.
        return true;
    }

    private void closeActivity() {
        finish();
        // fazemos uma transição de saída
        AnimationUtils.closeScreenWithSlide(this);
    }
}
