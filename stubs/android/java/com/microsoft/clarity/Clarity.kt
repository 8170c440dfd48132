// Stand-in for Microsoft Clarity (com.microsoft.clarity; not served by the registry), the session
// analytics service. Plain stand-in: it records the configuration and the user id it is given, logs
// them, and sends nothing anywhere. Kotlin because the caller uses named arguments.
package com.microsoft.clarity

import android.content.Context
import android.util.Log

object Clarity {
    private const val TAG = "Clarity"

    @Volatile
    private var config: ClarityConfig? = null

    @Volatile
    private var customUserId: String? = null

    /** Records the configuration; false when the project id is blank. */
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        if (config.projectId.isBlank()) {
            Log.w(TAG, "initialize refused: blank project id")
            return false
        }
        this.config = config
        Log.i(TAG, "initialized for project ${config.projectId} (daily limit ${config.maxDailyNetworkDataUsageInMB} MB); nothing is sent")
        return true
    }

    /** Records the id the session is tagged with; false before initialize or for a blank id. */
    @JvmStatic
    fun setCustomUserId(customUserId: String): Boolean {
        if (config == null || customUserId.isBlank()) {
            return false
        }
        this.customUserId = customUserId
        Log.i(TAG, "custom user id set to $customUserId")
        return true
    }
}
