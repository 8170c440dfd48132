/*
 * Holds the database name and version plus the table and column names that MediaDb, MediaDao and
 * MediaRoomDatabase refer to, so renaming a value here changes the schema.
 */
package br.com.fenlalin.prolog.commons.medias.data

import android.provider.BaseColumns

class MediaPersistenceContract private constructor() {

  /**
   * This runs only if the private constructor is reached, for example through reflection, and it
   * always fails.
   */
  init {
    throw IllegalStateException("Class MediaPersistenceContract cannot be instantiated!")
  }

  companion object {
    const val DATABASE_NAME = "medias.db"
    const val DATABASE_VERSION = 1
  }

  object Table : BaseColumns {
    const val TABLE_NAME = "media"

    /**
     * Reuses the Android BaseColumns name for the primary key column.
     */
    const val _ID = BaseColumns._ID
    const val COLUMN_NAME_CREATED_AT = "created_at"
    const val COLUMN_NAME_MEDIA_ORIGINAL_FILE_NAME = "original_file_name"
    const val COLUMN_NAME_MEDIA_CLOUD_STORAGE_FILE_NAME = "cloud_storage_file_name"
    const val COLUMN_NAME_MEDIA_FILE_PATH = "file_path"
    const val COLUMN_NAME_MEDIA_URL = "url"
    const val COLUMN_NAME_DESTINATION_BUCKET_NAME = "destination_bucket_name"
    const val COLUMN_NAME_MEDIA_PROCESS_TYPE = "process_type"
    const val COLUMN_NAME_MEDIA_PROCESS_METADATA = "process_metadata"
    const val COLUMN_NAME_IS_SYNCING = "is_syncing"
  }
}
