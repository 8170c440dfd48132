/*
 * Drives the create/edit coupling screen, whose AcoplamentoViewModel is shared with the host
 * activity. A filter picked in the filter dialog is passed to onFiltroSelected and stored in the
 * view model. The filter observer then shows it and asks the view model to build the rows. The
 * rows observer creates the adapter, wires the row buttons and watches how many vehicles are
 * selected. That count decides whether the activity's Next button is enabled, and Next finishes
 * the changes through the view model. Every observer is bound to the view lifecycle owner, so it
 * stops when the view is destroyed.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.Event;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.databinding.FragmentCriacaoEdicaoAcoplamentoBinding;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.AcoplamentoActivity;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.AcoplamentoError;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.AcoplamentoViewModel;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.ErrorStep;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model.CriacaoEdicaoAcoplamentoItem;
import br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo.FiltroVeiculoDialog;

import java.util.List;

/**
 * Implements FiltroListener, and onFiltroSelected is the only way a chosen filter enters the view
 * model here.
 */
public class CriacaoEdicaoAcoplamentoFragment extends BaseFragment implements FiltroListener {
    @Nullable
    private FragmentCriacaoEdicaoAcoplamentoBinding mBinding;
    @Nullable
    private CriacaoEdicaoAcoplamentoAdapter mRecyclerAdapter;

    /**
     * Observers are built once in field initializers so the same instances are registered on each
     * view creation; their lambdas only touch mBinding when invoked, which happens after
     * onCreateView assigns it.
     */
    private final Observer<Event<Filtro>> mFiltroObserver = createFiltroObserver();
    private final Observer<Boolean> mShouldShowProgressDialogObserver = createShouldShowProgressDialogObserver();
    private final Observer<Event<AcoplamentoError>> mShouldShowErrorObserver = createShouldShowErrorObserver();
    private final Observer<List<CriacaoEdicaoAcoplamentoItem>> mCriacaoEdicaoAcoplamentoItensObserver = createCriacaoEdicaoAcoplamentoItensObserver();
    private final Observer<Integer> mRecyclerItensViewQuantidadeVeiculosSelecionadosObserver = createRecyclerItensViewQuantidadeVeiculosSelecionadosObserver();

    /**
     * Starts at false so isButtonProximoEnabled never sees null and Next stays disabled until the
     * selection count is first observed.
     */
    private final MutableLiveData<Boolean> mShouldEnableButtonProximoLiveData = new MutableLiveData<>(false);

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_criacao_edicao_acoplamento, container, false);

        // Scoping the view model to the activity keeps the same instance across fragment view
        // recreation; with no activity nothing is wired and the bare view is returned.
        if (getActivity() != null) {
            mBinding.setViewModel(new ViewModelProvider(getActivity()).get(AcoplamentoViewModel.class));

            setupFiltroObserver();
            setupShouldShowProgressDialogObserver();
            setupShouldShowErrorObserver();
            setupCriacaoEdicaoAcoplamentoItensObserver();
            setupOnClickFiltrar();
            setupBtnProximoClickListener();
            setupBtnRetryClickListener();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        // Runs on every start, so coming back to the screen while no filter is stored reopens the
        // dialog.
        if (!isFiltroSet()) {
            showFiltroDialog();
        }
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy; view-lifecycle observers are
        // already detached at this point.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        // Only stores the filter; the filter observer does the visible reaction and starts item
        // creation.
        mBinding.getViewModel().setFiltro(filtro);
    }

    /**
     * Throws on null as a guard, though the LiveData starts at false and is only set from a
     * primitive boolean in this class.
     */
    private Boolean isButtonProximoEnabled() {
        if (mShouldEnableButtonProximoLiveData.getValue() == null) {
            throw new IllegalStateException("O valor contido dentro do livedata de habilitar o botão não pode ser nulo!");
        }
        return mShouldEnableButtonProximoLiveData.getValue();
    }

    private Observer<Event<Filtro>> createFiltroObserver() {
        // Every delivery refreshes the filter display, but items are created only when
        // getContentIfNotHandled yields the filter, so a redelivered event does not rebuild the
        // list.
        return event -> {
            hideSelecionarFiltroView();
            showFiltroSelected(event.getContent());
            event.getContentIfNotHandled()
                    .ifPresent(filtro -> mBinding.getViewModel().createCriacaoEdicaoItens());
        };
    }

    private Observer<Boolean> createShouldShowProgressDialogObserver() {
        return b -> mBinding.progress.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    private Observer<Event<AcoplamentoError>> createShouldShowErrorObserver() {
        // A new error shows the error view. A redelivered one (e.g. after rotation) keeps it shown
        // only while no rows were loaded, so the screen is not left blank without a retry.
        return event -> mBinding.errorView.setVisibility(event.getContentIfNotHandled().isPresent()
                || mBinding.getViewModel().getCriacaoEdicaoAcoplamentoItensLiveData().getValue() == null
                ? View.VISIBLE : View.GONE);
    }

    private Observer<List<CriacaoEdicaoAcoplamentoItem>> createCriacaoEdicaoAcoplamentoItensObserver() {
        return list -> {
            // Each new list gets a fresh adapter and layout manager, and the row buttons and count
            // observer are wired again against that adapter.
            mRecyclerAdapter = new CriacaoEdicaoAcoplamentoAdapter(list);
            mBinding.recyclerAcoplamentos.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.recyclerAcoplamentos.setAdapter(mRecyclerAdapter);
            mBinding.layoutMainContent.setVisibility(View.VISIBLE);

            setupBtnNovoReboqueClickListener();
            setupBtnDesfazerAcoplamentoClickListener();
            // Must come after the adapter is assigned, which is why it is done here and not in
            // onCreateView.
            setupRecyclerItensViewQuantidadeVeiculosSelecionadosObserver();
        };
    }

    private Observer<Integer> createRecyclerItensViewQuantidadeVeiculosSelecionadosObserver() {
        return integer -> mShouldEnableButtonProximoLiveData.setValue(shouldEnableButtonProximo(integer));
    }

    /**
     * Example: editing an existing coupling with 0 vehicles enables Next, 1 vehicle disables it,
     * and 2 or more enable it; for a new coupling 0 also disables it.
     */
    private boolean shouldEnableButtonProximo(final int quantidadeVeiculoSelecionados) {
        return (quantidadeVeiculoSelecionados == 0 && !mBinding.getViewModel().isNovoAcoplamento()) || quantidadeVeiculoSelecionados >= 2;
    }

    private void setupFiltroObserver() {
        mBinding.getViewModel().getFiltroLiveData().observe(getViewLifecycleOwner(), mFiltroObserver);
    }

    private void setupShouldShowProgressDialogObserver() {
        mBinding.getViewModel().getShouldShowProgressDialogLiveData().observe(getViewLifecycleOwner(), mShouldShowProgressDialogObserver);
    }

    private void setupShouldShowErrorObserver() {
        mBinding.getViewModel().getShouldShowErrorLiveData().observe(getViewLifecycleOwner(), mShouldShowErrorObserver);
    }

    private void setupCriacaoEdicaoAcoplamentoItensObserver() {
        mBinding.getViewModel().getCriacaoEdicaoAcoplamentoItensLiveData().observe(getViewLifecycleOwner(), mCriacaoEdicaoAcoplamentoItensObserver);
    }

    private void setupRecyclerItensViewQuantidadeVeiculosSelecionadosObserver() {
        // mRecyclerAdapter is non-null here because this is only called from the rows observer
        // right after it is assigned.
        mRecyclerAdapter.getCriacaoEdicaoAcoplamentoVeiculosSelecionados().observe(getViewLifecycleOwner(), mRecyclerItensViewQuantidadeVeiculosSelecionadosObserver);
    }

    private void setupBtnRetryClickListener() {
        // Relies on an error having been posted before retry is pressed; only a GET_ACOPLAMENTO
        // failure is handled, by reopening the filter dialog and returning to the filter prompt,
        // while other steps do nothing.
        mBinding.errorView.setOnButtonRetryClickListener(view -> {
            final AcoplamentoError acoplamentoError = mBinding.getViewModel().getShouldShowErrorLiveData().getValue().getContent();
            if (acoplamentoError.getErrorStep() == ErrorStep.GET_ACOPLAMENTO) {
                showFiltroDialog();
                hideErrorView();
                showSelecionarFiltroView();
            }
        });
    }

    private void setupBtnProximoClickListener() {
        // The Next button lives in the activity, so it is wired only when the host is
        // AcoplamentoActivity; that activity also gets the finish result and the enabled state
        // through its observers.
        final FragmentActivity activity = getActivity();
        if (activity instanceof AcoplamentoActivity) {
            final AcoplamentoActivity acoplamentoActivity = (AcoplamentoActivity) activity;
            acoplamentoActivity.getBtnProximo().setOnClickListener(view -> {
                // A click while disabled is ignored, so the enabled state is enforced here as well
                // as in the activity.
                if (isButtonProximoEnabled()) {
                    mBinding.getViewModel().finishModificacoesAcoplamento();
                }
            });
            mBinding.getViewModel().getModificacoesFinalizadasLiveData().observe(getViewLifecycleOwner(), acoplamentoActivity.getModificacoesAcoplamentoFinalizadasObserver());
            mShouldEnableButtonProximoLiveData.observe(getViewLifecycleOwner(), acoplamentoActivity.getShouldEnableButtonProximoObserver());
        }
    }

    private void setupBtnNovoReboqueClickListener() {
        mBinding.btnNovoReboque.setOnClickListener(view -> {
            // The view model builds the new row and the adapter appends it; scrolling to count
            // minus 1 shows it, e.g. position 2 when there are 3 rows.
            mRecyclerAdapter.addNovoReboque(mBinding.getViewModel().createNovoReboque());
            mBinding.recyclerAcoplamentos.smoothScrollToPosition(mRecyclerAdapter.getItemCount() - 1);
        });
    }

    private void setupBtnDesfazerAcoplamentoClickListener() {
        mBinding.btnDesfazerAcoplamento.setOnClickListener(view -> mRecyclerAdapter.desfazerAcoplamento());
    }

    private void setupOnClickFiltrar() {
        mBinding.selecionarFiltroView.setOnClickFiltrarListener(this::showFiltroDialog);
    }

    private void showFiltroDialog() {
        FiltroVeiculoDialog.show(getChildFragmentManager(),
                true,
                false);
    }

    private void hideSelecionarFiltroView() {
        mBinding.selecionarFiltroView.setVisibility(View.GONE);
    }

    private void showSelecionarFiltroView() {
        mBinding.selecionarFiltroView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        mBinding.errorView.setVisibility(View.GONE);
    }

    private void showFiltroSelected(final Filtro filtro) {
        mBinding.filtroView.showFiltroLocal(filtro);
        mBinding.filtroView.showFiltroVeiculo(filtro);
    }

    private boolean isFiltroSet() {
        // Any stored event counts as a set filter, whatever it holds.
        return mBinding.getViewModel().getFiltroLiveData().getValue() != null;
    }
}
