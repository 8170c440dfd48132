/*
 * Read-only holder of one collaborator's identity fields. Nothing in the class assigns them, so an
 * instance made with the empty constructor returns null from every getter until its fields are
 * filled elsewhere.
 */
package br.com.fenlalin.prolog.frota.checklist.offline._model;

import java.util.Date;

/**
 * Um colaborador da unidade que pode se identificar para realizar o checklist offline.
 */
public final class ColaboradorChecklistOffline {
    private Long codColaborador;
    private String cpfColaborador;
    private String nomeColaborador;
    private Date dataNascimentoColaborador;
    private Long codCargoColaborador;
    private Integer codPermissaoColaborador;

    /**
     * Public and without arguments; it sets nothing, so every field keeps its null default.
     */
    public ColaboradorChecklistOffline() {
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

    public Date getDataNascimentoColaborador() {
        return dataNascimentoColaborador;
    }

    public Long getCodCargoColaborador() {
        return codCargoColaborador;
    }

    public Integer getCodPermissaoColaborador() {
        return codPermissaoColaborador;
    }
}
