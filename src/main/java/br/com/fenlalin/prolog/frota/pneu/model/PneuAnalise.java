/*
 * Extends Pneu with a codigoColeta and a Recapadora, fixing the type to PNEU_ANALISE at
 * construction; PneuAnalise$$Parcelable reads and writes these public fields directly.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;

import org.parceler.Parcel;

@Parcel
public final class PneuAnalise extends Pneu {

    public String codigoColeta;
    public Recapadora recapadora;

    public PneuAnalise() {
        super(PneuTipo.PNEU_ANALISE);
    }

    @Override
    public PneuAnalise copy() {
        // The cast needs super.copy() to return a PneuAnalise, or it throws ClassCastException.
        // The copy shares the original's Recapadora reference rather than duplicating it.
        PneuAnalise pneuAnalise = (PneuAnalise) super.copy();
        pneuAnalise.setCodigoColeta(getCodigoColeta());
        pneuAnalise.setRecapadora(getRecapadora());
        return pneuAnalise;
    }

    public Recapadora getRecapadora() {
        return recapadora;
    }

    public void setRecapadora(final Recapadora recapadora) {
        this.recapadora = recapadora;
    }

    public String getCodigoColeta() {
        return codigoColeta;
    }

    public void setCodigoColeta(final String codigoColeta) {
        this.codigoColeta = codigoColeta;
    }

    public String getNomeRecapadora() {
        final Recapadora recapadora = this.recapadora;
        // null when no recapadora is set; otherwise the name passed through
        // StringUtils.emptyToNull.
        return recapadora == null ? null : StringUtils.emptyToNull(recapadora.getNome());
    }
}
