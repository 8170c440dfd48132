package br.com.fenlalin.prolog.gente.prontuario_condutor.data;

import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ProntuarioCondutor;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit endpoints of the driver records; paths are relative to the base URL of the rest service
 * the repository builds.
 */
public interface ProntuarioCondutorRest {

    /**
     * The full record of one driver, with the cpf in the path as a plain number.
     */
    @GET("v2/prontuarios/{cpf}")
    Call<ProntuarioCondutor> getProntuario(@Path("cpf") final Long cpf);

    /**
     * The record of every driver of the unit, with the summary the listing shows.
     */
    @GET("v2/prontuarios/resumos/{codUnidade}")
    Call<List<ProntuarioCondutor>> getResumoProntuarios(@Path("codUnidade") final Long codUnidade);
}
