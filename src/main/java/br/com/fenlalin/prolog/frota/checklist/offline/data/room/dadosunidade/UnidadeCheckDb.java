/*
 * Holds one row of the unidade table for Room, with each field stored in the column named in its
 * annotation and _id as the autoincrement primary key. When reading, Room calls the empty
 * constructor and then the setters. The @Ignore constructor builds a row for insertion and leaves
 * id at 0, so the database assigns the key. The ProLog codes, data version, last update time and
 * sync token are all allowed to be null.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Esta classe representa a tabela unidade do banco de dados.
 */
@Entity(tableName = "unidade")
public final class UnidadeCheckDb {

    /**
     * Local key only, kept apart from the ProLog codes. A value of 0 means the row is not stored
     * yet, and an insert replaces 0 with a new key; for example, the first row in a new table gets
     * 1.
     */
    @ColumnInfo(name = "_id") @PrimaryKey(autoGenerate = true) private long id;
    @ColumnInfo(name = "cod_empresa_prolog") private Long codEmpresaProLog;
    @ColumnInfo(name = "nome_empresa") private String nomeEmpresa;
    @ColumnInfo(name = "cod_regional_prolog") private Long codRegionalProLog;
    @ColumnInfo(name = "nome_regional") private String nomeRegional;
    /**
     * UnidadeDao filters on this column to delete and look up by ProLog unit code. No uniqueness
     * is declared here, so several rows can hold the same code.
     */
    @ColumnInfo(name = "cod_unidade_prolog") private Long codUnidadeProLog;
    @ColumnInfo(name = "nome_unidade") private String nomeUnidade;
    /**
     * Boxed so that a missing version is stored as NULL rather than 0.
     */
    @ColumnInfo(name = "versao_dados") private Long versaoDados;
    /**
     * Written to SQLite as a number through DateTypeConverter and turned back into a Date when
     * read.
     */
    @ColumnInfo(name = "data_hora_ultima_atualizacao_dados") private Date dataHoraUltimaAtualizacaoDados;
    @ColumnInfo(name = "token_sincronizacao_checklist") private String tokenSincronizacaoChecklist;

    // Construtor padrão exigido pela lib Room para recuperar objetos do banco de dados
    public UnidadeCheckDb() {
    }

    @Ignore
    public UnidadeCheckDb(
            @Nullable final Long codEmpresaProLog,
            final String nomeEmpresa,
            @Nullable final Long codRegionalProLog,
            final String nomeRegional,
            @Nullable final Long codUnidadeProLog,
            final String nomeUnidade,
            @Nullable final Long versaoDados,
            @Nullable final Date dataHoraUltimaAtualizacaoDados,
            @Nullable final String tokenSincronizacaoChecklist) {
        this.codEmpresaProLog = codEmpresaProLog;
        this.nomeEmpresa = nomeEmpresa;
        this.codRegionalProLog = codRegionalProLog;
        this.nomeRegional = nomeRegional;
        this.codUnidadeProLog = codUnidadeProLog;
        this.nomeUnidade = nomeUnidade;
        this.versaoDados = versaoDados;
        this.dataHoraUltimaAtualizacaoDados = dataHoraUltimaAtualizacaoDados;
        this.tokenSincronizacaoChecklist = tokenSincronizacaoChecklist;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    @Nullable
    public Long getCodEmpresaProLog() {
        return codEmpresaProLog;
    }

    public void setCodEmpresaProLog(@Nullable final Long codEmpresaProLog) {
        this.codEmpresaProLog = codEmpresaProLog;
    }

    public String getNomeEmpresa() {
        return nomeEmpresa;
    }

    public void setNomeEmpresa(final String nomeEmpresa) {
        this.nomeEmpresa = nomeEmpresa;
    }

    @Nullable
    public Long getCodRegionalProLog() {
        return codRegionalProLog;
    }

    public void setCodRegionalProLog(@Nullable final Long codRegionalProLog) {
        this.codRegionalProLog = codRegionalProLog;
    }

    public String getNomeRegional() {
        return nomeRegional;
    }

    public void setNomeRegional(final String nomeRegional) {
        this.nomeRegional = nomeRegional;
    }

    @Nullable
    public Long getCodUnidadeProLog() {
        return codUnidadeProLog;
    }

    public void setCodUnidadeProLog(@Nullable final Long codUnidadeProLog) {
        this.codUnidadeProLog = codUnidadeProLog;
    }

    public String getNomeUnidade() {
        return nomeUnidade;
    }

    public void setNomeUnidade(final String nomeUnidade) {
        this.nomeUnidade = nomeUnidade;
    }

    @Nullable
    public Long getVersaoDados() {
        return versaoDados;
    }

    public void setVersaoDados(@Nullable final Long versaoDados) {
        this.versaoDados = versaoDados;
    }

    @Nullable
    public Date getDataHoraUltimaAtualizacaoDados() {
        return dataHoraUltimaAtualizacaoDados;
    }

    public void setDataHoraUltimaAtualizacaoDados(@Nullable final Date dataHoraUltimaAtualizacaoDados) {
        this.dataHoraUltimaAtualizacaoDados = dataHoraUltimaAtualizacaoDados;
    }

    @Nullable
    public String getTokenSincronizacaoChecklist() {
        return tokenSincronizacaoChecklist;
    }

    public void setTokenSincronizacaoChecklist(@Nullable final String tokenSincronizacaoChecklist) {
        this.tokenSincronizacaoChecklist = tokenSincronizacaoChecklist;
    }
}
