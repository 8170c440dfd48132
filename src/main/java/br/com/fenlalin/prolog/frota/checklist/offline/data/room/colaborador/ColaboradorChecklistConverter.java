/*
 * Converts one unit's ColaboradorChecklistOffline list into ColaboradorChecklistDb rows for
 * ColaboradorDao, giving every row the same local unit id.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.colaborador;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.checklist.offline._model.ColaboradorChecklistOffline;

import java.util.ArrayList;
import java.util.List;

public final class ColaboradorChecklistConverter {

    /**
     * Construction always throws, so the class is used only through its static method.
     */
    private ColaboradorChecklistConverter() {
        throw new IllegalStateException("ColaboradorChecklistConverter cannot be instantiated!");
    }

    /**
     * Maps items in input order into a list pre-sized to match, so an empty input yields an empty
     * list. Rows keep id 0, which the insert turns into a new _id; for example idUnidade 7 with
     * two colaboradores gives two rows whose id_unidade is 7.
     */
    public static List<ColaboradorChecklistDb> convertToColaboradorUnidadeDb(
            final long idUnidade,
            @NonNull final List<ColaboradorChecklistOffline> colaboradores) {
        List<ColaboradorChecklistDb> colaboradoresUnidadeDb = new ArrayList<>(colaboradores.size());
        for (int i = 0; i < colaboradores.size(); i++) {
            final ColaboradorChecklistOffline colaboradorChecklist = colaboradores.get(i);
            colaboradoresUnidadeDb.add(
                    new ColaboradorChecklistDb(
                            colaboradorChecklist.getCodColaborador(),
                            colaboradorChecklist.getCpfColaborador(),
                            colaboradorChecklist.getNomeColaborador(),
                            colaboradorChecklist.getDataNascimentoColaborador(),
                            colaboradorChecklist.getCodCargoColaborador(),
                            colaboradorChecklist.getCodPermissaoColaborador(),
                            idUnidade));
        }

        return colaboradoresUnidadeDb;
    }
}
