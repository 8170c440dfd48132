package br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias

/**
 * Table and column names of the checklist media table (the same names as
 * ChecklistPersistenceContract.ChecklistRealizadoMedia), as compile-time constants for the Room
 * annotations of ChecklistMediaDb and ChecklistMediaDao.
 */
object MediaChecklistContract {
    /**
     * These values must match the column names of the existing table; changing one means rows
     * already stored can no longer be read.
     */
    const val TABLE = "checklist_realizado_media"
    const val NAME_UUID_MEDIA = "media_uuid"
    const val NAME_UUID_CHECKLIST_PROLOG = "uuid_checklist_prolog"
    const val NAME_CREATION_DATE = "creation_date"
    const val NAME_LAST_MODIFIED_DATE = "last_modified_date"
    const val NAME_COD_CHECKLIST_PROLOG = "cod_checklist_prolog"
    const val NAME_COD_PERGUNTA_VINCULADA = "cod_pergunta_prolog"
    const val NAME_COD_ALTERNATIVA_VINCULADA = "cod_alternativa_prolog"
    const val NAME_MEDIA_TYPE = "media_type"
    const val NAME_MEDIA_FILE_PATH = "media_file_path"
    const val NAME_SYNCHRONIZE_ATTEMPTS = "media_synchronize_attempts"
    const val NAME_SYNCHRONIZE_ERROR_MESSAGE = "media_last_synchronize_attempt_error_message"
    const val NAME_PLACA = "placa_checklist"
    const val NAME_IS_SYNCING = "is_syncing"
}
