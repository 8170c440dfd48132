/*
 * Maps each media category to a storage path and builds file URLs from it. Whenever
 * ProLogUtils.isDebug() is true, every category resolves to one shared test path instead of its
 * own.
 */
package br.com.fenlalin.prolog.commons.aws

import br.com.fenlalin.prolog.commons.util.ProLogUtils

enum class PrologBucket(private val bucketName: String) {
    TIRE_REGISTRATION("velsavio/medias/tire-registration"),
    TIRE_RELOCATION_DISPOSAL("velsavio/medias/tire-relocation"),
    INCIDENT_REPORT("velsavio/medias/incident-report"),
    CHECKLIST("velsavio/medias/checklist"),
    ELECTRONIC_SIGNATURE("velsavio/medias/electronic-signature"),
    WORK_ORDER("velsavio/medias/work-order");

    companion object {
        private const val BASE_URL = "https://medias.storage.example"
        private const val BUCKET_TEST_ANDROID = "velsavio/medias/test-android"
    }

    /**
     * Removes the shared path prefix so the URL keeps only the last segment. For example,
     * CHECKLIST with "a.jpg" gives BASE_URL/checklist/a.jpg, or BASE_URL/test-android/a.jpg when
     * debug is on.
     */
    fun createUrlForBucket(fileName: String) =
            "${BASE_URL}/${bucketName().replace("velsavio/medias/", "")}/$fileName"

    /**
     * The URL builder calls this, not the field, so it follows the debug switch too.
     */
    fun bucketName() = if (ProLogUtils.isDebug()) {
        BUCKET_TEST_ANDROID
    } else {
        bucketName
    }
}
