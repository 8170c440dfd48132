/*
 * Builds a signature's storage URL by appending its file name to a fixed bucket and folder path.
 */
package br.com.fenlalin.prolog.commons.signature

object SignatureUrlBuilder {

  private const val BASE_URL: String = "https://s3.sa-east-1.amazonaws.com"
  private const val BUCKET_WITH_FOLDER: String = "prolog-geral/signatures"

  fun createUrlForSignature(androidSignature: AndroidSignature): String {
    return "$BASE_URL/$BUCKET_WITH_FOLDER/${androidSignature.fileName}"
  }
}
