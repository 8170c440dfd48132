/*
 * Room entity for a checklist model stored offline, owned by a local unit row whose deletion or
 * key change cascades to it. Alongside its columns it carries three @Ignore lists of cargos,
 * vehicle types and questions that are never written with it; those children live in their own
 * tables and point back at this row's local id, so they can only be inserted after this row's
 * generated id is known. Objects read from the table have those lists null until set.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade.UnidadeCheckDb;

import java.util.List;

import static androidx.room.ForeignKey.CASCADE;

@Entity(tableName = "checklist_modelo",
        foreignKeys = {
                @ForeignKey(entity = UnidadeCheckDb.class,
                        parentColumns = "_id",
                        childColumns = "id_unidade",
                        onDelete = CASCADE,
                        onUpdate = CASCADE)
        }
)
public final class ModeloCheckDb {

    // Local key stored in column _id; SQLite assigns it on insert when it is 0, and the object
    // keeps 0 unless setId is called with the id the DAO returns.
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    private long id;

    // Filled from the offline model's getCodModelo by ModeloChecklistConverter.
    @ColumnInfo(name = "cod_prolog")
    private Long codModeloChecklistProLog;

    // Filled from getCodVersaoAtualModelo; nullable, so it may be stored as NULL.
    @ColumnInfo(name = "cod_versao_atual_prolog")
    private Long codVersaoAtualModeloChecklistProLog;

    @ColumnInfo(name = "nome")
    private String nome;

    // Primitive boolean stored as 0 or 1, never NULL.
    @ColumnInfo(name = "deve_coletar_assinatura_eletronica")
    private boolean deveColetarAssinaturaEletronica;

    // Column id_unidade holding the parent unit's local id; null leaves the model outside the unit
    // foreign key, since SQL skips NULL there.
    @ColumnInfo(name = "id_unidade")
    private Long idUnidadeBdLocal;

    // Not a column, so Room never fills it; it is null after any read and is not saved by
    // insertModeloChecklist.
    @Ignore
    private List<ModeloCheckCargoDb> cargosLiberados;

    @Ignore
    private List<ModeloCheckTipoVeiculoDb> tiposVeiculosLiberados;

    @Ignore
    private List<ModeloCheckPerguntaDb> perguntasModeloChecklist;

    // Hidden from Room so that row mapping never goes through this empty form.
    @Ignore
    public ModeloCheckDb() {
    }

    // Construtor que o Room usa para montar o objeto.
    public ModeloCheckDb(final Long codModeloChecklistProLog,
                         final Long codVersaoAtualModeloChecklistProLog,
                         final String nome,
                         final boolean deveColetarAssinaturaEletronica,
                         final Long idUnidadeBdLocal) {
        // The three child lists and id are left unset here, so they start as null and 0.
        this.codModeloChecklistProLog = codModeloChecklistProLog;
        this.codVersaoAtualModeloChecklistProLog = codVersaoAtualModeloChecklistProLog;
        this.nome = nome;
        this.deveColetarAssinaturaEletronica = deveColetarAssinaturaEletronica;
        this.idUnidadeBdLocal = idUnidadeBdLocal;
    }

    // Construtor utilizado para montar o objeto que salvaremos no banco.
    public ModeloCheckDb(final Long codModeloChecklistProLog,
                         final Long codVersaoAtualModeloChecklistProLog,
                         final String nome,
                         final boolean deveColetarAssinaturaEletronica,
                         final Long idUnidadeBdLocal,
                         final List<ModeloCheckCargoDb> cargosLiberados,
                         final List<ModeloCheckTipoVeiculoDb> tiposVeiculosLiberados,
                         final List<ModeloCheckPerguntaDb> perguntasModeloChecklist) {
        // The lists are kept as the same references, so later changes by the caller show through
        // this object.
        this.codModeloChecklistProLog = codModeloChecklistProLog;
        this.codVersaoAtualModeloChecklistProLog = codVersaoAtualModeloChecklistProLog;
        this.nome = nome;
        this.deveColetarAssinaturaEletronica = deveColetarAssinaturaEletronica;
        this.idUnidadeBdLocal = idUnidadeBdLocal;
        this.cargosLiberados = cargosLiberados;
        this.tiposVeiculosLiberados = tiposVeiculosLiberados;
        this.perguntasModeloChecklist = perguntasModeloChecklist;
    }

    // Reflects the stored key only after Room read the row or setId was called.
    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Long getCodModeloChecklistProLog() {
        return codModeloChecklistProLog;
    }

    public void setCodModeloChecklistProLog(final Long codModeloChecklistProLog) {
        this.codModeloChecklistProLog = codModeloChecklistProLog;
    }

    public Long getCodVersaoAtualModeloChecklistProLog() {
        return codVersaoAtualModeloChecklistProLog;
    }

    public void setCodVersaoAtualModeloChecklistProLog(final Long codVersaoAtualModeloChecklistProLog) {
        this.codVersaoAtualModeloChecklistProLog = codVersaoAtualModeloChecklistProLog;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }

    public boolean isDeveColetarAssinaturaEletronica() {
        return deveColetarAssinaturaEletronica;
    }

    public void setDeveColetarAssinaturaEletronica(final boolean deveColetarAssinaturaEletronica) {
        this.deveColetarAssinaturaEletronica = deveColetarAssinaturaEletronica;
    }

    public Long getIdUnidadeBdLocal() {
        return idUnidadeBdLocal;
    }

    public void setIdUnidadeBdLocal(final Long idUnidadeBdLocal) {
        this.idUnidadeBdLocal = idUnidadeBdLocal;
    }

    // May be null for objects read from the database or built with the five-argument constructor.
    public List<ModeloCheckCargoDb> getCargosLiberados() {
        return cargosLiberados;
    }

    public void setCargosLiberados(final List<ModeloCheckCargoDb> cargosLiberados) {
        this.cargosLiberados = cargosLiberados;
    }

    public List<ModeloCheckTipoVeiculoDb> getTiposVeiculosLiberados() {
        return tiposVeiculosLiberados;
    }

    public void setTiposVeiculosLiberados(final List<ModeloCheckTipoVeiculoDb> tiposVeiculosLiberados) {
        this.tiposVeiculosLiberados = tiposVeiculosLiberados;
    }

    public List<ModeloCheckPerguntaDb> getPerguntasModeloChecklist() {
        return perguntasModeloChecklist;
    }

    public void setPerguntasModeloChecklist(final List<ModeloCheckPerguntaDb> perguntasModeloChecklist) {
        this.perguntasModeloChecklist = perguntasModeloChecklist;
    }
}
