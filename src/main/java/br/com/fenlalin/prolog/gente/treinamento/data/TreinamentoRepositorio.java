/*
 * Contract for fetching the trainings a collaborator, identified by cpf, has or has not seen, and
 * for marking one as seen. Every result is an RxJava Single, so callers choose the threads.
 */
package br.com.fenlalin.prolog.gente.treinamento.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.gente.treinamento.model.Treinamento;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface TreinamentoRepositorio {

    /**
     * Trainings already seen by the collaborator with this cpf.
     */
    Single<List<Treinamento>> getVistosByColaborador(final Context context, final Long cpf);

    Single<List<Treinamento>> getNaoVistosByColaborador(final Context context, final Long cpf);

    /**
     * Marca o treinamento como visto pelo colaborador.
     */
    Single<Response> marcarTreinamentoComoVisto(final Context context,
                                                final Long codTreinamento,
                                                final Long cpf);
}
