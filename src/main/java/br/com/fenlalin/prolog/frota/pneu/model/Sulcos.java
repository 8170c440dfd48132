/*
 * Holds four groove depth readings of a tire as nullable Doubles, so a reading not taken stays
 * null rather than zero. Its public fields are filled directly when it is read from a Parcel.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import br.com.fenlalin.prolog.commons.DeepCopyable;

import org.parceler.Parcel;

/**
 * As quatro medidas de sulco de um pneu, em milímetros, de fora para dentro.
 */
@Parcel
public class Sulcos implements DeepCopyable<Sulcos> {

    public Double externo;

    public Double centralExterno;

    public Double centralInterno;

    public Double interno;

    public Sulcos() {
    }

    /**
     * Copies each field into a new Sulcos; Double is immutable, so the copy shares no changeable
     * state with the original.
     */
    @Override
    public Sulcos copy() {
        final Sulcos sulcos = new Sulcos();
        sulcos.externo = externo;
        sulcos.centralExterno = centralExterno;
        sulcos.centralInterno = centralInterno;
        sulcos.interno = interno;
        return sulcos;
    }

    public Double getExterno() {
        return externo;
    }

    public Double getCentralExterno() {
        return centralExterno;
    }

    public Double getCentralInterno() {
        return centralInterno;
    }

    public Double getInterno() {
        return interno;
    }
}
