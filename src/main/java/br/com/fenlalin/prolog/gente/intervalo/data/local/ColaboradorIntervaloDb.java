/*
 * Keeps one local row per worker, keyed by CPF, with the unit, role, birth date and name needed to
 * check them while offline; the fields are read and set only through the plain accessors below.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.local;

import br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Um colaborador que pode fazer marcações de intervalo, salvo para autenticar as marcações sem
 * internet. A chave é o CPF.
 */
@Table(database = ProLogDbFlowDatabase.class)
public class ColaboradorIntervaloDb extends BaseModel {

    /**
     * The only key: saving another object with the same CPF updates that row instead of adding a
     * second one.
     */
    @PrimaryKey
    Long cpf;

    @Column
    Long codUnidade;

    /**
     * Together with codUnidade this forms the same pair that keys CargoIntervaloDb.
     */
    @Column
    Long codCargo;

    @Column
    Date dataNascimento;

    @Column
    String nome;

    public Long getCpf() {
        return cpf;
    }

    public void setCpf(final Long cpf) {
        this.cpf = cpf;
    }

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

    public Date getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(final Date dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }
}
