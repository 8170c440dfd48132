/*
 * Defines how credentials are fetched remotely, saved locally and checked for a local copy.
 */
package br.com.fenlalin.prolog.commons.aws.job

import kotlinx.coroutines.Deferred

interface AwsCredentialsRepository {

    suspend fun getAwsCredentialsAsync(): Deferred<AwsCredentialsDto>

    suspend fun insertAwsCredentialsIntoLocalAsync(
            awsCredentials: AwsCredentialsDto): Deferred<Unit>

    fun existsAwsCredentialsAsync(): Boolean
}
