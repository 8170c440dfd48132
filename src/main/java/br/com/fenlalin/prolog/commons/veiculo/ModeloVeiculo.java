/*
 * Vehicle model: a Modelo whose tipo both constructors set to "MODELO_VEICULO", and which copies
 * itself field by field.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import org.parceler.Parcel;

@Parcel
public final class ModeloVeiculo extends Modelo {
    public static final String TIPO_MODELO_VEICULO = "MODELO_VEICULO";

    /*
    Construtor obrigatorio
    */
    public ModeloVeiculo() {
        // The parcel reader uses this constructor and then overwrites tipo with the value it read.
        tipo = TIPO_MODELO_VEICULO;
    }

    public ModeloVeiculo(final Long codigo, final String nome) {
        super(codigo, nome, TIPO_MODELO_VEICULO);
    }

    @Override
    public Modelo copy() {
        // Builds a fresh instance and copies tipo, codigo and nome into it.
        ModeloVeiculo modelo = new ModeloVeiculo();
        modelo.tipo = this.tipo;
        modelo.codigo = this.codigo;
        modelo.nome = this.nome;
        return modelo;
    }
}
