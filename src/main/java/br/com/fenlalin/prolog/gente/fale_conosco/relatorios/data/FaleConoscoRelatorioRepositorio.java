package br.com.fenlalin.prolog.gente.fale_conosco.relatorios.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

/**
 * Interface que descreve todas as ações que são esperadas de um Repositório que lida com dados
 * dos relatórios de fale conosco.
 */
public interface FaleConoscoRelatorioRepositorio {

    /**
     * The dates arrive already formatted as strings, and the request sends them unchanged as query
     * parameters.
     */
    Observable<Report> getResumoFaleConosco(
            @NonNull Context context,
            @NonNull Long codUnidade,
            @NonNull String dataInicial,
            @NonNull String dataFinal);
}
