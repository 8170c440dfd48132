/*
 * Room access interface for colaborador rows: a batch insert, a single insert, a listing ordered
 * by name, and a cpf lookup joined with the unit's data.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.colaborador;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ColaboradorUnidadeQuery;

import java.util.List;

@Dao
public interface ColaboradorDao {

    /**
     * Returns null when no colaborador with that cpf is joined to a unidade row; data_nascimento
     * and id_unidade are not part of the projection.
     */
    @Query("SELECT C._ID, C.COD_COLABORADOR_PROLOG, C.CPF, C.NOME, C.COD_CARGO_PROLOG," +
            "C.COD_PERMISSAO, U.COD_UNIDADE_PROLOG, U.NOME_UNIDADE, U.COD_REGIONAL_PROLOG, " +
            "U.NOME_REGIONAL, U.COD_EMPRESA_PROLOG " +
            "FROM COLABORADOR C " +
            "JOIN UNIDADE U ON C.ID_UNIDADE = U._ID " +
            "WHERE C.CPF = :cpfColaborador")
    ColaboradorUnidadeQuery getColaboradorByCpf(final String cpfColaborador);

    /**
     * REPLACE lets a repeated cpf or _id overwrite the stored row instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertColaboradoresUnidade(@NonNull List<ColaboradorChecklistDb> colaboradoresUnidadeDb);

    /**
     * ABORT makes a repeated cpf or _id throw instead of replacing; the returned long is the new
     * row's rowid.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertColaboradorUnidade(ColaboradorChecklistDb colaboradorUnidadeDb);

    @Query("SELECT * FROM colaborador ORDER BY nome")
    List<ColaboradorChecklistDb> getTodosColaboradores();
}
