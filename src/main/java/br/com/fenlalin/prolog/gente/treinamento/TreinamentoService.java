/*
 * Background IntentService that marks one training as seen for one collaborator through the
 * repository. The caller puts a Parceler-wrapped TreinamentoColaborador in the intent extras.
 * onHandleIntent, which IntentService runs on its worker thread, subscribes to the repository call
 * and logs either the server message or the error. The subscription is kept in a
 * CompositeDisposable that is released in onDestroy.
 */
package br.com.fenlalin.prolog.gente.treinamento;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.gente.treinamento.data.TreinamentoRepositorio;
import br.com.fenlalin.prolog.gente.treinamento.model.TreinamentoColaborador;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.parceler.Parcels;

public class TreinamentoService extends IntentService {

    public static final String EXTRA_TREINAMENTO_COLABORADOR = "treinamento_colaborador";

    private final TreinamentoRepositorio mRepositorio =
            Injection.provideTreinamentoRepositorio();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private static final String TAG = TreinamentoService.class.getSimpleName();

    /**
     * The framework creates services through a public no-argument constructor; the string only
     * names the worker thread.
     */
    public TreinamentoService() {
        super("ThreadName");
    }

    public TreinamentoService(final String name) {
        super(name);
    }

    @Override
    public void onDestroy() {
        // Disposes any subscription still held when the service is destroyed.
        Rx.unsubscribe(mCompositeDisposable);
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        final Bundle extras = intent.getExtras();
        // An intent without the extra is ignored without any log.
        if (extras != null && extras.containsKey(EXTRA_TREINAMENTO_COLABORADOR)) {
            final TreinamentoColaborador treinamentoColaborador =
                    Parcels.unwrap(extras.getParcelable(EXTRA_TREINAMENTO_COLABORADOR));
            // The try only catches exceptions thrown while building or subscribing, such as a null
            // collaborator; errors emitted by the repository call go to onError instead.
            try {
                mCompositeDisposable.add(mRepositorio.marcarTreinamentoComoVisto(this,
                        treinamentoColaborador.codTreinamento, treinamentoColaborador.colaborador.cpf)
                        .subscribe(this::onMarcarTreinamentoComoVisto, this::onError));
            } catch (Exception e) {
                ProLogger.e(TAG, "Erro no service ao inserir um treinamento como já visto", e);
            }
        }
    }

    public void onMarcarTreinamentoComoVisto(final Response response) {
        // Only logs the server's message; nothing is reported back to the caller.
        ProLogger.d(TAG, response.msg);
    }

    public void onError(final Throwable throwable) {
        ProLogger.e(TAG, "Ocorreu um erro ao marcar o treinamento como visto.", throwable);
    }
}
