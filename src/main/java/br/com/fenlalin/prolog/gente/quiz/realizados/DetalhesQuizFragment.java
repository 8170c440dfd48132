/*
 * Shows one finished quiz: when it was taken, correct answers out of the total, an approved or
 * not-approved banner, and a list of its questions. The quiz comes in the arguments as a Parceler
 * wrapper, copied there by DetalhesQuizActivity from its intent extras, and is unwrapped in
 * onCreate. onViewCreated shows that quiz at once. When the quiz has a code but no questions, it
 * starts GetQuizTask, whose result replaces mQuiz and goes through the same showQuiz. The binding
 * exists only between onCreateView and onDestroyView.
 */
package br.com.fenlalin.prolog.gente.quiz.realizados;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.databinding.FragmentDetalhesQuizBinding;
import br.com.fenlalin.prolog.gente.quiz.data.QuizRepositorio;
import br.com.fenlalin.prolog.gente.quiz.model.Quiz;

import org.parceler.Parcels;

/**
 * Mostra o resultado de um quiz realizado e cada pergunta com as alternativas certas e erradas.
 * Um quiz vindo da listagem sem as perguntas é buscado por inteiro no servidor.
 */
public class DetalhesQuizFragment extends BaseFragment {
    /**
     * The value under this key is a Parceler wrapper, not a Quiz, so readers must go through
     * Parcels.unwrap.
     */
    static final String EXTRA_QUIZ = "extra::quiz";
    /**
     * Only DetalhesQuizActivity reads this, for the toolbar subtitle; the fragment itself never
     * does.
     */
    static final String EXTRA_SUBTITLE = "extra::subtitle";
    private static final String TAG = "DetalhesQuizFragment";

    private final QuizRepositorio mRepositorio = Injection.provideQuizRepositorio();
    private FragmentDetalhesQuizBinding mBinding;
    /**
     * Stays null when the arguments lack EXTRA_QUIZ; it is replaced whole when the server returns
     * the full quiz.
     */
    private Quiz mQuiz;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Without the key nothing is unwrapped, and onViewCreated then shows only the empty-result
        // text.
        if (args != null && args.containsKey(EXTRA_QUIZ)) {
            mQuiz = Parcels.unwrap(args.getParcelable(EXTRA_QUIZ));
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // The view is not attached here because the fragment manager adds it to the container
        // itself.
        mBinding = FragmentDetalhesQuizBinding.inflate(inflater, container, false);
        mBinding.recyclerPerguntasQuiz.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerPerguntasQuiz.setEmptyView(mBinding.txtNenhumResultado);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no quiz there is nothing to show or fetch, so the method returns before showQuiz
        // dereferences mQuiz.
        if (mQuiz == null) {
            mBinding.txtNenhumResultado.setVisibility(View.VISIBLE);
            return;
        }
        showQuiz();
        // A quiz from the listing carries only its summary; the questions come from the server.
        if (mQuiz.perguntas == null && mQuiz.codigo != null) {
            startTask("busca_quiz", new GetQuizTask(mQuiz.codigo), R.id.progress);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment, which can outlive its view, no longer holds the destroyed view
        // hierarchy.
        mBinding = null;
    }

    /**
     * Fills the header from mQuiz and runs up to twice: once with the summary and again with the
     * fetched quiz. Example: 7 correct and 3 wrong show as 7 out of 10. A null date leaves that
     * text untouched. Without questions no adapter is set, so the list stays empty until the fetch
     * fills it.
     */
    private void showQuiz() {
        if (mQuiz.dataHoraRealizacao != null) {
            mBinding.txtDataRealizacao.setText(getString(R.string.text_quiz_data_realizacao,
                    FormatUtils.dateFormat(mQuiz.dataHoraRealizacao),
                    FormatUtils.extractHourWithMinuts(mQuiz.dataHoraRealizacao)));
        }
        mBinding.txtTotalAcertos.setText(getString(R.string.text_quiz_total_acertos,
                mQuiz.qtdRespostasCorretas, mQuiz.qtdRespostasCorretas + mQuiz.qtdRespostasErradas));
        mBinding.txtAprovado.setText(mQuiz.aprovado ? R.string.text_quiz_aprovado : R.string.text_quiz_nao_aprovado);
        mBinding.txtAprovado.setBackgroundColor(ContextCompat.getColor(requireContext(),
                mQuiz.aprovado ? R.color.success_green : R.color.danger_red));
        if (mQuiz.perguntas != null) {
            mBinding.recyclerPerguntasQuiz.setAdapter(new PerguntasQuizAdapter(mQuiz.perguntas, requireContext()));
        }
    }

    /**
     * Fetches the full quiz by code: onExecute asks the repository, updateView takes a non-null
     * result, and onError logs the failure and shows a toast.
     */
    private class GetQuizTask extends BaseTask<Quiz> {
        private final Long mCodQuiz;

        private GetQuizTask(final Long codQuiz) {
            mCodQuiz = codQuiz;
        }

        @Override
        public Quiz onExecute() throws Exception {
            return mRepositorio.getQuiz(getContext(), mCodQuiz);
        }

        @Override
        public void updateView(final Quiz response) {
            // A null response keeps the summary already on screen.
            if (response != null) {
                mQuiz = response;
                showQuiz();
            }
        }

        @Override
        public void onError(final Exception exception) {
            // After a failure the summary stays visible, without the question list.
            ProLogger.e(TAG, "Erro ao buscar o quiz", exception);
            toast(ErrorMessageFactory.create(getContext(), exception));
        }
    }
}
