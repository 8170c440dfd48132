/*
 * Retrofit interface that fetches the Empresa filter options for a CPF through GET
 * v2/empresas/filtros/{cpf}.
 */
package br.com.fenlalin.prolog.commons.ui.filtro;

import br.com.fenlalin.prolog.commons.colaborador.Empresa;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FiltrosRest {
    @GET("v2/empresas/filtros/{cpf}")
    Call<List<Empresa>> getFiltros(@Path("cpf") Long cpf);
}
