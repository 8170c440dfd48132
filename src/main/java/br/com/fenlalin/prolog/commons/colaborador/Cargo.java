package br.com.fenlalin.prolog.commons.colaborador;

import org.parceler.Parcel;

/**
 * Cargo (função) de um colaborador.
 * <p>
 * codigo: identificador do cargo
 * nome: nome do cargo, ex: Motorista
 */
@Parcel
public class Cargo {

    public Long codigo;
    public String nome;

    //Construtor vazio é necessario por causa da biblioteca Parceler
    public Cargo() {
    }

    /**
     * Shows the name only; this returns null when nome is null.
     */
    @Override
    public String toString() {
        return nome;
    }
}
