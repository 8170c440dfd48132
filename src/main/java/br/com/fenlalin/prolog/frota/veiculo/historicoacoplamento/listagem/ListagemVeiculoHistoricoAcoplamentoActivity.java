/*
 * Hosts the coupling history list. It inflates the screen layout, sets up the toolbar with an up
 * arrow and places the list fragment in fragContainer. Both the back button and the up arrow close
 * the screen with a slide animation.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.listagem;

import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class ListagemVeiculoHistoricoAcoplamentoActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_listagem_historico_acoplamento);
        setUpToolbar();
        showHomeAsUpEnable();
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(new ListagemVeiculoHistoricoAcoplamentoFragment(), R.id.fragContainer);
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
