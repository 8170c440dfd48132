/*
 * One row with descricao, optional subDescricao and a signed valor.
 */
package br.com.fenlalin.prolog.gente.pre_contracheque;

import org.parceler.Parcel;

@Parcel
public class ItemContracheque {
    public String subDescricao;
    public double valor;
    public String descricao;
}
