package br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos;

import java.util.Date;

/**
 * Interface utilizada para o formatador de datas do eixo X da lib de graficos.
 */
public interface DateValueFormatter {

    /**
     * Date shown as the X axis label for this item.
     */
    Date getDateToFormat();

}
