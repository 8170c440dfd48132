package br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos;

/**
 * Contract for objects plotted as a chart point; each instance supplies both the plotted value and
 * the goal line value.
 */
public interface ChartDataProvider {

    /**
     * Retorna o valor Y associado a figura (ponto, coluna ...) que será desenhado no grafico que representa o dado que
     * esta objeto contem.
     */
    float getY();

    /**
     * Valor de referencia utilizado para desenhar uma linha de meta no grafico.
     */
    float getLimitLineValue();
}
