/*
 * Declares the operations on the unidade table: one insert, a delete by ProLog unit code, a delete
 * of all rows, reads of all rows, a read by local _id, a read by ProLog unit code, and a check for
 * whether any row exists.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface UnidadeDao {

    @Insert(onConflict = OnConflictStrategy.FAIL)
    long insertUnidade(UnidadeCheckDb unidade);

    /**
     * A null code deletes nothing, because cod_unidade_prolog = NULL never matches in SQL.
     */
    @Query("DELETE FROM unidade WHERE cod_unidade_prolog = :codUnidadeProLog")
    void deleteUnidadeByCodUnidadeProLog(@Nullable Long codUnidadeProLog);

    @Query("DELETE FROM unidade")
    int deleteTodasUnidades();

    @Query("SELECT * FROM unidade")
    List<UnidadeCheckDb> getTodasUnidades();

    @Nullable
    @Query("SELECT * FROM unidade WHERE _id = :idBdLocal")
    UnidadeCheckDb getUnidadeByIdBdLocal(long idBdLocal);

    @Nullable
    @Query("SELECT * FROM unidade WHERE cod_unidade_prolog = :codUnidadeProLog")
    UnidadeCheckDb getUnidadeByCodUnidadeProLog(@Nullable final Long codUnidadeProLog);

    @Query("SELECT EXISTS(SELECT * FROM unidade)")
    boolean temAlgumaUnidadeNoBd();
}
