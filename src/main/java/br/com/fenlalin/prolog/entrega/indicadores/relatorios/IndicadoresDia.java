/*
 * Plain data holder for one day of the report: its date, its map count and that day's accumulated
 * indicators.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios;

import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.IndicadorAcumulado;

import java.util.Date;
import java.util.List;

public class IndicadoresDia {
    public Date data;
    public int qtdMapas;
    public List<IndicadorAcumulado> indicadores;
}
