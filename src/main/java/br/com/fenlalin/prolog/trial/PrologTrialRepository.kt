/*
 * Contract for loading a company's active trials; callers await the returned Deferred.
 */
package br.com.fenlalin.prolog.trial

import android.content.Context
import br.com.fenlalin.prolog.trial.model.PrologTrial
import kotlinx.coroutines.Deferred

interface PrologTrialRepository {

    suspend fun getActiveTrialsAsync(context: Context, companyId: Long): Deferred<List<PrologTrial>>

}
