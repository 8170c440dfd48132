/*
 * Holds data about a collaborator doing a checklist: company, unit, regional, identity, role and
 * access level. Every field is a nullable reference set only by the constructor and exposed
 * through getters, with no setters. Parceler rebuilds instances through the @ParcelConstructor, so
 * the wrapper's read passes its values in this parameter order.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data;

import br.com.fenlalin.prolog.commons.permissao.prolog.NivelAcessoInformacao;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public final class ColaboradorRealizacaoChecklist {
    /**
     * The boxed Long fields may be null; the parcel wrapper writes a -1 marker for null in place
     * of a value.
     */
    private Long codEmpresaColaborador;
    private Long codUnidadeColaborador;
    private String nomeUnidadeColaborador;
    private Long codRegionalColaborador;
    private String nomeRegionalColaborador;
    private Long codColaborador;
    private String cpfColaborador;
    private String nomeColaborador;
    private Long codCargoColaborador;
    /**
     * Carried across parcels by enum constant name, so renaming a constant breaks reading a parcel
     * that still holds the old name.
     */
    private NivelAcessoInformacao nivelAcessoColaborador;

    /**
     * Reordering or adding parameters requires the wrapper's write and read sequences to change in
     * step.
     */
    @ParcelConstructor
    public ColaboradorRealizacaoChecklist(final Long codEmpresaColaborador,
                                          final Long codUnidadeColaborador,
                                          final String nomeUnidadeColaborador,
                                          final Long codRegionalColaborador,
                                          final String nomeRegionalColaborador,
                                          final Long codColaborador,
                                          final String cpfColaborador,
                                          final String nomeColaborador,
                                          final Long codCargoColaborador,
                                          final NivelAcessoInformacao nivelAcessoColaborador) {
        this.codEmpresaColaborador = codEmpresaColaborador;
        this.codUnidadeColaborador = codUnidadeColaborador;
        this.nomeUnidadeColaborador = nomeUnidadeColaborador;
        this.codRegionalColaborador = codRegionalColaborador;
        this.nomeRegionalColaborador = nomeRegionalColaborador;
        this.codColaborador = codColaborador;
        this.cpfColaborador = cpfColaborador;
        this.nomeColaborador = nomeColaborador;
        this.codCargoColaborador = codCargoColaborador;
        this.nivelAcessoColaborador = nivelAcessoColaborador;
    }

    public Long getCodEmpresaColaborador() {
        return codEmpresaColaborador;
    }

    public Long getCodUnidadeColaborador() {
        return codUnidadeColaborador;
    }

    public String getNomeUnidadeColaborador() {
        return nomeUnidadeColaborador;
    }

    public Long getCodRegionalColaborador() {
        return codRegionalColaborador;
    }

    public String getNomeRegionalColaborador() {
        return nomeRegionalColaborador;
    }

    public Long getCodColaborador() {
        return codColaborador;
    }

    public String getCpfColaborador() {
        return cpfColaborador;
    }

    public String getNomeColaborador() {
        return nomeColaborador;
    }

    public Long getCodCargoColaborador() {
        return codCargoColaborador;
    }

    public NivelAcessoInformacao getNivelAcessoColaborador() {
        return nivelAcessoColaborador;
    }
}
