/*
 * Room entity for one question row of a stored checklist model. Its id_modelo_check column points
 * at the _id of a ModeloCheckDb row. The foreign key cascades on delete, so removing a model row
 * also removes all of its question rows. Room builds instances through the public no-arg
 * constructor and the setters. The constructor marked @Ignore is for code that creates new rows,
 * and it leaves id at 0.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;

import static androidx.room.ForeignKey.CASCADE;

/**
 * One question of an offline checklist model, tied to its model row by the model's local id.
 * Columns as ModeloCheckDao_Impl reads and writes them (table checklist_modelo_pergunta).
 */
@Entity(tableName = "checklist_modelo_pergunta",
        foreignKeys = {
                @ForeignKey(entity = ModeloCheckDb.class,
                        parentColumns = "_id",
                        childColumns = "id_modelo_check",
                        onDelete = CASCADE)
        }
)
public final class ModeloCheckPerguntaDb {

    // With autoGenerate, an id of 0 on insert counts as unset and SQLite assigns the next rowid,
    // so rows built with the second constructor get their key from the database.
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    private long id;

    // The question's own code, stored in cod_prolog and separate from the local _id that the
    // foreign key uses.
    @ColumnInfo(name = "cod_prolog")
    private Long codPerguntaProLog;

    @ColumnInfo(name = "cod_contexto_prolog")
    private Long codContextoPerguntaProLog;

    // Must hold the _id of a model row that is already inserted, so a model has to be saved before
    // its questions. Room turns foreign key checks on, so a missing parent makes the insert fail.
    // A null value passes, because SQLite does not check null foreign keys.
    @ColumnInfo(name = "id_modelo_check")
    private Long idModeloChecklistBdLocal;

    @ColumnInfo(name = "descricao")
    private String descricao;

    @ColumnInfo(name = "cod_imagem")
    private Long codImagem;

    @ColumnInfo(name = "url_imagem")
    private String urlImagem;

    @ColumnInfo(name = "ordem_exibicao")
    private Integer ordemExibicao;

    // Primitive, so the column cannot hold null, and an entity made with the no-arg constructor
    // stores false.
    @ColumnInfo(name = "single_choice")
    private boolean singleChoice;

    // Boxed reference, so it may be null, in which case the column stores NULL.
    @ColumnInfo(name = "anexo_midia_resposta_ok")
    private AnexoMidiaChecklistEnum anexoMidiaRespostaOk;

    public ModeloCheckPerguntaDb() {
    }

    // @Ignore hides this constructor from Room, which keeps using the no-arg one plus the setters.
    // id stays 0 here, so the insert generates it.
    @Ignore
    public ModeloCheckPerguntaDb(final Long codPerguntaProLog,
                                 final Long codContextoPerguntaProLog,
                                 final Long idModeloChecklistBdLocal,
                                 final String descricao,
                                 final Long codImagem,
                                 final String urlImagem,
                                 final Integer ordemExibicao,
                                 final boolean singleChoice,
                                 final AnexoMidiaChecklistEnum anexoMidiaRespostaOk) {
        this.codPerguntaProLog = codPerguntaProLog;
        this.codContextoPerguntaProLog = codContextoPerguntaProLog;
        this.idModeloChecklistBdLocal = idModeloChecklistBdLocal;
        this.descricao = descricao;
        this.codImagem = codImagem;
        this.urlImagem = urlImagem;
        this.ordemExibicao = ordemExibicao;
        this.singleChoice = singleChoice;
        this.anexoMidiaRespostaOk = anexoMidiaRespostaOk;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Long getCodPerguntaProLog() {
        return codPerguntaProLog;
    }

    public void setCodPerguntaProLog(final Long codPerguntaProLog) {
        this.codPerguntaProLog = codPerguntaProLog;
    }

    public Long getCodContextoPerguntaProLog() {
        return codContextoPerguntaProLog;
    }

    public void setCodContextoPerguntaProLog(final Long codContextoPerguntaProLog) {
        this.codContextoPerguntaProLog = codContextoPerguntaProLog;
    }

    public Long getIdModeloChecklistBdLocal() {
        return idModeloChecklistBdLocal;
    }

    public void setIdModeloChecklistBdLocal(final Long idModeloChecklistBdLocal) {
        this.idModeloChecklistBdLocal = idModeloChecklistBdLocal;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(final String descricao) {
        this.descricao = descricao;
    }

    public Long getCodImagem() {
        return codImagem;
    }

    public void setCodImagem(final Long codImagem) {
        this.codImagem = codImagem;
    }

    public String getUrlImagem() {
        return urlImagem;
    }

    public void setUrlImagem(final String urlImagem) {
        this.urlImagem = urlImagem;
    }

    public Integer getOrdemExibicao() {
        return ordemExibicao;
    }

    public void setOrdemExibicao(final Integer ordemExibicao) {
        this.ordemExibicao = ordemExibicao;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    public void setSingleChoice(final boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public AnexoMidiaChecklistEnum getAnexoMidiaRespostaOk() {
        return anexoMidiaRespostaOk;
    }

    public void setAnexoMidiaRespostaOk(final AnexoMidiaChecklistEnum anexoMidiaRespostaOk) {
        this.anexoMidiaRespostaOk = anexoMidiaRespostaOk;
    }
}
