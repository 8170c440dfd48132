/*
 * Fetches credentials from the REST endpoint and saves them as a DBFlow row. Both steps run on the
 * IO dispatcher and return Deferred handles, which the caller awaits. The existence check queries
 * synchronously for any row.
 */
package br.com.fenlalin.prolog.commons.aws.job

import br.com.fenlalin.prolog.commons.aws.AmazonCredentialsDb
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.log.ProLogger

import com.raizlabs.android.dbflow.sql.language.SQLite

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AwsCredentialsRepositoryImpl : BaseRepositorio(), AwsCredentialsRepository {
    private val TAG = "AwsCredentialsRepositoryImpl"

    override suspend fun getAwsCredentialsAsync(): Deferred<AwsCredentialsDto> {
        // withContext waits for its child async before it returns. So the Deferred is already
        // complete, and a failure is thrown from this call rather than at await.
        return withContext(Dispatchers.IO) {
            async {
                val awsCredentialsDto = getRestService(AwsCredentialsRest::class.java)
                        .getAwsCredentials()
                awsCredentialsDto
            }
        }
    }

    override suspend fun insertAwsCredentialsIntoLocalAsync(
            awsCredentials: AwsCredentialsDto): Deferred<Unit> {
        return withContext(Dispatchers.IO) {
            async {
                ProLogger.d(TAG, "Inserting amazon credentials into local database.")
                // Field names differ between the two types: amazonUserId is stored as user, and
                // secretKey as secretAccessKey.
                val db = AmazonCredentialsDb().apply {
                    user = awsCredentials.amazonUserId
                    accessKeyId = awsCredentials.accessKeyId
                    secretAccessKey = awsCredentials.secretKey
                }

                // A false save result becomes an exception, so the caller's chain fails instead of
                // finishing silently.
                if (!db.save()) {
                    throw IllegalStateException(
                            "Erro ao salvar as credenciais da amazon no banco local")
                }
            }
        }
    }

    /**
     * This runs on the caller's thread. It returns true when at least one AmazonCredentialsDb row
     * exists, whatever that row contains.
     */
    override fun existsAwsCredentialsAsync(): Boolean {
        return SQLite
                .select()
                .from(AmazonCredentialsDb::class.java)
                .querySingle() != null
    }
}
