/*
 * Holds the itens list of ItemContracheque rows; @Parcel lets Parceler wrap it.
 */
package br.com.fenlalin.prolog.gente.pre_contracheque;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Contracheque {
    public List<ItemContracheque> itens;
}
