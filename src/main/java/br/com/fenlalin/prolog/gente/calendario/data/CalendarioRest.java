/*
 * Retrofit endpoint that GETs one user's event list, inserting the CPF into the URL path.
 */
package br.com.fenlalin.prolog.gente.calendario.data;

import br.com.fenlalin.prolog.gente.calendario.Evento;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

interface CalendarioRest {

    @GET("v2/calendario/{cpf}")
    Call<List<Evento>> getByCpf(@Path("cpf") final Long cpf);
}
