/*
 * Puts the four non-null identifiers under ServicoFragment's keys, hosts that fragment on first
 * creation with the extras unchanged, and closes with a slide animation on both back and up.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.fechados;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Mostra os detalhes de um serviço fechado ({@link ServicoFragment}).
 */
public final class ServicoActivity extends BaseActivity {

    @NonNull
    public static Intent createIntent(@NonNull final Activity currentActivity,
                                      @NonNull final Long codUnidadeServico,
                                      @NonNull final Long codServico,
                                      @NonNull final Long codVeiculo,
                                      @NonNull final String placaVeiculo) {
        final Intent intent = new Intent(currentActivity, ServicoActivity.class);
        intent.putExtra(ServicoFragment.EXTRA_COD_UNIDADE_SERVICO, codUnidadeServico);
        intent.putExtra(ServicoFragment.EXTRA_COD_SERVICO, codServico);
        intent.putExtra(ServicoFragment.EXTRA_COD_VEICULO, codVeiculo);
        intent.putExtra(ServicoFragment.EXTRA_PLACA_VEICULO, placaVeiculo);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servico);
        setUpToolbar();
        showHomeAsUpEnable();
        // Skipped when the activity is recreated, because the restored fragment is kept.
        if (savedInstanceState == null) {
            addFragment(ServicoFragment.newInstance(getIntent().getExtras()), R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        closeActivity();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Routed through closeActivity so that back and up share the same exit.
        closeActivity();
    }

    private void closeActivity() {
        finish();
        // Called after finish so the slide plays as the screen closes.
        AnimationUtils.closeScreenWithSlide(this);
    }
}
