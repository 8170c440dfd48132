/*
 * Singleton repository that serves every quiz report through the same four steps. It checks the
 * required arguments, then returns an error Observable when there is no connection. Otherwise it
 * calls the matching QuizRelatorioRest method. Any failure from that call is replaced by the
 * exception that ProLogExceptionMapper.map returns for it. Nullable filters go to the REST layer
 * unchanged.
 */
package br.com.fenlalin.prolog.gente.quiz.relatorios.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import io.reactivex.rxjava3.core.Observable;

public final class QuizRelatorioRepositorioImpl extends BaseRepositorio implements QuizRelatorioRepositorio {
    /**
     * Holds the single shared instance, created on first request.
     */
    private static QuizRelatorioRepositorio sInstance;

    /**
     * The private constructor makes getInstance the only way to obtain the repository.
     */
    private QuizRelatorioRepositorioImpl() {
    }

    /**
     * Creates the instance on first call; later calls return that same object, typed as the
     * interface.
     */
    public static QuizRelatorioRepositorio getInstance() {
        if (sInstance == null) {
            sInstance = new QuizRelatorioRepositorioImpl();
        }
        return sInstance;
    }

    @Override
    public Observable<Report> getEstratificacaoRealizacaoQuizReport(@NonNull final Context context,
                                                                    @NonNull final Long codUnidade,
                                                                    @Nullable final Long codModeloQuiz,
                                                                    @NonNull final String dataInicial,
                                                                    @NonNull final String dataFinal) {
        // Only the parameters marked @NonNull are checked; codModeloQuiz is optional and goes
        // through as given.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null");
        // Connectivity is read when this method is called, not when the Observable is subscribed.
        // Offline, the caller gets an Observable that fails with NoNetworkConnectionException
        // instead of a thrown exception, and no request is built.
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        // onErrorResumeNext swaps each upstream error for the result of
        // ProLogExceptionMapper.map(e), so subscribers only ever see mapped exceptions.
        return getRestService(QuizRelatorioRest.class)
                .getEstratificacaoRealizacaoQuizReport(
                        codUnidade, codModeloQuiz, dataInicial, dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Observable<Report> getRealizacaoQuizByCargoReport(@NonNull final Context context,
                                                             @NonNull final Long codUnidade,
                                                             @Nullable final Long codModeloQuiz) {
        // This report has no date range, so only context and unit are checked.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        // The same error mapping as the other reports; codModeloQuiz may be null.
        return getRestService(QuizRelatorioRest.class)
                .getRealizacaoQuizByCargoReport(codUnidade, codModeloQuiz)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Observable<Report> getEstratificacaoRespostasQuizReport(@NonNull final Context context,
                                                                   @NonNull final Long codUnidade,
                                                                   @Nullable final Long codModeloQuiz) {
        // Same checks as the cargo report: no dates, optional model.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        return getRestService(QuizRelatorioRest.class)
                .getEstratificacaoRespostasQuizReport(codUnidade, codModeloQuiz)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Observable<Report> getExtratoGeralReport(@NonNull final Context context,
                                                    @NonNull final Long codUnidade,
                                                    @NonNull final String dataInicial,
                                                    @NonNull final String dataFinal) {
        // No model filter here; unit and both dates are required.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null");
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        return getRestService(QuizRelatorioRest.class)
                .getExtratoGeralReport(codUnidade, dataInicial, dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Observable<Report> getRespostasRealizadosReport(@NonNull final Context context,
                                                           @NonNull final Long codUnidade,
                                                           @Nullable final Long codModeloQuiz,
                                                           @Nullable final Long cpfColaborador,
                                                           @NonNull final String dataInicial,
                                                           @NonNull final String dataFinal,
                                                           final boolean apenasRespostasSelecionadas) {
        // The nullable model and collaborator codes are not checked and are forwarded as given.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null");
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        // apenasRespostasSelecionadas is passed straight through to the query parameter of the
        // same name.
        return getRestService(QuizRelatorioRest.class)
                .getRespostasRealizadosReport(codUnidade,
                        codModeloQuiz,
                        cpfColaborador,
                        dataInicial,
                        dataFinal,
                        apenasRespostasSelecionadas)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }
}
