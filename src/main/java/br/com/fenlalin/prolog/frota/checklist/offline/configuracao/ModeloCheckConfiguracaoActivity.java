package br.com.fenlalin.prolog.frota.checklist.offline.configuracao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

/**
 * Tela de configuração do checklist offline: mostra os modelos de checklist salvos no aparelho
 * para a unidade escolhida e permite buscar ou atualizar esses dados
 * ({@link ModeloCheckConfiguracaoFragment}).
 */
public final class ModeloCheckConfiguracaoActivity extends BaseActivity {

    @NonNull
    public static Intent createIntent(@NonNull final Context context) {
        return new Intent(context, ModeloCheckConfiguracaoActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modelo_check_configuracao);

        setUpToolbar();
        showHomeAsUpEnable();

        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(new ModeloCheckConfiguracaoFragment(), R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        close();
        return true;
    }

    /**
     * Both back paths go through close, so leaving always uses the same slide animation.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }
}
