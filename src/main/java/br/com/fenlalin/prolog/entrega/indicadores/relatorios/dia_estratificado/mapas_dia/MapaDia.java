/*
 * Plain data holder for one delivery map of a day: its date, map number, crew names, team, plate
 * and the indicator items it scored.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.dia_estratificado.mapas_dia;

import br.com.fenlalin.prolog.entrega.indicadores.model.item.IndicadorItem;

import java.util.Date;
import java.util.List;

public class MapaDia {
    public Date data;
    public int numeroMapa;
    public String motorista;
    public String ajudante1;
    public String ajudante2;
    public String equipe;
    public String placa;
    public List<IndicadorItem> indicadores;
}
