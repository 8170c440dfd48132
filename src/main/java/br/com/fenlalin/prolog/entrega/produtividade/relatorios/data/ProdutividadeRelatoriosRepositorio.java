package br.com.fenlalin.prolog.entrega.produtividade.relatorios.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

/**
 * Contract for loading productivity reports from the server. Each method returns an Observable
 * that emits the Report built for the given unidade and date range. Errors are delivered through
 * the Observable instead of being thrown.
 */
public interface ProdutividadeRelatoriosRepositorio {

    /**
     * Método que retorna um relatório consolidado de produtividade de uma data inicial a uma data final.
     *
     * @param context    o contexto
     * @param dataInicial a data inicial
     * @param dataFinal   a data final
     * @return o relatório de consolidados de produtividade
     */
    @NonNull
    Observable<Report> getConsolidadoProdutividade(@NonNull final Context context,
                                                   @NonNull final Long codUnidade,
                                                   @NonNull final String dataInicial,
                                                   @NonNull final String dataFinal);


    /**
     * Método que retorna o extrato individual de um colaborador.
     *
     * @param context     o contexto.
     * @param codUnidade  o código da unidade do colaborador.
     * @param cpf cpf do colaborador.
     * @param dataInicial a data inicial do extrato.
     * @param dataFinal   a data final do extrato.
     * @return um observeable com o relatório do extrato de produtividade.
     */
    @NonNull
    Observable<Report> getExtratoIndividualProdutividade(
            @NonNull final Context context,
            @NonNull final Long codUnidade,
            @NonNull final String cpf,
            @NonNull final String dataInicial,
            @NonNull final String dataFinal);
}
