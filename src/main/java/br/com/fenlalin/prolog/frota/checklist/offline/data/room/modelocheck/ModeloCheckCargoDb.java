/*
 * Room entity storing one cargo code allowed for a checklist model, in table
 * modelo_checklist_cargos. Each row references its model's local row through
 * id_modelo_checklist_bd_local, and the cascading foreign key removes or re-keys it with the
 * model.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import static androidx.room.ForeignKey.CASCADE;

@Entity(tableName = "modelo_checklist_cargos",
        foreignKeys = {
                @ForeignKey(entity = ModeloCheckDb.class,
                        parentColumns = "id",
                        childColumns = "id_modelo_checklist_bd_local",
                        onDelete = CASCADE,
                        onUpdate = CASCADE)
        }
)
public final class ModeloCheckCargoDb {

    // Generated by SQLite on insert when it is 0; the object itself keeps 0 afterwards.
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "cod_cargo_prolog")
    private Long codCargoProLog;

    @ColumnInfo(name = "id_modelo_checklist_bd_local")
    private Long idModeloChecklistBdLocal;

    @Ignore
    public ModeloCheckCargoDb() {
    }

    // Leaves the model link null, so setIdModeloChecklistBdLocal must be called before insert for
    // the row to belong to a model.
    @Ignore
    public ModeloCheckCargoDb(final Long codCargoProLog) {
        this.codCargoProLog = codCargoProLog;
    }

    // ModeloChecklistConverter builds rows with this form, passing the model's local id.
    public ModeloCheckCargoDb(final Long codCargoProLog, final Long idModeloChecklistBdLocal) {
        this.codCargoProLog = codCargoProLog;
        this.idModeloChecklistBdLocal = idModeloChecklistBdLocal;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Long getCodCargoProLog() {
        return codCargoProLog;
    }

    public void setCodCargoProLog(final Long codCargoProLog) {
        this.codCargoProLog = codCargoProLog;
    }

    public Long getIdModeloChecklistBdLocal() {
        return idModeloChecklistBdLocal;
    }

    public void setIdModeloChecklistBdLocal(final Long idModeloChecklistBdLocal) {
        this.idModeloChecklistBdLocal = idModeloChecklistBdLocal;
    }
}
