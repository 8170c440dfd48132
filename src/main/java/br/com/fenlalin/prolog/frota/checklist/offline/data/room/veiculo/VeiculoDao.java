/*
 * Room DAO for the veiculo table. It looks up a vehicle by plate, joined with its unit, inserts
 * one row or a list of rows, and rewrites the km, or the km and the sync time, of every row with a
 * given plate.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.veiculo;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistVeiculoQuery;

import java.util.List;

@Dao
public interface VeiculoDao {
    /**
     * Returns null when no joined row matches. If several rows share the plate, only the first row
     * of the cursor is mapped.
     */
    @Nullable
    @Query("SELECT U.COD_UNIDADE_PROLOG, V.COD_VEICULO_PROLOG, " +
            "V.PLACA_VEICULO, V.KM_ATUAL_VEICULO, " +
            "V.DATA_HORA_ULTIMA_SINCRONIZACAO_UTC " +
            "FROM VEICULO V " +
            "JOIN UNIDADE U " +
            "ON V.ID_UNIDADE = U._ID " +
            "WHERE V.PLACA_VEICULO = :placaVeiculo")
    NovoChecklistVeiculoQuery getVeiculoByPlaca(String placaVeiculo);

    /**
     * With FAIL, a constraint violation throws. Because the implementation wraps the whole list in
     * one transaction, the entire batch is rolled back.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertVeiculosUnidade(List<VeiculoChecklistDb> veiculos);

    @Insert(onConflict = OnConflictStrategy.FAIL)
    long insertVeiculoUnidade(VeiculoChecklistDb veiculo);

    /**
     * Touches every row with that plate and returns how many changed, so 0 means no vehicle
     * matched.
     */
    @Query("UPDATE veiculo SET km_atual_veiculo = :kmColetado " +
            "WHERE placa_veiculo = :placaVeiculo")
    int updateKmAtualVeiculo(String placaVeiculo, long kmColetado);

    /**
     * The time is stored exactly as passed, bypassing DateTypeConverter, so it must use the
     * representation that converter produces.
     */
    @Query("UPDATE veiculo SET km_atual_veiculo = :kmColetado, " +
            "data_hora_ultima_sincronizacao_utc = :horaSincronizacaoMilli " +
            "WHERE placa_veiculo = :placaVeiculo")
    int updateKmAtualVeiculoEHoraSincronizacao(String placaVeiculo,
                                               long kmColetado,
                                               long horaSincronizacaoMilli);
}
