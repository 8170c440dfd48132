/*
 * A recapadora record with public fields that the matching Parcelable wrapper reads and writes
 * directly. In lists it is labelled by its name, and ativa is reported as its enabled state.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora;

import android.content.Context;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

import org.parceler.Parcel;

/**
 * Empresa que faz a recapagem dos pneus enviados para análise.
 */
@Parcel
public class Recapadora implements ClickToSelectEditText.Listable {

    /**
     * May be null. The parcel wrapper encodes null with a flag.
     */
    public Long codigo;

    public Long codEmpresa;

    public String nome;

    /**
     * Returned by enabled().
     */
    public boolean ativa;

    public Recapadora() {
    }

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(final Long codigo) {
        this.codigo = codigo;
    }

    public Long getCodEmpresa() {
        return codEmpresa;
    }

    public void setCodEmpresa(final Long codEmpresa) {
        this.codEmpresa = codEmpresa;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }

    public boolean isAtiva() {
        return ativa;
    }

    public void setAtiva(final boolean ativa) {
        this.ativa = ativa;
    }

    @Override
    public String getLabel(final Context context) {
        // The label is the name exactly as stored, and the context is not used.
        return nome;
    }

    @Override
    public boolean enabled() {
        return ativa;
    }
}
