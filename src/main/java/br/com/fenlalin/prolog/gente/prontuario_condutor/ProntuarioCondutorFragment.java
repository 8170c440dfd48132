/*
 * Loads a driver's record in the background and renders it: the status card gets the points and
 * situation, and each occurrence group is built into its own view with one row per name/value
 * pair. onCreate settles which cpf to request, from the arguments or else the logged-in user's.
 * onViewCreated, the retry button and pull-to-refresh all start the same task. The binding lives
 * from onCreateView to onDestroyView, and the task's callbacks touch views only while it is set,
 * so a result arriving after the view is gone is dropped.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.databinding.FragmentProntuarioCondutorBinding;
import br.com.fenlalin.prolog.databinding.ItemOcorrenciaProntuarioCondutorViewBinding;
import br.com.fenlalin.prolog.databinding.OcorrenciaProntuarioCondutorViewBinding;
import br.com.fenlalin.prolog.gente.prontuario_condutor.data.ProntuarioCondutorRepositorio;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ProntuarioCondutor;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Ocorrencia;

import java.util.List;

/**
 * O prontuário de um condutor: a pontuação e a situação no topo e, abaixo, cada grupo de
 * ocorrências com suas quantidades. Mostra o do próprio colaborador (visualização 1) ou o do cpf
 * recebido (visualização 2, vinda da listagem de todos os prontuários).
 */
public class ProntuarioCondutorFragment extends BaseFragment implements ErrorView.OnButtonRetryClickListener {
    /**
     * ProntuarioCondutorActivity copies its intent extras into the arguments, so these keys serve
     * both intents and newInstance.
     */
    public static final String ARG_TIPO_VISUALIZACAO = "extra::tipo_visualizacao_prontuario";
    public static final String ARG_CPF = "extra::cpf_prontuario";
    public static final String ARG_NOME_COLABORADOR = "extra::nome_colaborador_prontuario";
    /**
     * Passed to the visualisation event when the record loads: 1 for the user's own record, 2 for
     * one picked from the listing.
     */
    public static final int VISUALIZACAO_PROPRIO = 1;
    public static final int VISUALIZACAO_ESPECIFICO = 2;
    private static final String TAG = "ProntuarioCondutorFragment";

    private final ProntuarioCondutorRepositorio mRepositorio = Injection.provideProntuarioCondutorRepositorio();
    private FragmentProntuarioCondutorBinding mBinding;
    /**
     * Stays at the own-record value when no argument overrides it.
     */
    private int mTipoVisualizacao = VISUALIZACAO_PROPRIO;
    @Nullable
    private Long mCpf;

    /**
     * @param tipoVisualizacao {@link #VISUALIZACAO_PROPRIO} ou {@link #VISUALIZACAO_ESPECIFICO}.
     * @param cpf              o condutor do prontuário; null para o do próprio colaborador.
     */
    @NonNull
    public static ProntuarioCondutorFragment newInstance(final int tipoVisualizacao, @Nullable final Long cpf) {
        final ProntuarioCondutorFragment fragment = new ProntuarioCondutorFragment();
        final Bundle args = new Bundle();
        args.putInt(ARG_TIPO_VISUALIZACAO, tipoVisualizacao);
        // A null cpf is left out of the bundle, so onCreate falls back to the stored cpf.
        if (cpf != null) {
            args.putLong(ARG_CPF, cpf);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            mTipoVisualizacao = args.getInt(ARG_TIPO_VISUALIZACAO, VISUALIZACAO_PROPRIO);
            // containsKey is checked first because getLong returns 0 for a missing key, and that 0
            // would otherwise be requested as a cpf.
            if (args.containsKey(ARG_CPF)) {
                mCpf = args.getLong(ARG_CPF);
            }
        }
        // With no cpf argument the logged-in user's stored cpf is used. That value may itself be
        // null, and it reaches the repository's null check as is.
        if (mCpf == null) {
            mCpf = ProLogPrefs.getCpf();
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentProntuarioCondutorBinding.inflate(inflater, container, false);
        mBinding.errorView.setOnButtonRetryClickListener(this);
        // A pull passes true, so the task is started with the swipe layout's id instead of the
        // full progress view's.
        mBinding.swipeToRefresh.setOnRefreshListener(() -> task(true));
        mBinding.swipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load starts only once views exist, because the task's callbacks write into mBinding.
        task(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that callbacks arriving after the view is destroyed see null and skip the UI.
        mBinding = null;
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        task(false);
    }

    private void task(final boolean pullToRefresh) {
        // Hides any previous error before a new attempt; onError shows it again if this one fails.
        mBinding.errorView.setVisibility(View.GONE);
        startTask("busca_prontuario_condutor", new GetProntuarioTask(),
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress);
    }

    private void onProntuarioReceived(@NonNull final ProntuarioCondutor prontuario) {
        mBinding.statutsProntuarioCondutorView.setVisibility(View.VISIBLE);
        mBinding.statutsProntuarioCondutorView.setProntuario(prontuario);
        final List<Ocorrencia> ocorrencias = prontuario.getOcorrencias();
        // Old occurrence views are removed first, so a refresh replaces them instead of appending.
        // An empty list shows only the empty view.
        mBinding.layoutOcorrencias.removeAllViews();
        mBinding.emptyView.setVisibility(ocorrencias.isEmpty() ? View.VISIBLE : View.GONE);
        final Context context = requireContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        for (final Ocorrencia ocorrencia : ocorrencias) {
            // The occurrence layout is a merge: it is inflated into a container of its own.
            final LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            final OcorrenciaProntuarioCondutorViewBinding ocorrenciaBinding =
                    OcorrenciaProntuarioCondutorViewBinding.inflate(inflater, container);
            ocorrenciaBinding.txtNomeOcorrencia.setText(ocorrencia.getNome(context));
            // The group's side bar is coloured by whether the group has any occurrence.
            ocorrenciaBinding.viewTemOcorrencia.setBackgroundColor(ContextCompat.getColor(context,
                    ocorrencia.temOcorrencia() ? R.color.prontuario_com_ocorrencia : R.color.prontuario_sem_ocorrencia));
            // Each pair becomes one row attached directly to the group's item layout. For example,
            // two pairs give two rows under the group name.
            for (final Pair<String, String> par : ocorrencia.getPairNomesValores(context)) {
                final ItemOcorrenciaProntuarioCondutorViewBinding item =
                        ItemOcorrenciaProntuarioCondutorViewBinding.inflate(inflater, ocorrenciaBinding.layoutItemOcorrencia, true);
                item.txtFirst.setText(par.first);
                item.txtSecond.setText(par.second);
            }
            // The container is what gets added, because the merge layout's children were attached
            // to it.
            mBinding.layoutOcorrencias.addView(container);
        }
    }

    private class GetProntuarioTask extends BaseTask<ProntuarioCondutor> {
        @Override
        public ProntuarioCondutor onExecute() throws Exception {
            // The repository call blocks on the network, which is why it runs in the task's
            // onExecute rather than in a lifecycle callback.
            return mRepositorio.getProntuario(getContext(), mCpf);
        }

        @Override
        public void updateView(final ProntuarioCondutor response) {
            // The view event is logged for every response, before the binding and null checks, so
            // it counts even when nothing is drawn.
            KpiUtils.logVisualizacaProntuarioEvent(mTipoVisualizacao);
            if (mBinding != null && response != null) {
                onProntuarioReceived(response);
            }
        }

        @Override
        public void onError(final Exception exception) {
            // The error is always logged; the error view, with a message built from the exception,
            // is shown only while the view exists.
            ProLogger.e(TAG, "Erro ao buscar o prontuário", exception);
            if (mBinding != null) {
                mBinding.errorView.setVisibility(View.VISIBLE);
                mBinding.errorView.setErrorMessage(ErrorMessageFactory.create(getContext(), exception));
            }
        }
    }
}
