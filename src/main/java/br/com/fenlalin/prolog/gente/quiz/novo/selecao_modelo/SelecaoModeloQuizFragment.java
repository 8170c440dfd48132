/*
 * Fetches, on a background task, the quiz models for the unit and function saved in ProLogPrefs
 * and shows them in a list with pull-to-refresh and a retry button. task() starts
 * GetModelosQuizTask from onViewCreated, from the retry button or from a pull. The task either
 * sets a new ModelosQuizAdapter or shows the error view, checking mBinding first since the view
 * may be gone by then. Choosing a model opens NovoQuizActivity with the model parceled and closes
 * this screen; the support-material button shows the model's training in a dialog.
 */
package br.com.fenlalin.prolog.gente.quiz.novo.selecao_modelo;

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
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.databinding.FragmentSelecaoModeloQuizBinding;
import br.com.fenlalin.prolog.gente.quiz.data.QuizRepositorio;
import br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz;
import br.com.fenlalin.prolog.gente.quiz.novo.NovoQuizActivity;
import br.com.fenlalin.prolog.gente.quiz.novo.NovoQuizFragment;
import br.com.fenlalin.prolog.gente.treinamento.TreinamentoDialog;

import java.util.List;

import org.parceler.Parcels;

/**
 * Busca os modelos de quiz da unidade e da função do colaborador logado; tocar em um abre o quiz
 * e tocar no material de apoio mostra o treinamento ligado ao modelo.
 */
public class SelecaoModeloQuizFragment extends BaseFragment implements ModelosQuizAdapter.Listener,
        ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "SelecaoModeloQuizFragment";

    /**
     * Obtained once per fragment instance and reused by every fetch.
     */
    private final QuizRepositorio mRepositorio = Injection.provideQuizRepositorio();
    private FragmentSelecaoModeloQuizBinding mBinding;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentSelecaoModeloQuizBinding.inflate(inflater, container, false);
        mBinding.recyclerModelosQuizzes.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.errorView.setOnButtonRetryClickListener(this);
        // Passing true hands R.id.swipeToRefresh to startTask, so a pull shows the swipe indicator
        // instead of the progress view.
        mBinding.swipeToRefresh.setOnRefreshListener(() -> task(true));
        mBinding.swipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view fetches the list again.
        task(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views; the task callbacks test for this null.
        mBinding = null;
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        task(false);
    }

    @Override
    public void onModeloQuizClicked(@NonNull final ModeloQuiz modeloQuiz) {
        final FragmentActivity activity = requireActivity();
        final Intent intent = new Intent(activity, NovoQuizActivity.class);
        // Parcels.wrap turns the model into a Parcelable so it can travel as an intent extra;
        // NovoQuizActivity passes these extras on as its fragment's arguments.
        intent.putExtra(NovoQuizFragment.EXTRA_MODELO_QUIZ, Parcels.wrap(modeloQuiz));
        startActivity(intent);
        // Back from the quiz returns to the list of completed quizzes, not to this choice.
        activity.finish();
        // The transition is applied to this activity as it finishes.
        AnimationUtils.openScreenWithSlide(activity);
    }

    @Override
    public void onMaterialApoioClicked(@NonNull final ModeloQuiz modeloQuiz) {
        // The card only shows the button when there is material, but this check keeps a null out
        // of the dialog and out of the event log.
        if (modeloQuiz.materialApoio != null) {
            // Logged only when there is material to show.
            KpiUtils.logVisualizacaoMaterialApoioQuizEvent();
            // No tipo: opening the support material neither logs nor marks the training as seen.
            TreinamentoDialog.show(getChildFragmentManager(), modeloQuiz.materialApoio,
                    ProLogPrefs.getCpf(), null, treinamento -> { });
        }
    }

    private void task(final boolean pullToRefresh) {
        // Clears a previous error before the new attempt.
        mBinding.errorView.setVisibility(View.GONE);
        startTask("busca_modelos_quiz", new GetModelosQuizTask(),
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress);
    }

    private class GetModelosQuizTask extends BaseTask<List<ModeloQuiz>> {
        @Override
        public List<ModeloQuiz> onExecute() throws Exception {
            // The models are filtered by the saved unit and function codes.
            return mRepositorio.getModelosQuizzes(getContext(),
                    ProLogPrefs.getCodUnidade(),
                    ProLogPrefs.getCodFuncao());
        }

        @Override
        public void updateView(final List<ModeloQuiz> modelos) {
            // The view may be destroyed before the fetch returns, and then there is nothing to
            // show.
            if (mBinding == null) {
                return;
            }
            mBinding.recyclerModelosQuizzes.setAdapter(new ModelosQuizAdapter(modelos, SelecaoModeloQuizFragment.this));
        }

        @Override
        public void onError(final Exception exception) {
            // Logged even when no view is left to show the error.
            ProLogger.e(TAG, "Erro ao buscar modelos de quiz", exception);
            if (mBinding != null) {
                mBinding.errorView.setVisibility(View.VISIBLE);
                mBinding.errorView.setErrorMessage(ErrorMessageFactory.create(getContext(), exception));
            }
        }
    }
}
