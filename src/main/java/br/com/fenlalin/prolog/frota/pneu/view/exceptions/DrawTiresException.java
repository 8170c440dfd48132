/*
 * Checked exception for when the view list and the tire list used to draw tires on the measurement
 * screen differ in size.
 */
package br.com.fenlalin.prolog.frota.pneu.view.exceptions;

public final class DrawTiresException extends Exception {

    public DrawTiresException() {
        super("Erro ao pintar pneus na tela de " +
                "Aferição. Lista de Views e de Pneus não " +
                "possuem o mesmo tamanho.");
    }

    /**
     * The two counts are appended to the same message, views first and tires second, with no space
     * before them.
     */
    public DrawTiresException(int sizeViews, int sizePneus) {

        super("Erro ao pintar pneus na tela de " +
                "Aferição. Lista de Views e de Pneus não " +
                "possuem o mesmo tamanho." + sizeViews + " / " + sizePneus);
    }
}
