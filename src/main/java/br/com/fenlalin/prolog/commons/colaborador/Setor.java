package br.com.fenlalin.prolog.commons.colaborador;

import org.parceler.Parcel;

/**
 * Representa um setor de um colaborador
 *
 * codigo: identificador do setor
 * nome: nome do setor, ex: ADMINISTRATIVO
 */
@Parcel
public class Setor {

    public Long codigo;
    public String nome;

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes, for example codigo='null'.
        return "Setor{" +
                "codigo='" + codigo + '\'' +
                ", nome='" + nome + '\'' +
                '}';
    }
}
