package br.com.fenlalin.prolog.gente.intervalo.data;

import br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Um cargo de uma unidade que tem tipos de intervalo configurados. A chave é o par codUnidade e
 * codCargo; o nome só acompanha o objeto, não é coluna da tabela.
 */
@Table(database = ProLogDbFlowDatabase.class)
public class CargoIntervaloDb extends BaseModel {

    /**
     * Part of the composite key with codCargo: a cargo code appears at most once per unidade, but
     * the same code can repeat across unidades.
     */
    @PrimaryKey
    Long codUnidade;

    @PrimaryKey
    Long codCargo;

    String nomeCargo;

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(final Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public Long getCodCargo() {
        return codCargo;
    }

    public void setCodCargo(final Long codCargo) {
        this.codCargo = codCargo;
    }

    public String getNomeCargo() {
        return nomeCargo;
    }

    public void setNomeCargo(final String nomeCargo) {
        this.nomeCargo = nomeCargo;
    }
}
