/*
 * A Retrofit endpoint that GETs api/v3/aws and turns the body into AwsCredentialsDto.
 */
package br.com.fenlalin.prolog.commons.aws.job

import retrofit2.http.GET

interface AwsCredentialsRest {
    @GET("api/v3/aws")
    suspend fun getAwsCredentials(): AwsCredentialsDto
}
