/*
 * Shows one coupling history. The object arrives as a Serializable in the fragment arguments and
 * is set on the fragment's data binding; its vehicle list then feeds a vertical RecyclerView.
 * Loading runs on every onStart, after onCreateView has created the binding. When the arguments or
 * the extra key are absent, the host activity is finished with a slide-out instead.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.visualizacao;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.databinding.FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao;

public class VisualizacaoVeiculoHistoricoAcoplamentoFragment extends BaseFragment {
    private static final String TAG = "ListagemVeiculoHistoricoAcoplamentoFragment";

    /**
     * Shared with the hosting activity's createIntent, which stores the history under this key.
     */
    public static final String EXTRA_VEICULO_HISTORICO_ACOPLAMENTO = "extra::veiculo_historico_acoplamento";

    private FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding mBinding;

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                                           R.layout.fragment_visualizacao_veiculo_historico_acoplamento,
                                           container,
                                           false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so returning to the screen rebuilds the layout manager and adapter
        // from the bound history.
        handleFragmentData();
    }

    private void handleFragmentData() {
        final Bundle bundle = getArguments();

        if (isThereBundle(bundle) && isThereAllMandatoryKeys(bundle)) {
            mBinding.setVeiculoAcoplamentoHistorico(getVeiculoHistoricoAcoplamentoFromBundle(bundle));
            // Must follow the set call above, since the adapter reads its list back from the
            // binding.
            setupRecyclerView();
        } else {
            closeActivity();
        }
    }

    private void createRecyclerViewValues() {
        mBinding.recyclerAcoplamentos.setAdapter(
                new VisualizacaoVeiculoHistoricoAcoplamentoAdapter(
                        mBinding.getVeiculoAcoplamentoHistorico().getVeiculosHistoricoAcoplamento()));
    }

    @NonNull
    private VeiculoAcoplamentoHistoricoVisualizacao getVeiculoHistoricoAcoplamentoFromBundle(
            @NonNull final Bundle bundle) {
        // The key's presence is checked before this call; the cast assumes the stored value is
        // this type.
        return (VeiculoAcoplamentoHistoricoVisualizacao) bundle.getSerializable(EXTRA_VEICULO_HISTORICO_ACOPLAMENTO);
    }

    private boolean isThereAllMandatoryKeys(@NonNull final Bundle bundle) {
        return bundle.containsKey(EXTRA_VEICULO_HISTORICO_ACOPLAMENTO);
    }

    private void setupRecyclerView() {
        mBinding.recyclerAcoplamentos.setLayoutManager(new LinearLayoutManager(getContext()));
        createRecyclerViewValues();
    }

    /**
     * Fecha a Activity gracefully :D
     */
    private void closeActivity() {
        //noinspection ConstantConditions
        final Activity activity = getActivity();
        // getActivity is taken as non-null here, since the fragment is still attached during
        // onStart.
        activity.finish();
        // fazemos uma transição de saída
        AnimationUtils.closeScreenWithSlide(activity);
    }

    private boolean isThereBundle(@Nullable final Bundle bundle) {
        return bundle != null;
    }
}
