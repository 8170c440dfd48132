/*
 * Declares the Retrofit GET endpoints for the checklist and service-order reports, each returning
 * an RxJava Observable of Report. Every method sends codUnidades as a query parameter, and all but
 * getRelatorioModelosChecklists also send dataInicial and dataFinal as plain query strings.
 * ChecklistRelatorioRepositorioImpl obtains this interface through getRestService and always
 * passes it a one-element unit list.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios.data;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChecklistRelatoriosRest {

    /**
     * Paths are relative, so Retrofit resolves them against the base URL of the instance that
     * creates this interface. A List query repeats its name per element: [3, 8] becomes
     * codUnidades=3&codUnidades=8.
     */
    @GET("v2/checklists/relatorios/ambev-checklists-realizados-dia/report")
    Observable<Report> getCheckilistsRealizadosDiaAmbev(
            @NonNull @Query(value = "codUnidades") List<Long> codUnidades,
            @NonNull @Query(value = "dataInicial") String dataInicial,
            @NonNull @Query(value = "dataFinal") String dataFinal);

    /**
     * Dates are strings, so Retrofit writes them to the query unchanged; any format expected by
     * the server must already be applied by the caller.
     */
    @GET("v2/checklists/relatorios/dados-gerais-checklists-realizados/report")
    Observable<Report> getDadosGeraisChecklist(
            @NonNull @Query(value = "codUnidades") List<Long> codUnidades,
            @NonNull @Query(value = "dataInicial") String dataInicial,
            @NonNull @Query(value = "dataFinal") String dataFinal);

    @GET("v2/checklists/relatorios/ambev-extrato-checklists-realizados-dia/report")
    Observable<Report> getExtratoChecklistsRealizadosDiaAmbev(
            @NonNull @Query(value = "codUnidades") List<Long> codUnidades,
            @NonNull @Query(value = "dataInicial") String dataInicial,
            @NonNull @Query(value = "dataFinal") String dataFinal);

    /**
     * The three ordens-servico paths serve the service-order reports: items with the most NOK,
     * average repair time and mechanic productivity.
     */
    @GET("v2/checklists/ordens-servico/relatorios/itens-maior-quantidade-nok/report")
    Observable<Report> getItensMaiorQuantidadeNok(
            @NonNull @Query(value = "codUnidades") List<Long> codUnidades,
            @NonNull @Query(value = "dataInicial") String dataInicial,
            @NonNull @Query(value = "dataFinal") String dataFinal);

    @GET("v2/checklists/ordens-servico/relatorios/media-tempo-conserto-itens-os/report")
    Observable<Report> getMediaTempoConsertoItem(
            @NonNull @Query(value = "codUnidades") List<Long> codUnidades,
            @NonNull @Query(value = "dataInicial") String dataInicial,
            @NonNull @Query(value = "dataFinal") String dataFinal);

    @GET("v2/checklists/ordens-servico/relatorios/produtividade-mecanicos/report")
    Observable<Report> getProdutividadeMecanicos(
            @NonNull @Query(value = "codUnidades") List<Long> codUnidades,
            @NonNull @Query(value = "dataInicial") String dataInicial,
            @NonNull @Query(value = "dataFinal") String dataFinal);

    @GET("v2/checklists/relatorios/tempo-realizacao-checklists-motoristas/report")
    Observable<Report> getTempoRealizacaoChecklist(
            @NonNull @Query(value = "codUnidades") List<Long> codUnidades,
            @NonNull @Query(value = "dataInicial") String dataInicial,
            @NonNull @Query(value = "dataFinal") String dataFinal);

    /**
     * Takes no dates, so the request carries only the unit codes, for example ?codUnidades=7 for a
     * single unit.
     */
    @GET("v2/checklists/relatorios/listagem-modelos/report")
    Observable<Report> getRelatorioModelosChecklists(
            @NonNull @Query(value = "codUnidades") List<Long> codUnidades);
}
