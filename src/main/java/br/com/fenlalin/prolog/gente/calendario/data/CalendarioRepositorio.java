package br.com.fenlalin.prolog.gente.calendario.data;

import android.content.Context;

import br.com.fenlalin.prolog.gente.calendario.Evento;

import java.util.List;

/**
 * Contract for loading a collaborator's calendar by CPF; callers must expect a checked exception
 * and call it off the main thread, since implementations may block on the network.
 */
public interface CalendarioRepositorio {

    /***
     * Busca o calendário de um usuário com base no CPF dele.
     *
     * @param context       Context do app.
     * @param cpfColaborador CPF do usuário que terá o calendário buscado.
     * @return A lista de eventos do usuário informado.
     * @throws Exception Caso não haja conexão com a internet ou a requisição não seja bem-sucedida.
     */
    List<Evento> getByCpf(final Context context, final long cpfColaborador) throws Exception;
}
