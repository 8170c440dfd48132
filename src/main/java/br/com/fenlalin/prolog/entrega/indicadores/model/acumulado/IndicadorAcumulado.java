package br.com.fenlalin.prolog.entrega.indicadores.model.acumulado;

import br.com.fenlalin.prolog.entrega.indicadores.model.Indicador;
import br.com.fenlalin.prolog.entrega.indicadores.model.IndicadorAcumuladoProvider;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos.ChartDataProvider;

/**
 * Common base for accumulated indicators, joining Indicador with the accumulated-provider and
 * chart-data contracts; it declares no members, so subclasses supply every method.
 */
public abstract class IndicadorAcumulado extends Indicador
        implements IndicadorAcumuladoProvider, ChartDataProvider {
}
