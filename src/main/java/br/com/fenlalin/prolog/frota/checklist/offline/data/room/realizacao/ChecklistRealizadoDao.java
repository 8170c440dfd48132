package br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao;

import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistOfflineQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistSincroniaQuery;

import java.util.List;

/**
 * Local storage of realized checklists. The checklist, its questions and its alternatives are
 * inserted separately, so saving a full checklist takes one call per object.
 */
public interface ChecklistRealizadoDao {
    /**
     * Busca a lista dos checklists offline.
     *
     * @return lista com os checklists offline;
     */
    List<ChecklistOfflineQuery> getChecklistsOffline();

    /**
     * Busca os checklists salvos no BD local que devem ser sincronizados.
     *
     * @return lista com os checklists que devem ser sincronizados;
     */
    List<ChecklistSincroniaQuery> getChecklistsParaSincronizar();

    long insertChecklistRealizado(final ChecklistRealizadoDb checklistDb);

    long insertPerguntaChecklistRealizado(final ChecklistRealizadoPerguntaDb perguntaDb);

    void insertAlternativaChecklistRealizado(final ChecklistRealizadoAlternativaDb alternativaDb);

    /**
     * Takes the long local id, not the String uuidChecklistProlog.
     */
    int deletaChecklistBdLocal(final long idChecklist);
}
