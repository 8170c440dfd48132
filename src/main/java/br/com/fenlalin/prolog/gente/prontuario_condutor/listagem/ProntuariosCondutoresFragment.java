/*
 * Loads the driver-record summaries of the unit saved in ProLogPrefs on a background task and
 * lists them, one row per record, with pull-to-refresh, a retry button and an empty view. The
 * fetch starts from onViewCreated, from the retry button or from a pull, always through task().
 * Its GetProntuariosTask returns the list from onExecute and then either installs a new adapter or
 * shows the error view. mBinding lives from onCreateView to onDestroyView, so the task's callbacks
 * test it for null before touching views. Tapping a row opens that driver's full record in
 * ProntuarioCondutorActivity.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor.listagem;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.databinding.FragmentProntuariosCondutoresBinding;
import br.com.fenlalin.prolog.gente.prontuario_condutor.ProntuarioCondutorActivity;
import br.com.fenlalin.prolog.gente.prontuario_condutor.ProntuarioCondutorFragment;
import br.com.fenlalin.prolog.gente.prontuario_condutor.data.ProntuarioCondutorRepositorio;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ProntuarioCondutor;

import java.util.List;

/**
 * Os prontuários de todos os condutores da unidade do colaborador logado; tocar em um abre o
 * prontuário completo daquele condutor.
 */
public class ProntuariosCondutoresFragment extends BaseFragment implements ProntuariosCondutoresAdapter.Listener,
        ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "ProntuariosCondutoresFragment";

    /**
     * Taken once when the fragment is built and reused by every fetch.
     */
    private final ProntuarioCondutorRepositorio mRepositorio = Injection.provideProntuarioCondutorRepositorio();
    private FragmentProntuariosCondutoresBinding mBinding;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentProntuariosCondutoresBinding.inflate(inflater, container, false);
        mBinding.recyclerQuizzesRealizados.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerQuizzesRealizados.setEmptyView(mBinding.emptyView);
        mBinding.errorView.setOnButtonRetryClickListener(this);
        // A pull runs the same fetch as the first load, but passes true, which hands
        // R.id.swipeToRefresh to startTask instead of R.id.progress.
        mBinding.swipeToRefresh.setOnRefreshListener(() -> task(true));
        mBinding.swipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        // The listing is always of the user's own unit, which the filter line names.
        final Filtro filtro = new Filtro();
        // This is the same unit code that onExecute sends to the repository, so the filter line
        // names the unit whose records are listed.
        filtro.codUnidade = ProLogPrefs.getCodUnidade();
        filtro.nomeUnidade = ProLogPrefs.getNomeUnidade();
        mBinding.filtroView.showFiltroLocal(filtro);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so each new view fetches the list again.
        task(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed views aren't held; a task that finishes later sees null and
        // skips the UI.
        mBinding = null;
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        task(false);
    }

    @Override
    public void onProntuarioClicked(@NonNull final ProntuarioCondutor prontuario) {
        // Rows without a collaborator or a cpf do nothing, since the cpf is what the detail screen
        // receives; the check also lets the cast below unbox the cpf without a
        // NullPointerException.
        if (prontuario.colaborador == null || prontuario.colaborador.cpf == null) {
            return;
        }
        final FragmentActivity activity = requireActivity();
        final Intent intent = new Intent(activity, ProntuarioCondutorActivity.class);
        // Asks the detail screen for one given driver's record, identified by the cpf and name put
        // next.
        intent.putExtra(ProntuarioCondutorFragment.ARG_TIPO_VISUALIZACAO, ProntuarioCondutorFragment.VISUALIZACAO_ESPECIFICO);
        intent.putExtra(ProntuarioCondutorFragment.ARG_CPF, (long) prontuario.colaborador.cpf);
        intent.putExtra(ProntuarioCondutorFragment.ARG_NOME_COLABORADOR, prontuario.colaborador.nome);
        startActivity(intent);
        // The slide transition is applied after the new screen has been started.
        AnimationUtils.openScreenWithSlide(activity);
    }

    private void task(final boolean pullToRefresh) {
        // Hides the error from a previous failed attempt before trying again.
        mBinding.errorView.setVisibility(View.GONE);
        startTask("busca_prontuarios_condutores", new GetProntuariosTask(),
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress);
    }

    private class GetProntuariosTask extends BaseTask<List<ProntuarioCondutor>> {
        @Override
        public List<ProntuarioCondutor> onExecute() throws Exception {
            return mRepositorio.getResumoProntuarios(getContext(), ProLogPrefs.getCodUnidade());
        }

        @Override
        public void updateView(final List<ProntuarioCondutor> prontuarios) {
            // Logged on each successful load, refreshes included, even when the view is already
            // gone.
            KpiUtils.logVisualizacaTodosProntuarioEvent();
            if (mBinding != null) {
                // A new adapter per load replaces the previous list entirely.
                mBinding.recyclerQuizzesRealizados.setAdapter(
                        new ProntuariosCondutoresAdapter(prontuarios, ProntuariosCondutoresFragment.this));
            }
        }

        @Override
        public void onError(final Exception exception) {
            // Logged before the view check, so the failure is recorded even when there is no view
            // left to show it.
            ProLogger.e(TAG, "Erro ao buscar os prontuários", exception);
            if (mBinding != null) {
                mBinding.errorView.setVisibility(View.VISIBLE);
                mBinding.errorView.setErrorMessage(ErrorMessageFactory.create(getContext(), exception));
            }
        }
    }
}
