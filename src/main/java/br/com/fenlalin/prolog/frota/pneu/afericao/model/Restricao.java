package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import org.parceler.Parcel;

/**
 * Restrições da unidade usadas para validar os valores aferidos: a tolerância de calibragem (uma
 * fração da pressão correta, ex.: 0.1 = 10%) e os sulcos mínimos, em milímetros, para recapar e
 * para descartar o pneu.
 */
@Parcel
public class Restricao {

    public double toleranciaCalibragem;

    public double sulcoMinimoRecape;

    public double sulcoMinimoDescarte;

    public Restricao() {
    }

    /**
     * An independent copy: every field is a primitive double, so changing the copy never affects
     * this instance.
     */
    public Restricao copy() {
        final Restricao restricao = new Restricao();
        restricao.toleranciaCalibragem = toleranciaCalibragem;
        restricao.sulcoMinimoRecape = sulcoMinimoRecape;
        restricao.sulcoMinimoDescarte = sulcoMinimoDescarte;
        return restricao;
    }
}
