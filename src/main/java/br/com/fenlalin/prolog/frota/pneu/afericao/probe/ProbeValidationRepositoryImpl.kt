/*
 * Answers probe validation requests by running the matching REST call on the IO dispatcher and
 * awaiting its response inside an async block.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model.ProbeValidationCreateDto
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.model.ProbeValidationDto

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ProbeValidationRepositoryImpl : BaseRepositorio(), ProbeValidationRepository {

  override suspend fun insertProbeValidationProcessAsync(
    createDto: ProbeValidationCreateDto,
  ): Deferred<SuccessResponse> {
    // withContext returns only after the async child inside it finishes, so the returned Deferred
    // is already complete; a failed REST call surfaces as an exception thrown from this method.
    return withContext(Dispatchers.IO) {
      async {
        // The REST service is fetched from the base repository on every call, not kept in a field.
        getRestService(ProbeValidationRest::class.java)
          .insertAsync(createDto)
          .await()
      }
    }
  }

  override suspend fun getProbeValidationAsync(
    companyId: Long,
    probeName: String,
  ): Deferred<ProbeValidationDto> {
    return withContext(Dispatchers.IO) {
      async {
        getRestService(ProbeValidationRest::class.java)
          .getProbeValidationAsync(companyId, probeName)
          .await()
      }
    }
  }

}
