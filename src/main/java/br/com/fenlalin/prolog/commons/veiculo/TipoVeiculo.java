/*
 * Vehicle type with a name, an optional numeric code and a motorized flag. toString returns nome
 * alone.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import org.parceler.Parcel;

@Parcel
public class TipoVeiculo {

    public String nome;
    public Long codigo;
    public boolean motorizado;


    /*
   * Construtor obrigatorio
   * */
    public TipoVeiculo() {
    }

    /**
     * Leaves motorizado at false.
     */
    public TipoVeiculo(final String nome, final Long codigo) {
        this.nome = nome;
        this.codigo = codigo;
    }

    @Override
    public String toString() {
        return nome;
    }
}
