/*
 * Room entity for the colaborador table, holding one row per colaborador with a link to a locally
 * stored unidade row. ColaboradorChecklistConverter builds rows with the full constructor, and
 * ColaboradorDao_Impl binds them through the getters when inserting and fills them through the
 * empty constructor and setters when reading.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.colaborador;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * The unique cpf index means a second row with the same cpf replaces the old one under the REPLACE
 * batch insert and makes the ABORT single insert throw; the id_unidade index serves the join from
 * colaborador to unidade.
 */
@Entity(
        tableName = "colaborador",
        indices = {
                @Index(value = "id_unidade"),
                @Index(value = "cpf", unique = true)
        }
)
@SuppressWarnings("WeakerAccess")
public final class ColaboradorChecklistDb {

    // Zero means not yet stored: the insert binds it as nullif(?, 0), so SQLite picks the next
    // rowid, while a non-zero id targets that exact row and either overwrites it or conflicts with
    // it.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private long id;

    @ColumnInfo(name = "cod_colaborador_prolog")
    private Long codColaboradorProLog;

    @ColumnInfo(name = "cpf")
    private String cpfColaborador;

    @ColumnInfo(name = "nome")
    private String nomeColaborador;

    // Stored as the Long returned by DateTypeConverter.dateToTimestamp and read back through
    // DateTypeConverter.fromTimestamp.
    @ColumnInfo(name = "data_nascimento")
    private Date dataNascimentoColaborador;

    @ColumnInfo(name = "cod_cargo_prolog")
    private Long codCargoColaborador;

    @ColumnInfo(name = "cod_permissao")
    private Integer codPermissaoColaborador;

    // Matches the _id of a unidade row rather than any of its codes; getColaboradorByCpf joins on
    // it, so a colaborador whose unidade row is missing is not found by cpf.
    @ColumnInfo(name = "id_unidade")
    private Long idUnidadeBdLocal;

    // Construtor vazio usado pelo Room ao ler os registros do banco.
    public ColaboradorChecklistDb() {
    }

    // Leaves id at 0 so the row is inserted as a new one with an _id chosen by SQLite.
    public ColaboradorChecklistDb(final Long codColaboradorProLog,
                                  final String cpfColaborador,
                                  final String nomeColaborador,
                                  final Date dataNascimentoColaborador,
                                  final Long codCargoColaborador,
                                  final Integer codPermissaoColaborador,
                                  final Long idUnidadeBdLocal) {
        this.codColaboradorProLog = codColaboradorProLog;
        this.cpfColaborador = cpfColaborador;
        this.nomeColaborador = nomeColaborador;
        this.dataNascimentoColaborador = dataNascimentoColaborador;
        this.codCargoColaborador = codCargoColaborador;
        this.codPermissaoColaborador = codPermissaoColaborador;
        this.idUnidadeBdLocal = idUnidadeBdLocal;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getCodColaboradorProLog() {
        return codColaboradorProLog;
    }

    public void setCodColaboradorProLog(Long codColaboradorProLog) {
        this.codColaboradorProLog = codColaboradorProLog;
    }

    public String getCpfColaborador() {
        return cpfColaborador;
    }

    public void setCpfColaborador(String cpfColaborador) {
        this.cpfColaborador = cpfColaborador;
    }

    public String getNomeColaborador() {
        return nomeColaborador;
    }

    public void setNomeColaborador(String nomeColaborador) {
        this.nomeColaborador = nomeColaborador;
    }

    public Date getDataNascimentoColaborador() {
        return dataNascimentoColaborador;
    }

    public void setDataNascimentoColaborador(Date dataNascimentoColaborador) {
        this.dataNascimentoColaborador = dataNascimentoColaborador;
    }

    public Long getCodCargoColaborador() {
        return codCargoColaborador;
    }

    public void setCodCargoColaborador(Long codCargoColaborador) {
        this.codCargoColaborador = codCargoColaborador;
    }

    public Integer getCodPermissaoColaborador() {
        return codPermissaoColaborador;
    }

    public void setCodPermissaoColaborador(Integer codPermissaoColaborador) {
        this.codPermissaoColaborador = codPermissaoColaborador;
    }

    public Long getIdUnidadeBdLocal() {
        return idUnidadeBdLocal;
    }

    public void setIdUnidadeBdLocal(Long idUnidadeBdLocal) {
        this.idUnidadeBdLocal = idUnidadeBdLocal;
    }
}
