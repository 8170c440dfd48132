package br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos;

import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.IndicadorAcumulado;

import java.util.Date;

/**
 * One X axis entry of a chart: the date labels the axis and the indicator holds the accumulated
 * values for that date.
 */
public class DadosGrafico implements DateValueFormatter {

    /** Utilizado como label do eixo X do grafico */
    public Date data;
    public IndicadorAcumulado indicador;

    @Override
    public Date getDateToFormat() {
        return data;
    }
}
