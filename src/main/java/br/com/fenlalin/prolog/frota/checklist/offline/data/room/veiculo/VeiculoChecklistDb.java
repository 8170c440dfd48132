/*
 * Room entity for the veiculo table. Each row holds one vehicle: its server codes, plate, current
 * km, the local id of its unit row and the time of its last sync. Room builds rows from the
 * no-argument constructor and the setters. The @Ignore constructor is the one the converter uses
 * to fill every column except the id.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.veiculo;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

@SuppressWarnings("JavaDoc")
@Entity(tableName = "veiculo")
public final class VeiculoChecklistDb {
    /**
     * The value 0 means "not assigned yet". The insert binds it through nullif(?, 0), so a 0
     * becomes NULL and SQLite picks the next rowid. Any other value is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private long id;

    /**
     * The boxed Long allows NULL in the column. The insertion binding writes NULL whenever this
     * field is null.
     */
    @ColumnInfo(name = "cod_veiculo_prolog")
    private Long codVeiculoProLog;

    @ColumnInfo(name = "placa_veiculo")
    private String placaVeiculo;

    @ColumnInfo(name = "cod_tipo_veiculo_prolog")
    private Long codTivoVeiculoProLog;

    /**
     * As a primitive long this column can never be null, and the lookup query reads it without a
     * null check.
     */
    @ColumnInfo(name = "km_atual_veiculo")
    private long kmAtualVeiculo;

    /**
     * Holds the local _id of a unidade row. getVeiculoByPlaca joins on it, so a vehicle whose unit
     * row is absent is not found by plate.
     */
    @ColumnInfo(name = "id_unidade")
    private Long idUnidadeBdLocal;

    /**
     * Stored as a number produced by DateTypeConverter.dateToTimestamp. The DAO's combined update
     * writes a raw long into this same column.
     */
    @ColumnInfo(name = "data_hora_ultima_sincronizacao_utc")
    private Date dataHoraUltimaSincronizacaoUtc;

    public VeiculoChecklistDb() {
    }

    /**
     * Leaves id at 0 so that the insert statement treats the row as new.
     */
    @Ignore
    public VeiculoChecklistDb(Long codVeiculoProLog,
                              String placaVeiculo,
                              Long codTivoVeiculoProLog,
                              long kmAtualVeiculo,
                              Long idUnidadeBdLocal,
                              Date dataHoraUltimaSincronizacaoUtc) {
        this.codVeiculoProLog = codVeiculoProLog;
        this.placaVeiculo = placaVeiculo;
        this.codTivoVeiculoProLog = codTivoVeiculoProLog;
        this.kmAtualVeiculo = kmAtualVeiculo;
        this.idUnidadeBdLocal = idUnidadeBdLocal;
        this.dataHoraUltimaSincronizacaoUtc = dataHoraUltimaSincronizacaoUtc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getCodVeiculoProLog() {
        return codVeiculoProLog;
    }

    public void setCodVeiculoProLog(Long codVeiculoProLog) {
        this.codVeiculoProLog = codVeiculoProLog;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public Long getCodTivoVeiculoProLog() {
        return codTivoVeiculoProLog;
    }

    public void setCodTivoVeiculoProLog(Long codTivoVeiculoProLog) {
        this.codTivoVeiculoProLog = codTivoVeiculoProLog;
    }

    public long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }

    public void setKmAtualVeiculo(long kmAtualVeiculo) {
        this.kmAtualVeiculo = kmAtualVeiculo;
    }

    public Long getIdUnidadeBdLocal() {
        return idUnidadeBdLocal;
    }

    public void setIdUnidadeBdLocal(Long idUnidadeBdLocal) {
        this.idUnidadeBdLocal = idUnidadeBdLocal;
    }

    public Date getDataHoraUltimaSincronizacaoUtc() {
        return dataHoraUltimaSincronizacaoUtc;
    }

    public void setDataHoraUltimaSincronizacaoUtc(Date dataHoraUltimaSincronizacaoUtc) {
        this.dataHoraUltimaSincronizacaoUtc = dataHoraUltimaSincronizacaoUtc;
    }
}
