package br.com.fenlalin.prolog.gente.intervalo.data.local;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row linking a unit, an interval type and a cargo; all three fields together form the primary
 * key.
 */
public class CargoTiposIntervaloDb extends BaseModel {

    /**
     * Boxed Long so an unset code stays null; the table rejects null in any key column.
     */
    @PrimaryKey
    Long codUnidade;

    @PrimaryKey
    Long codTipoIntervalo;

    @PrimaryKey
    Long codCargo;

    /**
     * @return retorna o Código da unidade do cargo.
     */
    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(final Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    /**
     * @return retorna o Código do tipo de intervalo.
     */
    public Long getCodTipoIntervalo() {
        return codTipoIntervalo;
    }

    public void setCodTipoIntervalo(final Long codTipoIntervalo) {
        this.codTipoIntervalo = codTipoIntervalo;
    }

    /**
     * @return retorna o Código do cargo.
     */
    public Long getCodCargo() {
        return codCargo;
    }

    public void setCodCargo(final Long codCargo) {
        this.codCargo = codCargo;
    }
}
