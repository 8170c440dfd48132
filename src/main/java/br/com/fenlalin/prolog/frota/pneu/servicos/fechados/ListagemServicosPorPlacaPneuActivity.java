/*
 * Builds the intent extras for listing closed services by vehicle or by tire. It hosts the
 * fragment built from those extras unchanged and closes with a slide animation on both up and
 * back.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.fechados;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.AgrupamentoQuantidadeServicos;

import org.parceler.Parcels;

/**
 * Lista os serviços fechados de um veículo ou de um pneu no período do filtro
 * ({@link ServicosFechadosByServicoFragment}).
 */
public final class ListagemServicosPorPlacaPneuActivity extends BaseActivity {

    /**
     * Para {@link AgrupamentoQuantidadeServicos#POR_PNEU} vão o código do pneu e o código do
     * cliente; para {@link AgrupamentoQuantidadeServicos#POR_VEICULO}, o código e a placa do veículo.
     * As quatro chaves vão sempre, porque o fragment exige todas.
     */
    @NonNull
    public static Intent createIntent(@NonNull final Activity currentActivity,
                                      @NonNull final Filtro filtro,
                                      @NonNull final AgrupamentoQuantidadeServicos tipoAgrupamento,
                                      @Nullable final Long codVeiculo,
                                      @Nullable final String placaVeiculo,
                                      @Nullable final Long codPneu,
                                      @Nullable final String codigoPneuCliente) {
        final Intent intent = new Intent(currentActivity, ListagemServicosPorPlacaPneuActivity.class);
        // The filter is wrapped with Parcels before being put in the intent.
        intent.putExtra(ServicosFechadosByServicoFragment.EXTRA_FILTRO, Parcels.wrap(filtro));
        intent.putExtra(ServicosFechadosByServicoFragment.EXTRA_TIPO_AGRUPAMENTO, tipoAgrupamento);
        // A null vehicle code is sent as 0L, so this key is always present. For example, a
        // POR_PNEU call with codVeiculo null carries 0.
        if (codVeiculo != null) {
            intent.putExtra(ServicosFechadosByServicoFragment.EXTRA_COD_VEICULO, codVeiculo);
        } else {
            intent.putExtra(ServicosFechadosByServicoFragment.EXTRA_COD_VEICULO, 0L);
        }
        // The plate is put even when it is null.
        intent.putExtra(ServicosFechadosByServicoFragment.EXTRA_PLACA_VEICULO, placaVeiculo);
        // The tire code is put only when it is non-null, so for a vehicle grouping this key can be
        // absent from the extras.
        if (codPneu != null) {
            intent.putExtra(ServicosFechadosByServicoFragment.EXTRA_COD_PNEU, codPneu);
        }
        // The client's tire code is put even when it is null.
        intent.putExtra(ServicosFechadosByServicoFragment.EXTRA_CODIGO_CLIENTE_PNEU, codigoPneuCliente);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listagem_servicos_por_placa_pneu);
        setUpToolbar();
        showHomeAsUpEnable();
        // The fragment is added only on first creation. After recreation the restored fragment is
        // kept.
        if (savedInstanceState == null) {
            addFragment(ServicosFechadosByServicoFragment.newInstance(getIntent().getExtras()),
                    R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        closeActivity();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back and up both go through closeActivity, so they use the same exit animation.
        closeActivity();
    }

    private void closeActivity() {
        finish();
        // Runs right after finish, so the slide plays as the screen closes.
        AnimationUtils.closeScreenWithSlide(this);
    }
}
