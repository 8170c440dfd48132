package br.com.fenlalin.prolog.commons.colaborador;

import org.parceler.Parcel;

/**
 * Representa uma equipe em uma unidade
 * <p>
 * codigo: identificador da equipe
 * nome: símbolo da equipe, ex: Primavera
 */
@Parcel
public class Equipe {

    /**
     * Both fields can be null, since the empty constructor leaves them unset.
     */
    public Long codigo;
    public String nome;

    public Equipe(Long codigo, String nome) {
        this.codigo = codigo;
        this.nome = nome;
    }

    //Construtor vazio é necessario por causa da biblioteca Parceler
    public Equipe() {
    }

    @Override
    public String toString() {
        // Returns only nome, so a team built with the empty constructor and never filled prints as
        // null.
        return nome;
    }
}
