/*
 * Renders the km step from the activity's AcoplamentoViewModel. It rebuilds the adapter whenever
 * the item list changes, shows a progress bar and an error panel from the view model's LiveData,
 * and routes the retry button either to resending the coupling or to reloading the km
 * configuration. The activity calls isColetaKmDone before sending, and it reads the same item list
 * the rows edit. The binding exists only between onCreateView and onDestroyView.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.databinding.FragmentColetaKmAcoplamentoBinding;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.AcoplamentoViewModel;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.ErrorStep;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.model.ColetaKmItem;

import java.util.List;

/**
 * Second step of the coupling screen: one row per vehicle whose km must be collected, built by
 * the activity-scoped AcoplamentoViewModel after the coupling changes are finished.
 */
public final class ColetaKmAcoplamentoFragment extends BaseFragment {
    @Nullable
    private FragmentColetaKmAcoplamentoBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coleta_km_acoplamento, container, false);
        // Lets layout expressions that observe LiveData through viewModel update, tied to the
        // view's lifecycle rather than the fragment's.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.recyclerColetaKm.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerColetaKm.setEmptyView(mBinding.emptyView);

        // Without an activity no view model is attached, so the list, progress and retry stay
        // unwired and isColetaKmDone returns false.
        if (getActivity() != null) {
            final AcoplamentoViewModel viewModel = new ViewModelProvider(getActivity()).get(AcoplamentoViewModel.class);
            mBinding.setViewModel(viewModel);
            viewModel.getColetaKmItensLiveData().observe(getViewLifecycleOwner(), this::showItens);
            viewModel.getShouldShowProgressDialogLiveData().observe(getViewLifecycleOwner(),
                    show -> mBinding.progress.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE));
            viewModel.getShouldShowErrorLiveData().observe(getViewLifecycleOwner(), event -> {
                // A GET_ACOPLAMENTO failure is not shown here; every other step opens this
                // fragment's error panel.
                if (event.getContent().getErrorStep() != ErrorStep.GET_ACOPLAMENTO) {
                    mBinding.layoutErrorView.setVisibility(View.VISIBLE);
                }
            });
            // Retrying a failed km configuration load or a failed send.
            mBinding.errorView.setOnButtonRetryClickListener(errorView -> {
                mBinding.layoutErrorView.setVisibility(View.GONE);
                // The retry reads the last error again. SEND_ACOPLAMENTO resends; any other step
                // reloads the km configuration, but only when items already exist, so with no
                // items the panel just hides.
                if (viewModel.getShouldShowErrorLiveData().getValue() != null
                        && viewModel.getShouldShowErrorLiveData().getValue().getContent().getErrorStep() == ErrorStep.SEND_ACOPLAMENTO) {
                    viewModel.processaModificacoesAcoplamento();
                } else if (viewModel.getColetaKmItensLiveData().getValue() != null
                        && !viewModel.getColetaKmItensLiveData().getValue().isEmpty()) {
                    viewModel.getConfigKm();
                }
            });
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view; isColetaKmDone and showItens
        // check for null afterwards.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * True when every row holds a valid new km.
     */
    public boolean isColetaKmDone() {
        // Any missing piece counts as not done, so the activity shows its incomplete message
        // instead of sending.
        if (mBinding == null || mBinding.getViewModel() == null) {
            return false;
        }
        final List<ColetaKmItem> itens = mBinding.getViewModel().getColetaKmItensLiveData().getValue();
        if (itens == null) {
            return false;
        }
        // An empty list skips the loop and returns true; one incomplete row is enough to return
        // false.
        for (final ColetaKmItem item : itens) {
            if (!item.isColetaDone()) {
                return false;
            }
        }
        return true;
    }

    private void showItens(@Nullable final List<ColetaKmItem> itens) {
        if (mBinding != null && itens != null) {
            // A new adapter on each emission replaces all rows with the new list.
            mBinding.recyclerColetaKm.setAdapter(new ColetaKmAcoplamentoAdapter(itens));
        }
    }
}
