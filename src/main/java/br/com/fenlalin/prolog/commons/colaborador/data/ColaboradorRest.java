/*
 * Retrofit interface for the colaborador endpoint, where the CPF is placed into the GET path.
 */
package br.com.fenlalin.prolog.commons.colaborador.data;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface ColaboradorRest {

    @GET("v2/colaboradores/getByCod/{cpf}")
    Observable<Colaborador> getByCpf(@Path("cpf") final Long cpf);
}
