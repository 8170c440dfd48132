// Stand-in for Microsoft Clarity's ClarityConfig (com.microsoft.clarity; not served by the
// registry). Written in Kotlin because the caller (ClaritySetup.kt) passes named arguments, which
// Kotlin allows only for Kotlin declarations. Holds the project id and the daily data limit.
package com.microsoft.clarity

class ClarityConfig(
    val projectId: String,
    val maxDailyNetworkDataUsageInMB: Long? = null
)
