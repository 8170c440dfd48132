/*
 * Persistence model for one report option: a composite key of unit, sector and code, plus the
 * option text and its type. AlternativaRelatoDb_Table maps its fields to and from the
 * `AlternativaRelato` table.
 */
package br.com.fenlalin.prolog.seguranca.relato.data;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class AlternativaRelatoDb extends BaseModel {

    /**
     * Fields are package-private so the table adapter in this package reads and writes them
     * directly. codUnidade, codSetor and codigo together form the primary key.
     */
    Long codUnidade;
    Long codSetor;
    Long codigo;
    String alternativa;
    /**
     * Primitive int, so unlike the Long key fields it never holds null and is always bound as a
     * number.
     */
    int tipo;

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(Long codigo) {
        this.codigo = codigo;
    }

    public String getAlternativa() {
        return alternativa;
    }

    public void setAlternativa(String alternativa) {
        this.alternativa = alternativa;
    }

    public Long getCodSetor() {
        return codSetor;
    }

    public void setCodSetor(Long codSetor) {
        this.codSetor = codSetor;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public int getTipo() {
        return tipo;
    }
}
