/*
 * Describes a tread (banda) model as a Modelo subtype that adds groove count and groove height
 * (mm) and can copy itself field by field. It is annotated for Parceler and exposes public fields.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import androidx.annotation.NonNull;

import org.parceler.Parcel;

/**
 * Modelo de banda (recapagem), com a quantidade e a altura (mm) dos sulcos.
 */
@Parcel
public class ModeloBanda extends Modelo {
    /**
     * This type tag is stored in tipo by the no-arg constructor and passed up by the other two
     * constructors.
     */
    public static final String TIPO_MODELO_BANDA = "MODELO_BANDA";

    public int quantidadeSulcos;
    public double alturaSulcos;

    public ModeloBanda() {
        tipo = TIPO_MODELO_BANDA;
    }

    /**
     * quantidadeSulcos and alturaSulcos stay at 0 and 0.0.
     */
    public ModeloBanda(final Long codigo, final String nome) {
        super(codigo, nome, TIPO_MODELO_BANDA);
    }

    /**
     * quantidadeSulcos arrives as a short and widens to the int field, so only setQuantidadeSulcos
     * accepts values above 32767.
     */
    public ModeloBanda(final Long codigo, final String nome, final short quantidadeSulcos, final double alturaSulcos) {
        super(codigo, nome, TIPO_MODELO_BANDA);
        this.quantidadeSulcos = quantidadeSulcos;
        this.alturaSulcos = alturaSulcos;
    }

    public int getQuantidadeSulcos() {
        return quantidadeSulcos;
    }

    public void setQuantidadeSulcos(final int quantidadeSulcos) {
        this.quantidadeSulcos = quantidadeSulcos;
    }

    public double getAlturaSulcos() {
        return alturaSulcos;
    }

    public void setAlturaSulcos(final double alturaSulcos) {
        this.alturaSulcos = alturaSulcos;
    }

    @NonNull
    @Override
    public Modelo copy() {
        // The no-arg constructor runs first, then tipo is overwritten with this.tipo, so the copy
        // keeps whatever tag the source holds.
        final ModeloBanda modelo = new ModeloBanda();
        modelo.tipo = this.tipo;
        modelo.codigo = this.codigo;
        modelo.nome = this.nome;
        modelo.quantidadeSulcos = this.quantidadeSulcos;
        modelo.alturaSulcos = this.alturaSulcos;
        return modelo;
    }
}
