/*
 * Drives the two-step coupling flow. A single fragment container swaps from the creation/edition
 * fragment to the km fragment, and two bottom bars, layoutCriacaoEdicao and layoutEnviar, are
 * toggled to match. The fragments reach back in through getBtnProximo and the two observer
 * getters. The activity itself watches the view model's envioConcluido to close, and it calls
 * processaModificacoesAcoplamento when Enviar is pressed with every km filled. On recreation the
 * visible bar is chosen from whichever fragment the FragmentManager restored.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.Event;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.databinding.ActivityAcoplamentoBinding;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.ColetaKmAcoplamentoFragment;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.CriacaoEdicaoAcoplamentoFragment;

/**
 * Screen to couple/uncouple trailers. It hosts two steps that share the activity-scoped
 * AcoplamentoViewModel: first the creation/edition of the coupling (CriacaoEdicaoAcoplamentoFragment,
 * bottom button Próximo), then the km collection of the vehicles involved
 * (ColetaKmAcoplamentoFragment, bottom button Enviar).
 */
public final class AcoplamentoActivity extends BaseActivity {
    private ActivityAcoplamentoBinding mBinding;
    private AcoplamentoViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_acoplamento);
        setUpToolbar(mBinding.toolbar);
        showHomeAsUpEnable();

        // Scoped to this activity, so the fragments that fetch it with getActivity() share this
        // same instance and its state.
        mViewModel = new ViewModelProvider(this).get(AcoplamentoViewModel.class);
        mViewModel.getEnvioConcluido().observe(this, envioConcluido -> {
            // Boolean.TRUE.equals tolerates a null value; only a true completion closes the
            // screen.
            if (Boolean.TRUE.equals(envioConcluido)) {
                closeActivity();
            }
        });
        mBinding.layoutBackgroundEnviar.setOnClickListener(view -> enviar());

        // Only a first launch adds the first step. After recreation the FragmentManager restores
        // the fragment itself, and adding again would stack a second one.
        if (savedInstanceState == null) {
            addFragment(new CriacaoEdicaoAcoplamentoFragment(), R.id.fragContainer);
            showStepCriacaoEdicao();
        } else if (getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof ColetaKmAcoplamentoFragment) {
            showStepColetaKm();
        } else {
            showStepCriacaoEdicao();
        }
    }

    @Override
    public void onBackPressed() {
        // Back and Up both close the whole flow; nothing returns from the km step to the creation
        // step.
        closeActivity();
    }

    @Override
    public boolean onSupportNavigateUp() {
        closeActivity();
        return true;
    }

    /**
     * The Próximo button of the first step; CriacaoEdicaoAcoplamentoFragment sets its click.
     */
    @NonNull
    public View getBtnProximo() {
        return mBinding.layoutBackgroundProximo;
    }

    /**
     * When the coupling changes are finished, the screen moves on to the km collection.
     */
    @NonNull
    public Observer<Event<Boolean>> getModificacoesAcoplamentoFinalizadasObserver() {
        return event -> event.getContentIfNotHandled().ifPresent(finalizadas -> {
            // Only present, true content swaps to the km fragment and shows the Enviar bar; empty
            // content or false leaves the first step in place.
            if (finalizadas) {
                replaceFragment(new ColetaKmAcoplamentoFragment(), R.id.fragContainer);
                showStepColetaKm();
            }
        });
    }

    @NonNull
    public Observer<Boolean> getShouldEnableButtonProximoObserver() {
        return enable -> {
            // A null value counts as disabled, and a disabled bar is also dimmed to half opacity.
            final boolean enabled = Boolean.TRUE.equals(enable);
            mBinding.layoutBackgroundProximo.setEnabled(enabled);
            mBinding.txtProximo.setEnabled(enabled);
            mBinding.layoutBackgroundProximo.setAlpha(enabled ? 1F : 0.5F);
        };
    }

    private void enviar() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        // Sends only when the container holds the km fragment and every row is complete; otherwise
        // a toast is shown and nothing is sent.
        if (fragment instanceof ColetaKmAcoplamentoFragment
                && ((ColetaKmAcoplamentoFragment) fragment).isColetaKmDone()) {
            mViewModel.processaModificacoesAcoplamento();
        } else {
            toast(R.string.text_veiculo_acoplamento_coleta_km_incompleta);
        }
    }

    private void showStepCriacaoEdicao() {
        // The two bars exclude each other: each step shows exactly one of them.
        mBinding.layoutCriacaoEdicao.setVisibility(View.VISIBLE);
        mBinding.layoutEnviar.setVisibility(View.GONE);
    }

    private void showStepColetaKm() {
        mBinding.layoutCriacaoEdicao.setVisibility(View.GONE);
        mBinding.layoutEnviar.setVisibility(View.VISIBLE);
    }

    private void closeActivity() {
        finish();
        // The slide animation is applied right after finish() for the exit transition.
        AnimationUtils.closeScreenWithSlide(this);
    }
}
