/*
 * Holds one local row per unit whose break-control data is on the device, with its name and the
 * version of that data.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.local;

import br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Uma unidade com controle de jornada salvo no aparelho e a versão desses dados.
 */
@Table(database = ProLogDbFlowDatabase.class)
public class IntervaloUnidadeDb extends BaseModel {

    /**
     * Sole key, so each unit has at most one row, and saving the unit again replaces its name and
     * version.
     */
    @PrimaryKey
    Long codUnidade;

    @Column
    String nomeUnidade;

    /**
     * A wrapper Long, so it is null when no version has been stored.
     */
    @Column
    Long versaoDados;

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(final Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public String getNomeUnidade() {
        return nomeUnidade;
    }

    public void setNomeUnidade(final String nomeUnidade) {
        this.nomeUnidade = nomeUnidade;
    }

    public Long getVersaoDados() {
        return versaoDados;
    }

    public void setVersaoDados(final Long versaoDados) {
        this.versaoDados = versaoDados;
    }
}
