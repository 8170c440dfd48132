/*
 * Measurement of a single tyre: the inherited NovaAfericao settings plus pneuParaAferir, made
 * parcelable through Parceler's @Parcel annotation.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import org.parceler.Parcel;

/**
 * Nova aferição de um único pneu.
 */
@Parcel
public class NovaAfericaoAvulsa extends NovaAfericao {

    public PneuAfericaoAvulsa pneuParaAferir;

    public NovaAfericaoAvulsa() {
    }

    public PneuAfericaoAvulsa getPneuParaAferir() {
        return pneuParaAferir;
    }
}
