/*
 * Declares the Retrofit endpoints for probe validations, where creating and reading share one path
 * and differ only by HTTP method.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model.ProbeValidationCreateDto
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.model.ProbeValidationDto

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProbeValidationRest {

  /**
   * Sends the create DTO as the request body.
   */
  @POST("api/v3/probe/validation")
  fun insertAsync(
    @Body probeValidationCreateDto: ProbeValidationCreateDto,
  ): Deferred<SuccessResponse>

  /**
   * Retrofit encodes companyId and probeName as query parameters, so the validation is looked up
   * by company and probe name together.
   */
  @GET("api/v3/probe/validation")
  fun getProbeValidationAsync(
    @Query("companyId") companyId: Long,
    @Query("probeName") probeName: String,
  ): Deferred<ProbeValidationDto>
}
