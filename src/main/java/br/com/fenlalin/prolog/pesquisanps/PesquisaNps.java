/*
 * Fetches the NPS survey available to the logged-in employee and sends the answers of a finished
 * survey, all through one app-wide instance. Each call builds an Rx chain on the repository that
 * runs on the io scheduler, delivers on the main thread, and adds its subscription to one shared
 * CompositeSubscription. A fetched survey reaches the caller only through PesquisaNpsListener, and
 * only when it is non-null. Failures of either call go to the logger and to the crash report as
 * non-fatal, and a successful send is only logged.
 */
package br.com.fenlalin.prolog.pesquisanps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsDisponivel;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsRealizada;
import br.com.fenlalin.prolog.pesquisanps.data.PesquisaNpsRepositorio;
import br.com.fenlalin.prolog.pesquisanps.data.PesquisaNpsRepositorioImpl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Busca a pesquisa NPS disponível para o colaborador logado e envia as respostas da pesquisa realizada.
 *
 * Erros das operações são apenas logados, não sendo repassados para quem chamou.
 */
public final class PesquisaNps {
    private static final String TAG = "PesquisaNps";
    /**
     * Eagerly created singleton, so the repository and the subscription set are shared by every
     * caller.
     */
    private static final PesquisaNps INSTANCE = new PesquisaNps();
    /**
     * Holds the fetch and send subscriptions together, so cancel() drops both kinds at once,
     * including a send still in flight.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final PesquisaNpsRepositorio mRepositorio = new PesquisaNpsRepositorioImpl();

    public static PesquisaNps getInstance() {
        return INSTANCE;
    }

    /**
     * Busca a pesquisa NPS do colaborador logado e, caso exista, a repassa ao listener.
     */
    public void getPesquisaNpsIfExists(@NonNull final PesquisaNpsListener listener) {
        // The employee code is read from ProLogPrefs each time this is called, not kept in a
        // field.
        mCompositeSubscription.add(mRepositorio.getPesquisaNpsColaborador(ProLogApplication.getContext(), ProLogPrefs.getCodColaborador())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        disponivel -> onGetPesquisaCompleted(disponivel, listener),
                        this::onGetPesquisaNpsError));
    }

    public void sendPesquisaRealizada(@NonNull final PesquisaNpsRealizada pesquisaNpsRealizada) {
        mCompositeSubscription.add(mRepositorio.insertRespostasPesquisaNps(ProLogApplication.getContext(), pesquisaNpsRealizada)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onSendPesquisaCompleted,
                        this::onSendPesquisaNpsError));
    }

    private void onSendPesquisaCompleted(final ResponseWithCod responseWithCod) {
        ProLogger.d(TAG, "Pesquisa NPS inserida com sucesso.");
    }

    private void onSendPesquisaNpsError(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao inserir uma pesquisa NPS.", throwable);
        CrashReportUtils.logNonFatalException(throwable);
    }

    private void onGetPesquisaCompleted(@Nullable final PesquisaNpsDisponivel pesquisaNpsDisponivel,
                                        @NonNull final PesquisaNpsListener pesquisaNpsListener) {
        // A null emission means no survey is available, and the listener is then never called, so
        // callers cannot tell this case apart from an error.
        if (pesquisaNpsDisponivel != null) {
            pesquisaNpsListener.onPesquisaReceived(pesquisaNpsDisponivel);
        }
    }

    private void onGetPesquisaNpsError(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar uma pesquisa NPS.", throwable);
        CrashReportUtils.logNonFatalException(throwable);
    }

    /**
     * Não esqueça de chamar no onDestroy, ou em qualquer outro lugar que saia de uma tela
     * podendo resultar em um memory leak
     */
    public void cancel() {
        // clear() unsubscribes everything but leaves the composite usable, which the singleton
        // needs for later calls; unsubscribe() would make every later add cancel at once.
        mCompositeSubscription.clear();
    }

    public interface PesquisaNpsListener {

        void onPesquisaReceived(@NonNull final PesquisaNpsDisponivel pesquisaNpsDisponivel);
    }
}
