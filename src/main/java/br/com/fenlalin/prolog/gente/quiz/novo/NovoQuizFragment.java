/*
 * Runs one attempt at a quiz. The quiz template comes from the fragment arguments, and the
 * fragment shuffles its questions and their options, shows one question at a time and stores the
 * checked options back into the template. When the index moves past the last question, it builds a
 * Quiz result, sends it through the repository in a SendQuizTask, and on success shows the score
 * and the pass or fail state. The fields mModeloQuiz, mIndexPerguntaAtual and mQuiz are shared
 * state across these steps. The order matters: the template must be recovered in onCreate before
 * onCreateView reads it, and mQuiz must be built before the task that sends it starts.
 */
package br.com.fenlalin.prolog.gente.quiz.novo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.ProLogChronometer;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.QuizEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.task.EmptyResult;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.gente.quiz.data.QuizRepositorio;
import br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz;
import br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz;
import br.com.fenlalin.prolog.gente.quiz.model.PerguntaQuiz;
import br.com.fenlalin.prolog.gente.quiz.model.Quiz;
import br.com.fenlalin.prolog.gente.quiz.realizados.DetalhesQuizActivity;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

/**
 * Listens for clicks on its buttons, on the option list and on the error view's retry button, and
 * dispatches on view id or delegates to SendQuizTask.
 */
public class NovoQuizFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "NovoQuizFragment";

    /**
     * The same key is read in recoveryModeloQuiz and written again when the user retries, so the
     * new activity receives the same template Parcelable.
     */
    public static final String EXTRA_MODELO_QUIZ = "extra::modelo_quiz";

    /**
     * Comes from Injection in the constructor rather than from the arguments, and is used only by
     * SendQuizTask to insert the finished quiz.
     */
    private final QuizRepositorio mRepositorio;

    private ListView mListViewAlternativas;
    private NovoQuizListener mListener;
    /**
     * Holds the shuffled template, and through the selected flags of its options it also holds the
     * user's answers.
     */
    private ModeloQuiz mModeloQuiz;
    /**
     * Stays null until the index passes the last question, when showNextQuestion fills it from
     * createQuiz.
     */
    private Quiz mQuiz;

    private TextView mTxtPergunta;
    private TextView mTxtComoResponder;
    private TextView mTxtIndiceProgresso;
    private RoundCornerProgressBar mProgressQuiz;
    private Button mBtnProximaPergunta;
    private Button mBtnTentarNovamente;
    private DonutProgress mCircleProgressPontuacao;
    private ViewGroup mLayoutPontuacaoQuiz;
    private TextView mTxtAprovacaoQuiz;
    private ViewGroup mLayoutProgressEnvioQuiz;
    private ErrorView mErrorView;
    private ImageView mImgPergunta;
    private ScrollView mScrollView;
    private ProgressBar mProgressImgQuiz;

    private ProLogChronometer mChronometer;

    /**
     * Indexes the shuffled question list and starts at 0. Reaching the list size means every
     * question was answered and triggers sending.
     */
    private int mIndexPerguntaAtual;
    /**
     * Makes startChronometer start the chronometer only once per fragment instance.
     */
    private boolean mChronometerRunning;
    /**
     * Kept in a field so the target stays strongly reachable while Picasso loads, because Picasso
     * holds its targets weakly.
     */
    private Target mTargetImgPergunta;

    public NovoQuizFragment() {
        mRepositorio = Injection.provideQuizRepositorio();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Requires the host activity to implement NovoQuizListener. Any other host fails at
            // attach with a message naming the interface.
            mListener = (NovoQuizListener) getActivity();
        } catch (ClassCastException ex) {
            throw new ClassCastException(getActivity().getClass().getSimpleName()
                    + " must implement " + NovoQuizListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips recovery when a template is already present, so the arguments are unwrapped once
        // per instance.
        if (mModeloQuiz == null) {
            recoveryModeloQuiz();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_novo_quiz,
                container,
                false);
        v.findViewById(R.id.btn_finalizarQuiz).setOnClickListener(this);
        mTxtPergunta = v.findViewById(R.id.txt_pergunta);
        mTxtComoResponder = v.findViewById(R.id.txt_comoResponder);
        mTxtIndiceProgresso = v.findViewById(R.id.txt_indiceProgresso);
        mImgPergunta = v.findViewById(R.id.img_pergunta);
        mProgressImgQuiz = v.findViewById(R.id.progress_imgQuiz);
        mProgressQuiz = v.findViewById(R.id.progress_quiz);
        mScrollView = v.findViewById(R.id.nestedScrollView_quiz);
        mLayoutPontuacaoQuiz = v.findViewById(R.id.layout_pontuacaoQuiz);
        mCircleProgressPontuacao = v.findViewById(R.id.circleProgress_pontuacaoQuiz);
        mLayoutProgressEnvioQuiz = v.findViewById(R.id.layout_progressEnvioQuiz);
        mTxtAprovacaoQuiz = v.findViewById(R.id.txt_aprovacaoQuiz);
        mBtnTentarNovamente = v.findViewById(R.id.btn_tentarNovamente);
        mBtnTentarNovamente.setOnClickListener(this);
        mErrorView = v.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);
        mListViewAlternativas = v.findViewById(R.id.listView_alternativasPergunta);
        mListViewAlternativas.setOnItemClickListener(this);
        mBtnProximaPergunta = v.findViewById(R.id.btn_proximaPergunta);
        mBtnProximaPergunta.setOnClickListener(this);
        mChronometer = ProLogApplication.provideChronometer(getContext());

        // Carrega as informações do Quiz
        if (mModeloQuiz != null) {
            //noinspection ConstantConditions
            getActivity().setTitle(mModeloQuiz.nome);
            // A null or empty list only shows a toast. No question is displayed and the
            // chronometer is never started.
            final boolean modeloQuizTemPerguntas = mModeloQuiz.perguntas != null && mModeloQuiz.perguntas.size() != 0;
            if (!modeloQuizTemPerguntas) {
                // Mesmo que seja absurdo ocorrer isso, por garantia temos esse caso
                toast(R.string.error_quiz_modelo_sem_perguntas);
            } else {
                // The bar's maximum is the question count while its progress is the current index.
                // With 5 questions it goes from 0 to 4 during the quiz.
                mProgressQuiz.setMax(mModeloQuiz.perguntas.size());
                // Embaralha as perguntas e as alternativas
                shufflePerguntasAlternativas();
                // Runs after the shuffle, so index 0 refers to the shuffled first question.
                updateProgress();
                showNextQuestion();

                // Pergunta carregada agora podemos iniciar a contagem do tempo de realização do Quiz
                startChronometer();
            }
        }
        return v;
    }

    /**
     * Shuffles each question's option list in place and then the question list itself, changing
     * the template object that later records the answers.
     */
    private void shufflePerguntasAlternativas() {
        for (int i = 0; i < mModeloQuiz.perguntas.size(); i++) {
            Collections.shuffle(mModeloQuiz.perguntas.get(i).alternativas);
        }
        Collections.shuffle(mModeloQuiz.perguntas);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only logs. The checked state is read from the ListView later, when the next button is
        // pressed.
        ProLogger.d(TAG, "ListView item click");
    }

    @Override
    public void onClick(View v) {
        final Activity activity = getActivity();
        switch (v.getId()) {
            // Opens the details screen with mQuiz under "extra::quiz", then closes this activity
            // before applying the slide animation.
            case R.id.btn_finalizarQuiz:
                final Intent i = new Intent(activity, DetalhesQuizActivity.class);
                i.putExtra("extra::quiz", Parcels.wrap(mQuiz));
                startActivity(i);
                activity.finish();
                AnimationUtils.openScreenWithSlide(activity);
                break;
            case R.id.btn_proximaPergunta:
                onClickNextQuestion();
                break;
            // Clears the selected flags, then opens a new NovoQuizActivity with the same template
            // extra and finishes this one, so the new attempt reshuffles and restarts timing.
            case R.id.btn_tentarNovamente:
                resetAllAnswers();
                final Intent intentJunior = new Intent(activity, NovoQuizActivity.class);
                intentJunior.putExtra(EXTRA_MODELO_QUIZ, (Parcelable) getArguments().getParcelable(EXTRA_MODELO_QUIZ));
                startActivity(intentJunior);
                activity.finish();
        }
    }

    @Override
    public void onClickButtonRetry(ErrorView v) {
        // Sends the already built mQuiz again. It is not rebuilt, so the elapsed time and counts
        // stay those of the first attempt.
        task();
    }

    /**
     * Faz o tratamento ao clicar para carregar a próxima pergunta.
     */
    private void onClickNextQuestion() {
        // Reads the question at the current index. This method is only reached by the next button
        // while a question is on screen.
        final PerguntaQuiz perguntaAtual = mModeloQuiz.perguntas.get(mIndexPerguntaAtual);
        // Não faz muito sentido usar uma interface/classe abstrata para isso por enquanto, uma vez que só temos dois tipos onde
        // o usuário pode marcar as alternativas
        if (perguntaAtual.tipo.equals("SINGLE_CHOICE")
                || perguntaAtual.tipo.equals("MULTIPLE_CHOICE")) {
            final List<Alternativa> alternativas = mModeloQuiz.perguntas.get(mIndexPerguntaAtual).alternativas;
            boolean alternativaMarcada = false;
            // Stops at the first checked position. With 4 options and position 2 checked, it logs
            // positions 0 and 1 as unchecked, then marks 2 and leaves the loop.
            for (int i = 0; i < alternativas.size(); i++) {
                // Verifica se o usuário marcou alguma das alternativas
                if (mListViewAlternativas.isItemChecked(i)) {
                    ProLogger.d(TAG, "AlternativaChecklist marcada: " + i);
                    alternativaMarcada = true;
                    break;
                } else {
                    ProLogger.d(TAG, "AlternativaChecklist não marcada: " + i);
                }
            }

            if (alternativaMarcada) {
                // A alternativa foi marcada, guardamos ela internamente em nosso objeto
                updateAlternativas();
                mIndexPerguntaAtual++;
                updateProgress();
                showNextQuestion();
            } else {
                // O usuário precisa selecionar uma resposta
                toast(R.string.error_quiz_nenhuma_alternativa_selecionada);
            }
        } else {
            // Demais tipos de pergunta apenas avançam
            mIndexPerguntaAtual++;
            updateProgress();
            showNextQuestion();
        }
    }

    /**
     * ListView positions match list indices because the adapter wraps this same list. Each option
     * gets true or false, so options left unchecked are cleared.
     */
    private void updateAlternativas() {
        final List<Alternativa> alternativas = mModeloQuiz.perguntas.get(mIndexPerguntaAtual).alternativas;
        for (int i = 0; i < alternativas.size(); i++) {
            ((AlternativaEscolhaQuiz) alternativas.get(i)).selecionada = mListViewAlternativas.isItemChecked(i);
        }
    }

    /**
     * Carrega a pergunta do {@code index} atual, caso exista, caso contrário finaliza o quiz.
     */
    private void showNextQuestion() {
        // Relabels the button when the final question is shown. With 5 questions this happens at
        // index 4.
        if (mIndexPerguntaAtual == mModeloQuiz.perguntas.size() - 1) {
            mBtnProximaPergunta.setText(R.string.text_quiz_finalizar_enviar);
        }
        // True only after the last question was answered and the index was incremented to the list
        // size.
        if (mIndexPerguntaAtual >= mModeloQuiz.perguntas.size()) {
            // Não temos mais perguntas
            mTxtIndiceProgresso.setVisibility(View.GONE);
            mProgressQuiz.setVisibility(View.GONE);
            // Built before task(), because SendQuizTask sends mQuiz and onQuizSend reads its
            // counts.
            mQuiz = createQuiz();
            // Não quero que ninguém veja a pergunta anterior
            mScrollView.setVisibility(View.INVISIBLE);
            // Envia o quiz
            task();
        } else {
            final PerguntaQuiz pergunta = mModeloQuiz.perguntas.get(mIndexPerguntaAtual);
            mTxtPergunta.setText(pergunta.pergunta);

            // Clears the previous image before loading, so the earlier question's picture never
            // shows under the new text.
            if (pergunta.urlImagem != null) {
                mImgPergunta.setImageDrawable(null);
                mImgPergunta.setVisibility(View.VISIBLE);
                mTargetImgPergunta = new TargetDownloadImage();
                Picasso.get()
                        .load(pergunta.urlImagem)
                        .into(mTargetImgPergunta);
            } else {
                mImgPergunta.setVisibility(View.GONE);
            }

            // The two choice types set the list mode and a new adapter over the question's
            // options. ORDERING only changes the instruction text, and any other value changes
            // nothing here.
            switch (pergunta.tipo) {
                case "SINGLE_CHOICE":
                    mTxtComoResponder.setText(R.string.text_quiz_como_responder_single_choice);
                    mListViewAlternativas.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    final ArrayAdapter<Alternativa> adapterSingle = new ArrayAdapter<>(getContext(), R.layout.item_quiz_single_choice, pergunta.alternativas);
                    mListViewAlternativas.setAdapter(adapterSingle);
                    break;
                case "MULTIPLE_CHOICE":
                    mTxtComoResponder.setText(R.string.text_quiz_como_responder_multiple_choice);
                    mListViewAlternativas.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    final ArrayAdapter<Alternativa> adapterMulti = new ArrayAdapter<>(getContext(), R.layout.item_quiz_multiple_choice, pergunta.alternativas);
                    mListViewAlternativas.setAdapter(adapterMulti);
                    break;
                case "ORDERING":
                    mTxtComoResponder.setText(R.string.text_quiz_como_responder_ordering);
                    break;
            }
        }
    }

    /**
     * @return Cria um novo quiz onde preenchemos seus atributos com os dados obtidos durante a resolução pelo usuário.
     */
    private Quiz createQuiz() {
        // Gathers the elapsed time, the template data, the collaborator from preferences, the
        // answered questions and the finish time, then counts the results.
        final Quiz quiz = new Quiz();
        // Tempo gasto na realização do quiz
        quiz.tempoRealizacaoInMillis = mChronometer.getElapseTime();
        // O modelo de quiz que ele está resolvendo
        quiz.codModeloQuiz = mModeloQuiz.codigo;
        quiz.nome = mModeloQuiz.nome;
        quiz.colaborador = new Colaborador();
        quiz.colaborador.nome = ProLogPrefs.getNomeColaborador();
        quiz.colaborador.cpf = ProLogPrefs.getCpf();
        // Usa as perguntas respondidas no quiz
        quiz.perguntas = mModeloQuiz.perguntas;
        // Data/Hora em que foi finalizado o quiz
        quiz.dataHoraRealizacao = new Date(System.currentTimeMillis());
        // Contabiliza os acertos e erros
        setQtdCorretasErradas(quiz);
        ProLogger.d(TAG, "Tempo de realização do QUIZ: " + quiz.tempoRealizacaoInMillis);
        return quiz;
    }

    /**
     * Counts the questions whose acertouResposta returns true. Wrong answers are the rest, so 10
     * questions with 7 correct give 3 wrong.
     */
    private void setQtdCorretasErradas(Quiz quiz) {
        int acertos = 0;
        for (PerguntaQuiz e : mModeloQuiz.perguntas) {
            if (e.acertouResposta()) {
                acertos++;
            }
        }
        quiz.qtdRespostasErradas = mModeloQuiz.perguntas.size() - acertos;
        quiz.qtdRespostasCorretas = acertos;
    }

    /**
     * The text is 1-based and the bar counts answered questions. At index 2 of 5, the text shows
     * "3/5" and the bar shows 2.
     */
    private void updateProgress() {
        // Atualiza o texto que informa índice/tamanho quiz
        mTxtIndiceProgresso.setText(String.format(Locale.getDefault(), "%d/%d", mIndexPerguntaAtual + 1, mModeloQuiz.perguntas.size()));
        // Atualiza barra de progress que mostra o quanto ainda falta de perguntas para o usuário
        mProgressQuiz.setProgress(mIndexPerguntaAtual);
    }

    /**
     * Runs after a successful send. It notifies the host, shows the score and pass state, then
     * posts the event and logs the metric.
     */
    private void onQuizSend() {
        // Avisa a activity que o quiz foi finalizado
        if (mListener != null) {
            mListener.onQuizFinalizado();
        }

        // Mostramos a pontuação
        mLayoutPontuacaoQuiz.setVisibility(View.VISIBLE);
        // Mostra acertos/total no centro do progress
        mCircleProgressPontuacao.setText(String.format(Locale.getDefault(), "%d/%d", mQuiz.qtdRespostasCorretas, mQuiz.perguntas.size()));
        animateProgress();

        // A value of 0 means there is no cutoff, and the approval text is hidden.
        if (mModeloQuiz.porcentagemAprovacao == 0) {
            // Não tem nota de corte
            mTxtAprovacaoQuiz.setVisibility(View.INVISIBLE);
        } else {
            // Veremos se passou ou não com base em sua porcentagem configurada
            if (mModeloQuiz.porcentagemAprovacao * mModeloQuiz.perguntas.size() <= mQuiz.qtdRespostasCorretas) {
                // Aprovado
                mQuiz.aprovado = true;
            } else {
                // Não aprovado
                mQuiz.aprovado = false;
                // A failed attempt turns the ring and the approval text red and shows the retry
                // button. A pass leaves them as the layout defines.
                final int dangerRedColor = ContextCompat.getColor(getContext(), R.color.danger_red);
                mCircleProgressPontuacao.setFinishedStrokeColor(dangerRedColor);
                mTxtAprovacaoQuiz.setText(R.string.text_quiz_nao_aprovado);
                mTxtAprovacaoQuiz.setBackgroundColor(dangerRedColor);

                // Habilita um botão para o usuário tentar novamente
                mBtnTentarNovamente.setVisibility(View.VISIBLE);
            }
        }

        // Posted after aprovado is set, so receivers of the event see the outcome.
        ProLogBus.sendEvent(new QuizEvents.QuizEnviado(mQuiz));

        KpiUtils.logQuizRespondidoEvent();
    }

    private void animateProgress() {
        // Scaling the maximum to 1000 turns the score into tenths of a percent. Integer division
        // truncates, so 7 of 9 gives 7000/9 = 777.
        mCircleProgressPontuacao.setMax(1000);
        // Usamos máximo 1000 para ter casas decimais no progresso e deixar a animação mais suave
        final int porcentagemFinal = (mQuiz.qtdRespostasCorretas * 1000) / mModeloQuiz.perguntas.size();
        AnimationUtils.increaseProgressWithAnimation(mCircleProgressPontuacao, 0, porcentagemFinal, 1000);
    }

    private void startChronometer() {
        // A second call does nothing while mChronometerRunning is true.
        if (!mChronometerRunning) {
            mChronometer.start();
            mChronometerRunning = true;
        }
    }

    /**
     * Missing arguments or a missing key log the error and show a toast. mModeloQuiz then stays
     * null, and onCreateView skips loading the quiz.
     */
    private void recoveryModeloQuiz() {
        final Bundle args = getArguments();
        if (args == null || !args.containsKey(EXTRA_MODELO_QUIZ)) {
            final MissingBundleExtraException error = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar ModeloQuiz do Bundle", error);
            toast(ErrorMessageFactory.create(getContext(), error));
        } else {
            mModeloQuiz = Parcels.unwrap(args.getParcelable(EXTRA_MODELO_QUIZ));
        }
    }

    /**
     * Clears the selected flag on every option of the choice questions. Only those are cast to
     * AlternativaEscolhaQuiz.
     */
    private void resetAllAnswers() {
        for (int i = 0; i < mModeloQuiz.perguntas.size(); i++) {
            final PerguntaQuiz pergunta = mModeloQuiz.perguntas.get(i);
            for (int j = 0; j < pergunta.alternativas.size(); j++) {
                if (pergunta.tipo.equals("SINGLE_CHOICE") || pergunta.tipo.equals("MULTIPLE_CHOICE")) {
                    ((AlternativaEscolhaQuiz) pergunta.alternativas.get(j)).selecionada = false;
                }
            }
        }
    }

    /**
     * Inicia a {@link SendQuizTask} responsável por enviar o Quiz.
     */
    private void task() {
        // Hands the task to BaseFragment under the tag "send_quiz", together with the progress
        // view id.
        startTask("send_quiz", new SendQuizTask(), R.id.progress);
    }

    /**
     * {@link BaseTask} responsável por enviar o Quiz.
     */
    private class SendQuizTask extends BaseTask<EmptyResult> {

        @Override
        public void onPreExecute() {
            // Hides the error view left by an earlier failed attempt before showing the sending
            // progress.
            mErrorView.setVisibility(View.INVISIBLE);
            mLayoutProgressEnvioQuiz.setVisibility(View.VISIBLE);
        }

        @Override
        public EmptyResult onExecute() throws Exception {
            // Inserts first and marks right and wrong answers afterwards. If the insert throws,
            // onError runs and no marking happens.
            mRepositorio.insertQuiz(getContext(), mQuiz);
            mQuiz.marcaSeAcertouErrou();
            return EmptyResult.INSTANCE;
        }

        @Override
        public void updateView(EmptyResult response) {
            // Hides the sending progress before onQuizSend reveals the score layout.
            mLayoutProgressEnvioQuiz.setVisibility(View.INVISIBLE);
            onQuizSend();
        }

        @Override
        public void onError(Exception exception) {
            // Shows the error view, whose retry button calls task() again with the same mQuiz.
            ProLogger.e(TAG, "Erro ao enviar quiz", exception);
            toast(ErrorMessageFactory.create(getContext(), exception));
            mLayoutProgressEnvioQuiz.setVisibility(View.INVISIBLE);
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the image progress while Picasso prepares the load, then replaces it with the
     * downloaded bitmap or a fallback drawable.
     */
    private class TargetDownloadImage implements Target {

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            mProgressImgQuiz.setVisibility(View.GONE);
            mImgPergunta.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            mProgressImgQuiz.setVisibility(View.GONE);
            mImgPergunta.setImageResource(R.drawable.img_indisponivel_truck);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            mProgressImgQuiz.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Esta interface deve ser implementada pela {@link android.app.Activity} que hospeda este fragment.
     */
    interface NovoQuizListener {
        /**
         * Called from onQuizSend after a successful send, before the score is shown.
         */
        void onQuizFinalizado();
    }
}
