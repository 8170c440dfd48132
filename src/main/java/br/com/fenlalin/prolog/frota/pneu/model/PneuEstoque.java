/*
 * Pneu subtype whose constructor passes PNEU_ESTOQUE to Pneu and adds nothing.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import org.parceler.Parcel;

@Parcel
public final class PneuEstoque extends Pneu {

    public PneuEstoque() {
        super(PneuTipo.PNEU_ESTOQUE);
    }
}
