/*
 * Pneu subtype passing PNEU_EM_USO to Pneu and adding codVeiculo, placa and posicaoAplicado; both
 * getters return "-" only when the field is null.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import org.parceler.Parcel;

@Parcel
public final class PneuEmUso extends Pneu{

    /**
     * Código do veículo que está o pneu
     */
    public Long codVeiculo;

    public String posicaoAplicado;

    public String placa;

    public PneuEmUso() {
        super(PneuTipo.PNEU_EM_USO);
    }

    public String getPlacaOuHifen() {
        return placa == null ? "-" : placa;
    }

    public String getPosicaoAplicadoOuHifen() {
        return posicaoAplicado == null ? "-" : posicaoAplicado;
    }
}
