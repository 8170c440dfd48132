/*
 * Describes one checklist model as configured for a unit: its local id, its model code, its name
 * and the local id of its unit. It also holds three lists: the roles, the vehicle types and the
 * questions tied to the model. It is a mutable holder, and each list is whatever its setter last
 * received.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

import br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckCargoDb;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckPerguntaDb;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckTipoVeiculoDb;

import java.util.List;

public final class ModeloChecklistConfiguracaoQuery {
    /**
     * Primitive, so it reads 0 until set, while the model code and the unit id are Long and read
     * null.
     */
    private long id;
    private Long codModeloChecklistProLog;
    private String nome;
    private Long idUnidadeBdLocal;

    /**
     * All three lists start null, not empty, and are stored by reference without copying. Callers
     * should check for null, and edits to a passed list show through the getters.
     */
    private List<ModeloCheckCargoDb> cargosLiberados;
    private List<ModeloCheckTipoVeiculoDb> tiposVeiculosLiberados;
    private List<ModeloCheckPerguntaDb> perguntasModeloChecklist;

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

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }

    public Long getIdUnidadeBdLocal() {
        return idUnidadeBdLocal;
    }

    public void setIdUnidadeBdLocal(final Long idUnidadeBdLocal) {
        this.idUnidadeBdLocal = idUnidadeBdLocal;
    }

    public List<ModeloCheckCargoDb> getCargosLiberados() {
        return cargosLiberados;
    }

    public void setCargosLiberados(List<ModeloCheckCargoDb> cargosLiberados) {
        this.cargosLiberados = cargosLiberados;
    }

    public List<ModeloCheckTipoVeiculoDb> getTiposVeiculosLiberados() {
        return tiposVeiculosLiberados;
    }

    public void setTiposVeiculosLiberados(List<ModeloCheckTipoVeiculoDb> tiposVeiculosLiberados) {
        this.tiposVeiculosLiberados = tiposVeiculosLiberados;
    }

    public List<ModeloCheckPerguntaDb> getPerguntasModeloChecklist() {
        return perguntasModeloChecklist;
    }

    public void setPerguntasModeloChecklist(List<ModeloCheckPerguntaDb> perguntasModeloChecklist) {
        this.perguntasModeloChecklist = perguntasModeloChecklist;
    }
}
