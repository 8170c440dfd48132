package br.com.fenlalin.prolog.commons.task;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.util.Rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implementação de uma {@link Task}. Container de informação para execução de tasks.
 * Define um identificador único para esta task.
 * Delega as chamadas de {@link #execute()}, {@link #cancel()} para a expecificação que esta task fez
 * da interface.
 * Detecta o fim da execução da task e notifica a atividade mestre.
 *
 * @see Task
 */
@SuppressWarnings("WeakerAccess")
public class RxTask {

    private final String mId;
    /**
     * Assinantes podem fornecer as implementações dos métodos.
     */
    private final Task mListener;
    /**
     * Assinante que notifica início e fim da execução da task.
     */
    private final TaskCallbacks mRequestCallbacks;
    /**
     * Identificador do progresso que esta task toma conta, NÃO é um identificador da task.
     */
    private final int mProgressId;
    private final boolean mShowProgress;
    private Disposable mDisposable;

    public RxTask(@NonNull final String cod,
                  @NonNull final Task<?> listener,
                  @NonNull final TaskCallbacks requestCallbacks,
                  final int progressId,
                  final boolean showNoProgress) {
        mId = cod;
        mListener = listener;
        mRequestCallbacks = requestCallbacks;
        mProgressId = progressId;
        mShowProgress = showNoProgress;
    }

    /**
     * Inicia a execução da task.
     */
    public void execute() {
        // Only the last subscription is kept; calling execute twice leaves the first one running
        // and unreachable by cancel.
        mDisposable =
                Single.fromCallable(mListener::onExecute)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> {
                            mListener.onPreExecute();
                            mRequestCallbacks.beforeTaskStart(RxTask.this);
                        })
                        .doFinally(() -> mRequestCallbacks.onTaskFinished(RxTask.this))
                        .subscribe(this::onSuccess, this::onError);
    }

    private void onSuccess(final Object result) {
        mListener.updateView(result);
    }

    private void onError(final Throwable throwable) {
        // Errors that are not Exception, such as an Error, are wrapped so the listener always gets
        // an Exception.
        mListener.onError(throwable instanceof Exception
                ? (Exception) throwable
                : new Exception(throwable));
    }

    /**
     * Cancela a task, se a mesma estiver em execução.
     */
    public void cancel() {
        // After unsubscribing, onCancelled is always invoked, even if the task had already
        // finished.
        Rx.unsubscribe(mDisposable);
        mListener.onCancelled(mId);
    }

    public int getProgressId() {
        return mProgressId;
    }

    public String getId() {
        return mId;
    }

    public boolean isShowProgress() {
        return mShowProgress;
    }

}
