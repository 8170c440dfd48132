/*
 * Room entity for one answer alternative of a checklist model question, kept in table
 * modelo_checklist_alternativas. Each row points at its local question row through
 * id_pergunta_checklist_bd_local, and the cascading foreign key deletes or re-keys alternatives
 * along with their question. The model DAO's join query reads these columns back under aliases
 * such as descricaoAlternativaPergunta and prioridadeAlternativa.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;

import static androidx.room.ForeignKey.CASCADE;

@Entity(tableName = "modelo_checklist_alternativas",
        foreignKeys = {
                @ForeignKey(entity = ModeloCheckPerguntaDb.class,
                        parentColumns = "id",
                        childColumns = "id_pergunta_checklist_bd_local",
                        onDelete = CASCADE,
                        onUpdate = CASCADE)
        }
)
public final class ModeloCheckAlternativaDb {

    // SQLite generates this key on insert when it is 0; Room does not write it back into the
    // object, so callers keep the value the DAO insert returns and use setId if they need it.
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "cod_alternativa_prolog")
    private Long codAlternativaProLog;

    @ColumnInfo(name = "cod_contexto_alternativa_prolog")
    private Long codContextoAlternativaProLog;

    // Local id of the parent question row; the foreign key expects a non-null value to match an
    // existing question row, while null leaves the alternative unlinked because SQL foreign keys
    // skip NULL.
    @ColumnInfo(name = "id_pergunta_checklist_bd_local")
    private Long idPerguntaChecklistBdLocal;

    @ColumnInfo(name = "descricao")
    private String descricao;

    @ColumnInfo(name = "prioridade_alternativa")
    private PrioridadeAlternativa prioridadeAlternativa;

    @ColumnInfo(name = "ordem_exibicao")
    private Integer ordemExibicao;

    // Primitive boolean, so never null; SQLite stores it as 0 or 1 and the join query reads it as
    // tipoOutrosAlternativa.
    @ColumnInfo(name = "tipo_outros")
    private boolean tipoOutros;

    // Field name and column name differ; queries must use tipo_anexo, which the join query selects
    // as tipoAnexoAlternativa.
    @ColumnInfo(name = "tipo_anexo")
    private AnexoMidiaChecklistEnum anexoMidia;

    // Marked @Ignore so Room does not use it when building objects from rows.
    @Ignore
    public ModeloCheckAlternativaDb() {
    }

    // Leaves idPerguntaChecklistBdLocal null and id 0, so the question link has to be set with its
    // setter before insert; ordemExibicao comes before prioridadeAlternativa here, the reverse of
    // the eight-argument form.
    public ModeloCheckAlternativaDb(final Long codAlternativaProLog,
                                    final Long codContextoAlternativaProLog,
                                    final String descricao,
                                    final Integer ordemExibicao,
                                    final PrioridadeAlternativa prioridadeAlternativa,
                                    final boolean tipoOutros,
                                    final AnexoMidiaChecklistEnum anexoMidia) {
        this.codAlternativaProLog = codAlternativaProLog;
        this.codContextoAlternativaProLog = codContextoAlternativaProLog;
        this.descricao = descricao;
        this.ordemExibicao = ordemExibicao;
        this.prioridadeAlternativa = prioridadeAlternativa;
        this.tipoOutros = tipoOutros;
        this.anexoMidia = anexoMidia;
    }

    // Used by ModeloChecklistConverter with the question's local id; the two forms differ in
    // argument order, but the swapped parameters have different types, so a mix-up fails to
    // compile.
    public ModeloCheckAlternativaDb(final Long codAlternativaProLog,
                                    final Long codContextoAlternativaProLog,
                                    final Long idPerguntaChecklistBdLocal,
                                    final String descricao,
                                    final PrioridadeAlternativa prioridadeAlternativa,
                                    final Integer ordemExibicao,
                                    final boolean tipoOutros,
                                    final AnexoMidiaChecklistEnum anexoMidia) {
        this.codAlternativaProLog = codAlternativaProLog;
        this.codContextoAlternativaProLog = codContextoAlternativaProLog;
        this.idPerguntaChecklistBdLocal = idPerguntaChecklistBdLocal;
        this.descricao = descricao;
        this.prioridadeAlternativa = prioridadeAlternativa;
        this.ordemExibicao = ordemExibicao;
        this.tipoOutros = tipoOutros;
        this.anexoMidia = anexoMidia;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Long getCodAlternativaProLog() {
        return codAlternativaProLog;
    }

    public void setCodAlternativaProLog(final Long codAlternativaProLog) {
        this.codAlternativaProLog = codAlternativaProLog;
    }

    public Long getCodContextoAlternativaProLog() {
        return codContextoAlternativaProLog;
    }

    public void setCodContextoAlternativaProLog(final Long codContextoAlternativaProLog) {
        this.codContextoAlternativaProLog = codContextoAlternativaProLog;
    }

    public Long getIdPerguntaChecklistBdLocal() {
        return idPerguntaChecklistBdLocal;
    }

    public void setIdPerguntaChecklistBdLocal(final Long idPerguntaChecklistBdLocal) {
        this.idPerguntaChecklistBdLocal = idPerguntaChecklistBdLocal;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(final String descricao) {
        this.descricao = descricao;
    }

    public Integer getOrdemExibicao() {
        return ordemExibicao;
    }

    public void setOrdemExibicao(final Integer ordemExibicao) {
        this.ordemExibicao = ordemExibicao;
    }

    public PrioridadeAlternativa getPrioridadeAlternativa() {
        return prioridadeAlternativa;
    }

    public void setPrioridadeAlternativa(final PrioridadeAlternativa prioridadeAlternativa) {
        this.prioridadeAlternativa = prioridadeAlternativa;
    }

    public boolean isTipoOutros() {
        return tipoOutros;
    }

    public void setTipoOutros(final boolean tipoOutros) {
        this.tipoOutros = tipoOutros;
    }

    public AnexoMidiaChecklistEnum getAnexoMidia() {
        return anexoMidia;
    }

    public void setAnexoMidia(final AnexoMidiaChecklistEnum anexoMidia) {
        this.anexoMidia = anexoMidia;
    }
}
