/*
 * A Pneu with no extra fields, its type fixed to PNEU_COMUM.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import org.parceler.Parcel;

@Parcel
public final class PneuComum extends Pneu {

    public PneuComum() {
        super(PneuTipo.PNEU_COMUM);
    }
}
