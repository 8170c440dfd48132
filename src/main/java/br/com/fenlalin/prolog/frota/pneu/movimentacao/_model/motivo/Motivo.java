package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo;

import br.com.fenlalin.prolog.commons.parceler.MotivoParcelConverter;

import org.parceler.Parcel;

/**
 * Um motivo cadastrado pela empresa. O atributo "tipo" do servidor diz qual a subclasse.
 */
@Parcel(converter = MotivoParcelConverter.class)
public abstract class Motivo {

    /**
     * Boxed fields: codigo and codEmpresa may be null, while ativo defaults to false.
     */
    public Long codigo;

    public Long codEmpresa;

    public String motivo;

    public boolean ativo;

    public Long getCodigo() {
        return codigo;
    }

    public Long getCodEmpresa() {
        return codEmpresa;
    }

    public String getMotivo() {
        return motivo;
    }

    public boolean isAtivo() {
        return ativo;
    }
}
