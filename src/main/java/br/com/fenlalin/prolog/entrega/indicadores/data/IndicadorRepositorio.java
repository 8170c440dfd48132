/*
 * Declares how indicator data is fetched: accumulated totals for one of several screens, and a
 * per-indicator statement for one CPF over a date range. Both methods return provider interfaces
 * rather than concrete models, and either may throw any exception, including connectivity and HTTP
 * failures.
 */
package br.com.fenlalin.prolog.entrega.indicadores.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadoresAcumuladosFragment;
import br.com.fenlalin.prolog.entrega.indicadores.model.IndicadorAcumuladoProvider;
import br.com.fenlalin.prolog.entrega.indicadores.model.IndicadorItemProvider;

import java.util.List;

public interface IndicadorRepositorio {

    /**
     * Which of filtro, the two date strings or ano and mes matter depends on usage.
     */
    List<IndicadorAcumuladoProvider> getIndicadoresAcumulados(Context context,
                                                      Filtro filtro,
                                                      IndicadoresAcumuladosFragment.Usage usage,
                                                      String dataInicial,
                                                      String dataFinal,
                                                      int ano,
                                                      int mes) throws Exception;

    List<IndicadorItemProvider> getExtratoIndicador(Context context,
                                              Long cpf,
                                              String indicador,
                                              String dataInicial,
                                              String dataFinal) throws Exception;
}
