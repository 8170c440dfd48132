/*
 * Declares the Retrofit endpoints for offline checklists: a POST that sends a ChecklistInsercao
 * body with a token header, and a GET that fetches offline support data for one unit. The GET also
 * sends the data version the caller already holds as a header.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data;

import br.com.fenlalin.prolog.commons.network.interceptor.NotUseTokenAuthorization;
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistInsercao;
import br.com.fenlalin.prolog.frota.checklist.offline._model.ChecklistOfflineResponse;
import br.com.fenlalin.prolog.frota.checklist.offline._model.ChecklistOfflineSupport;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Single;

public interface CheckOffRest {

    /**
     * Returns a Call, so nothing is sent until the caller executes or enqueues it.
     */
    @NotUseTokenAuthorization
    @POST("v2/checklist-offline")
    Call<ChecklistOfflineResponse> insertChecklist(
            @Header("ProLog-Token-Checklist-Offline") final String tokenSimpleObfuscated,
            @Body final ChecklistInsercao checklistInsercao);

    @NotUseTokenAuthorization
    @GET("v2/checklist-offline/offline-support")
    Single<ChecklistOfflineSupport> getChecklistOfflineSupport(
            @Header("ProLog-Versao-Dados-Checklist") final Long versaoAtualDadosChecklistUnidade,
            @Query("codUnidade") final Long codUnidade,
            @Query("forcarAtualizacao") final boolean forcarAtualizacao);

}
