package br.com.fenlalin.prolog.commons.veiculo;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.DeepCopyable;

import java.io.Serializable;

/**
 * Base dos modelos (de pneu, de banda e de veículo). O campo {@code tipo} diz qual é a subclasse
 * ("MODELO_PNEU", "MODELO_BANDA", "MODELO_VEICULO") e é usado pelo Gson para criar a classe certa.
 */
public abstract class Modelo implements DeepCopyable<Modelo>, Serializable {

    public String tipo;
    public Long codigo;
    public String nome;

    /**
     * Leaves tipo null. Only the subclass constructors set it.
     */
    public Modelo() {
    }

    public Modelo(final Long codigo, final String nome, final String tipo) {
        this.codigo = codigo;
        this.nome = nome;
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(final Long codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }

    /**
     * Each subclass returns an object of its own type with all its fields. Callers can copy a
     * Modelo without knowing the subclass.
     */
    @NonNull
    @Override
    public abstract Modelo copy();

    /**
     * Returns nome, which may be null.
     */
    @Override
    public String toString() {
        return nome;
    }
}
