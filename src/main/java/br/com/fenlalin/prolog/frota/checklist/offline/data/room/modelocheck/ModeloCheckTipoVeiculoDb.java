/*
 * Room entity storing one vehicle type code allowed for a checklist model, in table
 * modelo_checklist_tipo_veiculos, linked to its model's local row with cascading delete and
 * update. The DAO's availability query filters models through cod_tipo_veiculo_prolog and
 * id_modelo_checklist_bd_local, so both columns have to be set for a model to be offered for that
 * type.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import static androidx.room.ForeignKey.CASCADE;

@Entity(tableName = "modelo_checklist_tipo_veiculos",
        foreignKeys = {
                @ForeignKey(entity = ModeloCheckDb.class,
                        parentColumns = "id",
                        childColumns = "id_modelo_checklist_bd_local",
                        onDelete = CASCADE,
                        onUpdate = CASCADE)
        }
)
public final class ModeloCheckTipoVeiculoDb {

    // Assigned by SQLite on insert when it is 0; not written back into the object.
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "cod_tipo_veiculo_prolog")
    private Long codTipoVeiculoProLog;

    @ColumnInfo(name = "id_modelo_checklist_bd_local")
    private Long idModeloChecklistBdLocal;

    @Ignore
    public ModeloCheckTipoVeiculoDb() {
    }

    // Leaves the model link null, so it must be set before insert.
    @Ignore
    public ModeloCheckTipoVeiculoDb(final Long codTipoVeiculoProLog) {
        this.codTipoVeiculoProLog = codTipoVeiculoProLog;
    }

    // Used by ModeloChecklistConverter with the model's local id.
    public ModeloCheckTipoVeiculoDb(final Long codTipoVeiculoProLog, final Long idModeloChecklistBdLocal) {
        this.codTipoVeiculoProLog = codTipoVeiculoProLog;
        this.idModeloChecklistBdLocal = idModeloChecklistBdLocal;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Long getCodTipoVeiculoProLog() {
        return codTipoVeiculoProLog;
    }

    public void setCodTipoVeiculoProLog(final Long codTipoVeiculoProLog) {
        this.codTipoVeiculoProLog = codTipoVeiculoProLog;
    }

    public Long getIdModeloChecklistBdLocal() {
        return idModeloChecklistBdLocal;
    }

    public void setIdModeloChecklistBdLocal(final Long idModeloChecklistBdLocal) {
        this.idModeloChecklistBdLocal = idModeloChecklistBdLocal;
    }
}
