/*
 * Holds the credentials the REST call returns and the repository stores locally.
 */
package br.com.fenlalin.prolog.commons.aws.job

data class AwsCredentialsDto(
        val accessKeyId: String,
        val secretKey: String,
        val amazonUserId: String)
