/*
 * Starts the Clarity SDK once with the application context and a 20 MB daily network cap, then
 * tags the session with the logged-in collaborator code. refreshCurrentLoggedUser can also be
 * called alone, after login or logout.
 */
package br.com.fenlalin.prolog.clarity

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.util.ProLogPrefs

import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig

object ClaritySetup {
    private const val PROJECT_ID = "YOUR_CLARITY_PROJECT_ID"
    private const val MAXIMUM_DAILY_NETWORK_USAGE_IN_MB = 20L
    private var IS_CLARITY_INITIALIZED = false

    fun initialize() {
        if (!IS_CLARITY_INITIALIZED) {
            val config = ClarityConfig(
                projectId =  PROJECT_ID,
                maxDailyNetworkDataUsageInMB = MAXIMUM_DAILY_NETWORK_USAGE_IN_MB
            )
            Clarity.initialize(
                context = ProLogApplication.getContext(),
                config = config
            )
            // Set only after Clarity.initialize returns, so later initialize calls do nothing.
            IS_CLARITY_INITIALIZED = true
            this.refreshCurrentLoggedUser()
        }
    }

    fun refreshCurrentLoggedUser() {
        if (ProLogPrefs.estaLogado()) {
            setUser(ProLogPrefs.getCodColaborador())
        } else {
            setUser(null)
        }
    }

    private fun setUser(userId: Long?) {
        // When logged out, the null Long turns into the text "null" here.
        Clarity.setCustomUserId(userId.toString())
    }
}
