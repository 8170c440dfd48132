/*
 * Declares the data-access contract for the indicator reports. Three methods take a Context plus a
 * Filtro and return plain lists of daily indicators, one day's maps or chart points, declaring
 * throws Exception so failures reach the caller as thrown exceptions. Two methods take explicit
 * company, region, unit, team and CPF values and return an Observable of Report, so results and
 * failures arrive through the stream instead.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.IndicadoresDia;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.dia_estratificado.mapas_dia.MapaDia;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos.DadosGrafico;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Filtro-based methods get their date range from the filter, while the report methods and
 * getMapasDia take dates as ready-made Strings, so callers must format those values themselves
 * before calling.
 */
public interface IndicadorRelatorioRepositorio {

    /**
     * Método responsável por buscar os indicadores diários dentro do intervalo de data
     * presente no filtro.
     */
    List<IndicadoresDia> getIndicadoresDia(final Context context,
                                           final Filtro filtro,
                                           final short limit,
                                           final int offset) throws Exception;

    /**
     * Método responsável por buscar os mapas do dia informado.
     */
    List<MapaDia> getMapasDia(final Context context,
                              final Filtro filtro,
                              final String data) throws Exception;

    /**
     * Método responsável por buscar os dados de gráficos para o tipo de indicador informado.
     */
    List<DadosGrafico> getDadosGrafico(final Context context,
                                       final Filtro filtro,
                                       final String tipoIndicador) throws Exception;


    /**
     * Consolidado dos mapas
     */
    Observable<Report> getConsolidadoMapasIndicador(Context context,
                                                    Long codEmpresa,
                                                    String codRegional,
                                                    String codUnidade,
                                                    String equipe,
                                                    String cpf,
                                                    String dataInicial,
                                                    String dataFinal);

    /**
     * Extrato dos mapas
     */
    Observable<Report> getExtratoMapasIndicador(Context context,
                                                Long codEmpresa,
                                                String codRegional,
                                                String codUnidade,
                                                String equipe,
                                                String cpf,
                                                String dataInicial,
                                                String dataFinal);
}
