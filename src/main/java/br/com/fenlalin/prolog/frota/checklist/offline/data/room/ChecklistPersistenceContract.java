/*
 * Holds the SQLite names for the offline checklist database: the file name, the schema version
 * and, for each table, a nested class with the table name and its column names.
 * ChecklistRoomDatabase builds its migration SQL from these constants, so renaming a constant
 * changes the SQL those migrations emit, and it must still match the columns already on devices.
 * Each nested class implements BaseColumns, which adds the standard _ID and _COUNT names. Three
 * tables share the column name id_unidade.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room;

import android.provider.BaseColumns;

public final class ChecklistPersistenceContract {

    /**
     * File name passed to Room.databaseBuilder; changing it makes Room open a different, new
     * database file instead of the existing one.
     */
    public static final String DATABASE_NAME = "checklist.db";

    /**
     * Nine is the target of the last migration registered in ChecklistRoomDatabase
     * (MIGRATION_8_TO_9), so raising this number needs a matching migration from nine added to
     * that builder chain.
     */
    public static final int DATABASE_VERSION = 9;

    /**
     * Throws instead of staying empty, so the holder can't be instantiated even through
     * reflection.
     */
    private ChecklistPersistenceContract() {
        throw new IllegalStateException("Class ChecklistPersistenceContract cannot be instantiated!");
    }

    /**
     * The trigger created in ChecklistRoomDatabase's onCreate reads cod_empresa_prolog from these
     * rows to reject a unit of a second company, and MIGRATION_2_TO_3 decrements versao_dados on
     * every row here.
     */
    public static abstract class UnidadeChecklist implements BaseColumns {
        public static final String TABLE_NAME = "unidade";
        public static final String COLUMN_NAME_VERSAO_DADOS = "versao_dados";
        public static final String COLUMN_NAME_COD_UNIDADE_PROLOG = "cod_unidade_prolog";
        public static final String COLUMN_NAME_NOME_UNIDADE = "nome_unidade";
        public static final String COLUMN_NAME_COD_EMPRESA_PROLOG = "cod_empresa_prolog";
        public static final String COLUMN_NAME_NOME_EMPRESA = "nome_empresa";
        public static final String COLUMN_NAME_COD_REGIONAL_PROLOG = "cod_regional_prolog";
        public static final String COLUMN_NAME_NOME_REGIONAL = "nome_regional";
        public static final String COLUMN_NAME_DATA_HORA_ULTIMA_ATUALIZACAO_DADOS = "data_hora_ultima_atualizacao_dados";
        public static final String COLUMN_NAME_TOKEN = "token_sincronizacao_checklist";
    }

    /**
     * Vehicles kept for offline use; all rows are deleted by MIGRATION_1_TO_2 along with the other
     * static tables.
     */
    public static abstract class VeiculoChecklist implements BaseColumns {
        public static final String TABLE_NAME = "veiculo";
        public static final String COLUMN_NAME_PLACA_VEICULO = "placa_veiculo";
        public static final String COLUMN_NAME_KM_ATUAL_VEICULO = "km_atual_veiculo";
        public static final String COLUMN_NAME_COD_TIPO_VEICULO_PROLOG = "cod_tipo_veiculo_prolog";
        public static final String COLUMN_NAME_COD_PROLOG = "cod_veiculo_prolog";
        public static final String COLUMN_NAME_ID_UNIDADE_BD_LOCAL = "id_unidade";
        /**
         * Added by MIGRATION_7_TO_8 as a nullable INTEGER, so vehicles stored before that version
         * hold NULL here.
         */
        public static final String COLUMN_NAME_DATA_HORA_ULTIMA_SINCRONIZACAO_UTC = "data_hora_ultima_sincronizacao_utc";
    }

    /**
     * Collaborators kept for offline checklists; MIGRATION_1_TO_2 empties this table as well.
     */
    public static abstract class ColaboradorChecklist implements BaseColumns {
        public static final String TABLE_NAME = "colaborador";
        public static final String COLUMN_NAME_COD_PROLOG = "cod_colaborador_prolog";
        public static final String COLUMN_NAME_NOME = "nome";
        public static final String COLUMN_NAME_CPF = "cpf";
        public static final String COLUMN_NAME_COD_CARGO = "cod_cargo_prolog";
        public static final String COLUMN_NAME_COD_PERMISSAO = "cod_permissao";
        public static final String COLUMN_NAME_DATA_NASCIMENTO = "data_nascimento";
        public static final String COLUMN_NAME_ID_UNIDADE_BD_LOCAL = "id_unidade";
    }

    public static abstract class ModeloChecklist implements BaseColumns {
        public static final String TABLE_NAME = "checklist_modelo";
        public static final String COLUMN_NAME_COD_PROLOG = "cod_prolog";
        /**
         * Added in MIGRATION_1_TO_2 as BIGINT NOT NULL DEFAULT 0 with a unique index. That is why
         * the migration empties the table first: two old rows both defaulting to 0 would make the
         * index creation fail.
         */
        public static final String COLUMN_NAME_COD_VERSAO_ATUAL_PROLOG = "cod_versao_atual_prolog";
        public static final String COLUMN_NAME_NOME = "nome";
        public static final String COLUMN_NAME_ID_UNIDADE_BD_LOCAL = "id_unidade";
        /**
         * Added in MIGRATION_5_TO_6 as INTEGER NOT NULL DEFAULT 0, so models stored before that
         * version read 0 here.
         */
        public static final String COLUMN_NAME_DEVE_COLETAR_ASSINATURA_ELETRONICA = "deve_coletar_assinatura_eletronica";
    }

    /**
     * Link table pairing a model row with cod_prolog values; MIGRATION_1_TO_2 empties it, as it
     * does the tipo-veiculo link table below.
     */
    public static abstract class ModeloChecklistCargo implements BaseColumns {
        public static final String TABLE_NAME = "checklist_modelo_cargo";
        public static final String COLUMN_NAME_ID_MODELO_CHECK_BD_LOCAL = "id_modelo_check";
        public static final String COLUMN_NAME_COD_PROLOG = "cod_prolog";
    }

    public static abstract class ModeloChecklistTipoVeiculo implements BaseColumns {
        public static final String TABLE_NAME = "checklist_modelo_tipo_veiculo";
        public static final String COLUMN_NAME_ID_MODELO_CHECK_BD_LOCAL = "id_modelo_check";
        public static final String COLUMN_NAME_COD_PROLOG = "cod_prolog";
    }

    public static abstract class ModeloChecklistPergunta implements BaseColumns {
        public static final String TABLE_NAME = "checklist_modelo_pergunta";
        public static final String COLUMN_NAME_ID_MODELO_CHECK_BD_LOCAL = "id_modelo_check";
        public static final String COLUMN_NAME_COD_PROLOG = "cod_prolog";
        /**
         * Added in MIGRATION_1_TO_2 as BIGINT NOT NULL DEFAULT 0; the alternativa table gets a
         * column with the same name in that same migration.
         */
        public static final String COLUMN_NAME_COD_CONTEXTO_PROLOG = "cod_contexto_prolog";
        public static final String COLUMN_NAME_SINGLE_CHOICE = "single_choice";
        public static final String COLUMN_NAME_DESCRICAO = "descricao";
        public static final String COLUMN_NAME_ORDEM_EXIBICAO = "ordem_exibicao";
        public static final String COLUMN_NAME_URL_IMAGEM = "url_imagem";
        public static final String COLUMN_NAME_COD_IMAGEM = "cod_imagem";
        /**
         * Added in MIGRATION_2_TO_3 as TEXT NOT NULL with the default 'BLOQUEADO', so questions
         * stored before that version carry that value.
         */
        public static final String COLUMN_NAME_ANEXO_MIDIA_RESPOSTA_OK = "anexo_midia_resposta_ok";
    }

    public static abstract class ModeloChecklistAlternativa implements BaseColumns {
        public static final String TABLE_NAME = "checklist_modelo_alternativa";
        public static final String COLUMN_NAME_ID_PERGUNTA_CHECK_BD_LOCAL = "id_pergunta_check";
        public static final String COLUMN_NAME_COD_PROLOG = "cod_prolog";
        public static final String COLUMN_NAME_COD_CONTEXTO_PROLOG = "cod_contexto_prolog";
        public static final String COLUMN_NAME_ORDEM_EXIBICAO = "ordem_exibicao";
        public static final String COLUMN_NAME_PRIORIDADE = "prioridade";
        public static final String COLUMN_NAME_DESCRICAO = "descricao";
        public static final String COLUMN_NAME_TIPO_OUTROS = "tipo_outros";
        /**
         * Same 'BLOQUEADO' TEXT default as anexo_midia_resposta_ok, added in the same migration.
         */
        public static final String COLUMN_NAME_ANEXO_MIDIA = "anexo_midia";
    }

    /**
     * Unlike the model and static tables, MIGRATION_1_TO_2 keeps these rows, so checklists done
     * before it start with cod_versao_modelo_checklist set to 0.
     */
    public static abstract class ChecklistRealizado implements BaseColumns {
        public static final String TABLE_NAME = "checklist_realizado";
        /**
         * TEXT column with a unique index, added in MIGRATION_2_TO_3, which fills every existing
         * row with its own random UUID.
         */
        public static final String COLUMN_NAME_UUID_CHECKLIST_PROLOG = "uuid_checklist_prolog";
        public static final String COLUMN_NAME_TOKEN_SINCRONIZACAO = "token_sincronizacao";
        public static final String COLUMN_NAME_VERSAO_APP_MOMENTO_REALIZACAO = "versao_app_momento_realizacao";
        public static final String COLUMN_NAME_TIPO_CHECKLIST = "tipo_checklist";
        public static final String COLUMN_NAME_DATA_HORA_REALIZACAO = "data_hora_realizacao";
        public static final String COLUMN_NAME_DEVICE_UPTIME_REALIZACAO_MILLIS = "device_uptime_realizacao_millis";
        public static final String COLUMN_NAME_TEMPO_REALIZACAO_MILLIS = "tempo_realizacao_millis";
        public static final String COLUMN_NAME_FONTE_DATA_HORA_REALIZACAO = "fonte_data_hora_realizacao";
        public static final String COLUMN_NAME_PLACA_VEICULO = "placa_veiculo";
        public static final String COLUMN_NAME_KM_COLETADO = "km_coletado";
        /**
         * Latitude and longitude are nullable TEXT, while the precision column below is REAL NOT
         * NULL DEFAULT 0, so a checklist from before MIGRATION_6_TO_7 has NULL coordinates and a
         * precision of 0.
         */
        public static final String COLUMN_NAME_LATITUDE = "latitude";
        public static final String COLUMN_NAME_LONGITUDE = "longitude";
        public static final String COLUMN_NAME_PRECISAO_LOCALIZACAO_METROS = "precisao_localizacao_metros";
        /**
         * Nullable since MIGRATION_3_TO_4; older checklists read NULL.
         */
        public static final String COLUMN_NAME_OBSERVACAO = "observacao";
        /**
         * The signature code and image URL are both nullable TEXT added in MIGRATION_5_TO_6.
         */
        public static final String COLUMN_NAME_CODIGO_ASSINATURA = "codigo_assinatura";
        public static final String COLUMN_NAME_URL_IMAGEM_ASSINATURA = "url_imagem_assinatura";
        public static final String COLUMN_NAME_COD_MODELO = "cod_modelo_checklist";
        public static final String COLUMN_NAME_COD_VERSAO_MODELO = "cod_versao_modelo_checklist";
        public static final String COLUMN_NAME_COD_VEICULO = "cod_veiculo";
        public static final String COLUMN_NAME_COD_COLABORADOR = "cod_colaborador";
        public static final String COLUMN_NAME_COD_UNIDADE = "cod_unidade";
        public static final String COLUMN_NAME_DEVICE_ID = "device_id";
        public static final String COLUMN_NAME_DEVICE_IMEI = "device_imei";
        public static final String COLUMN_NAME_QTD_PERGUNTAS_OK = "qtd_perguntas_ok";
        public static final String COLUMN_NAME_QTD_PERGUNTAS_NOK = "qtd_perguntas_nok";
        /**
         * Both media counters are INTEGER NOT NULL DEFAULT 0, added in MIGRATION_2_TO_3, so older
         * checklists count zero media.
         */
        public static final String COLUMN_NAME_QTD_MIDIAS_PERGUNTAS_OK = "qtd_midias_perguntas_ok";
        public static final String COLUMN_NAME_QTD_MIDIAS_ALTERNATIVAS_NOK = "qtd_midias_alternativas_nok";
        public static final String COLUMN_NAME_NOME_COLABORADOR = "nome_colaborador";
        /**
         * Nullable INTEGER added in MIGRATION_8_TO_9.
         */
        public static final String COLUMN_NAME_VEICULO_DATA_HORA_ULTIMA_SINCRONIZACAO_UTC = "veiculo_data_hora_ultima_sincronizacao_utc";
    }

    public static abstract class ChecklistRealizadoPergunta implements BaseColumns {
        public static final String TABLE_NAME = "checklist_realizado_pergunta";
        public static final String COLUMN_NAME_ID_CHECKLIST_REALIZADO = "id_checklist_realizado";
        public static final String COLUMN_NAME_COD_PERGUNTA = "cod_pergunta";
        public static final String COLUMN_NAME_DESCRICAO_PERGUNTA = "descricao_pergunta";
        public static final String COLUMN_NAME_RESPONDEU_OK = "respondeu_ok";
        public static final String COLUMN_NAME_SINGLE_CHOICE = "single_choice";
    }

    /**
     * The table name is checklist_realizado_resposta, which doesn't follow the class name, so SQL
     * must use this constant rather than anything derived from the class name.
     */
    public static abstract class ChecklistRealizadoAlternativa implements BaseColumns {
        public static final String TABLE_NAME = "checklist_realizado_resposta";
        public static final String COLUMN_NAME_ID_CHECKLIST_REALIZADO_PERGUNTA = "id_checklist_realizado_pergunta";
        public static final String COLUMN_NAME_COD_ALTERNATIVA = "cod_alternativa";
        public static final String COLUMN_NAME_DESCRICAO_ALTERNATIVA = "descricao_alternativa";
        public static final String COLUMN_NAME_SELECIONADA = "selecionada";
        public static final String COLUMN_NAME_TIPO_OUTROS = "tipo_outros";
        public static final String COLUMN_NAME_DESCRICAO_TIPO_OUTROS = "descricao_tipo_outros";
    }

    /**
     * Created by MIGRATION_2_TO_3 with media_uuid as the primary key and separate indexes on
     * uuid_checklist_prolog and cod_checklist_prolog.
     */
    public static abstract class ChecklistRealizadoMedia implements BaseColumns {
        public static final String TABLE_NAME = "checklist_realizado_media";
        public static final String COLUMN_NAME_MEDIA_UUID = "media_uuid";
        /**
         * TEXT NOT NULL and indexed; it holds a checklist UUID like the column of the same name in
         * checklist_realizado.
         */
        public static final String COLUMN_NAME_UUID_CHECKLIST_PROLOG = "uuid_checklist_prolog";
        public static final String COLUMN_NAME_CREATION_DATE = "creation_date";
        public static final String COLUMN_NAME_LAST_MODIFIED_DATE = "last_modified_date";
        // Tanto o código do checklist quanto o item vinculado à mídia são opcionais, pois é
        // possível termos mídias não vinculadas a nenhum item do checklist
        public static final String COLUMN_NAME_COD_CHECKLIST_PROLOG = "cod_checklist_prolog";
        public static final String COLUMN_NAME_COD_PERGUNTA_VINCULADA = "cod_pergunta_prolog";
        public static final String COLUMN_NAME_COD_ALTERNATIVA_VINCULADA = "cod_alternativa_prolog";
        /**
         * Type and file path are both TEXT NOT NULL, so every media row must have them.
         */
        public static final String COLUMN_NAME_MEDIA_TYPE = "media_type";
        public static final String COLUMN_NAME_MEDIA_FILE_PATH = "media_file_path";
        /**
         * Nullable TEXT added in MIGRATION_4_TO_5, so media saved earlier hold NULL.
         */
        public static final String COLUMN_NAME_PLACA = "placa_checklist";
        /**
         * INTEGER NOT NULL DEFAULT 0, so a newly inserted media row starts with zero attempts
         * unless a value is given.
         */
        public static final String COLUMN_NAME_SYNCHRONIZE_ATTEMPTS = "media_synchronize_attempts";
        public static final String COLUMN_NAME_LAST_SYNCHRONIZE_ATTEMPT_ERROR_MESSAGE =
                "media_last_synchronize_attempt_error_message";
        /**
         * INTEGER NOT NULL DEFAULT 0 added in MIGRATION_4_TO_5, so media saved before that version
         * read 0.
         */
        public static final String COLUMN_NAME_IS_SYNCING = "is_syncing";
    }
}
