package br.com.fenlalin.prolog.gente.pre_contracheque.data;

import br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit endpoint of the pay-slip preview; paths are relative to the base URL of the rest
 * service the repository builds.
 */
public interface PreContrachequeRest {

    /**
     * The pay-slip preview of one employee of a unit for one month (mes is 1 to 12).
     */
    @GET("v2/pre-contracheques/{codUnidade}/{cpf}/{ano}/{mes}")
    Call<Contracheque> getByColaborador(@Path("codUnidade") final Long codUnidade,
                                        @Path("cpf") final Long cpf,
                                        @Path("ano") final int ano,
                                        @Path("mes") final int mes);
}
