/*
 * Holds the marca, modelo and valor of a Banda as public fields, which the Parcelable wrapper
 * reads and writes directly. Getters and setters are there for other callers. copy gives a deep
 * copy of marca and modelo and keeps null where a field is null.
 */
package br.com.fenlalin.prolog.commons.veiculo;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.DeepCopyable;

import org.parceler.Parcel;

import java.math.BigDecimal;

/**
 * Banda de rodagem aplicada numa recapagem: marca, modelo e valor pago.
 */
@Parcel
public class Banda implements DeepCopyable<Banda> {

    public Marca marca;
    public ModeloBanda modelo;
    public BigDecimal valor;

    public Banda() {
    }

    public Marca getMarca() {
        return marca;
    }

    public void setMarca(final Marca marca) {
        this.marca = marca;
    }

    public ModeloBanda getModelo() {
        return modelo;
    }

    public void setModelo(final ModeloBanda modelo) {
        this.modelo = modelo;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(final BigDecimal valor) {
        this.valor = valor;
    }

    @NonNull
    @Override
    public Banda copy() {
        final Banda banda = new Banda();
        banda.marca = marca != null ? marca.copy() : null;
        // The cast is needed because Modelo.copy is declared to return Modelo.
        banda.modelo = modelo != null ? (ModeloBanda) modelo.copy() : null;
        // BigDecimal is immutable, so sharing the same instance is enough.
        banda.valor = valor;
        return banda;
    }
}
