/*
 * Holds a point of sale's code and name as a Parceler-serializable value, built empty, with a code
 * only, or with both; toString prints both fields.
 */
package br.com.fenlalin.prolog.seguranca.relato.model;

import org.parceler.Parcel;

@Parcel
public class Pdv {

    public String codigo;
    public String nome;

    public Pdv() {
    }

    public Pdv(final String codigo) {
        this.codigo = codigo;
    }

    public Pdv(final String codigo, final String nome) {
        this.codigo = codigo;
        this.nome = nome;
    }

    @Override
    public String toString() {
        return "Pdv{" +
                "codigo=" + codigo +
                ", nome='" + nome + '\'' +
                '}';
    }
}
