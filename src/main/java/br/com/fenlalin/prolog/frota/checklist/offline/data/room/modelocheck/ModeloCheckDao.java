/*
 * Room DAO for the checklist models stored offline. Every insert returns the new row's generated
 * id, and child rows need their parent's id, so a model is inserted before its cargos, vehicle
 * types and questions, and each question before its alternatives. The reads join models with
 * units, questions, alternatives and allowed vehicle types.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ModelosDisponiveisUnidadeQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistModeloQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.UnidadeETodosModelosCheckQuery;

import java.util.List;

@Dao
public interface ModeloCheckDao {

    /**
     * The LEFT JOINs yield one row per alternative, and a model without questions or a question
     * without alternatives still yields a row with NULLs in the missing columns; the aliases must
     * match NovoChecklistModeloQuery's fields for Room to map them, and null comes back when no
     * model has the code.
     */
    @Nullable
    @Query("SELECT mc.id AS idModeloChecklistBdLocal,"
            + " mc.nome as nomeModeloChecklist,"
            + " mc.deve_coletar_assinatura_eletronica AS deveColetarAssinaturaEletronica,"
            + " mc.cod_versao_atual_modelo_checklist_prolog AS codVersaoAtualModeloChecklistProLog,"
            + " mcp.id AS idModeloChecklistPerguntaBdLocal,"
            + " mcp.descricao AS descricaoPergunta,"
            + " mcp.cod_imagem AS codImagemPergunta,"
            + " mcp.url_imagem AS urlImagemPergunta,"
            + " mcp.ordem_exibicao AS ordemExibicaoPergunta,"
            + " mcp.single_choice AS singleChoicePergunta,"
            + " mcp.tipo_anexo_resposta_ok AS tipoAnexoRespostaOkPergunta,"
            + " mca.id AS idPerguntaChecklistAlternativaBdLocal,"
            + " mca.descricao AS descricaoAlternativaPergunta,"
            + " mca.ordem_exibicao AS ordemExibicaoAlternativa,"
            + " mca.tipo_outros AS tipoOutrosAlternativa,"
            + " mca.tipo_anexo AS tipoAnexoAlternativa,"
            + " mca.prioridade_alternativa AS prioridadeAlternativa"
            + " FROM modelo_checklist mc"
            + " LEFT JOIN modelo_checklist_perguntas mcp on mc.id = mcp.id_modelo_checklist_bd_local"
            + " LEFT JOIN modelo_checklist_alternativas mca on mcp.id = mca.id_pergunta_checklist_bd_local"
            + " WHERE mc.cod_modelo_checklist_prolog = :codModeloChecklist")
    NovoChecklistModeloQuery getModeloRealizacaoNovoChecklist(@NonNull Long codModeloChecklist);

    /**
     * Keeps models of the given unit that also have a vehicle type row with the given code; for
     * unit 5 and type 3, a unit 5 model linked only to type 4 is left out. The inner join drops
     * models whose unit row is missing, and no match gives an empty list.
     */
    @Query("SELECT mc.id AS idModeloChecklistBdLocal,"
            + " mc.nome as nomeModeloChecklist,"
            + " mc.deve_coletar_assinatura_eletronica AS deveColetarAssinaturaEletronica,"
            + " u.cod_prolog AS codUnidadeProLog,"
            + " u.nome AS nomeUnidade"
            + " FROM modelo_checklist mc"
            + " INNER JOIN unidades u on u.id = mc.id_unidade_bd_local"
            + " WHERE u.cod_prolog = :codUnidade"
            + " AND mc.id IN("
            + " SELECT mctv.id_modelo_checklist_bd_local FROM modelo_checklist_tipo_veiculos mctv WHERE mctv.id_modelo_checklist_bd_local = mc.id AND mctv.cod_tipo_veiculo_prolog = :codTipoVeiculo"
            + " )")
    List<ModelosDisponiveisUnidadeQuery> getModelosDisponiveisRealizacao(@NonNull Long codUnidade, @NonNull Long codTipoVeiculo);

    /**
     * Null is returned when the unit has no model.
     */
    @Nullable
    @Query("SELECT mc.id AS idModeloChecklistBdLocal,"
            + " mc.nome AS nomeModeloChecklist,"
            + " mc.deve_coletar_assinatura_eletronica AS deveColetarAssinaturaEletronica"
            + " FROM modelo_checklist mc"
            + " INNER JOIN unidades u ON u.id = mc.id_unidade_bd_local"
            + " WHERE u.cod_prolog = :codUnidade")
    UnidadeETodosModelosCheckQuery getUnidadeEModelosChecklist(@NonNull Long codUnidade);

    @Query("SELECT * FROM modelo_checklist")
    List<ModeloCheckDb> getTodosModelosChecklist();

    /**
     * The default conflict strategy aborts, so a constraint failure throws instead of returning an
     * id.
     */
    @Insert
    long insertModeloChecklist(@NonNull ModeloCheckDb modeloChecklist);

    @Insert
    long insertModeloCheckCargo(@NonNull ModeloCheckCargoDb modeloCheckCargo);

    @Insert
    long insertModeloCheckTipoVeiculo(@NonNull ModeloCheckTipoVeiculoDb modeloCheckTipoVeiculo);

    @Insert
    long insertModeloCheckPergunta(@NonNull ModeloCheckPerguntaDb modeloCheckPergunta);

    @Insert
    long insertModeloCheckAlternativa(@NonNull ModeloCheckAlternativaDb modeloCheckPerguntaAlternativa);
}
