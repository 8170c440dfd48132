/*
 * Builds the UnidadeCheckDb to be inserted from a UnidadeChecklistOffline. The company, regional
 * and unit codes and names come from the model; the data version, update time and sync token come
 * from the caller.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.frota.checklist.offline._model.UnidadeChecklistOffline;

import java.util.Date;

/**
 * Essa classe realiza a conversão de um objeto UnidadeChecklistOffline para um UnidadeCheckDb, o
 * objeto usado para manipular/acessar dados no banco de dados local (SQLite).
 */
public final class UnidadeChecklistConverter {

    /**
     * Throws rather than staying empty, so even a reflective call cannot create an instance of
     * this class, which has only static members.
     */
    private UnidadeChecklistConverter() {
        throw new IllegalStateException("Class UnidadeChecklistConverter cannot be instantiated!");
    }

    @NonNull
    public static UnidadeCheckDb convertToUnidadeCheckDb(
            @NonNull final UnidadeChecklistOffline unidade,
            @Nullable final Long versaoDados,
            @Nullable final Date dataHoraUltimaAtualizacaoDados,
            @Nullable final String tokenSincronizacaoChecklist) {
        // Arguments are positional and follow the constructor's order. No id is passed, so the
        // result has id 0 and receives its key when inserted.
        return new UnidadeCheckDb(
                unidade.getCodEmpresa(),
                unidade.getNomeEmpresa(),
                unidade.getCodRegional(),
                unidade.getNomeRegional(),
                unidade.getCodUnidade(),
                unidade.getNomeUnidade(),
                versaoDados,
                dataHoraUltimaAtualizacaoDados,
                tokenSincronizacaoChecklist);
    }
}
