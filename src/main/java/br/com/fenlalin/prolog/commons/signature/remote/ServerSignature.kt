/*
 * Request body sent to the server when a signature is saved, carrying its id, app-side instant,
 * process type and image URL.
 */
package br.com.fenlalin.prolog.commons.signature.remote

import br.com.fenlalin.prolog.commons.PrologInstant
import br.com.fenlalin.prolog.commons.signature.SignatureProcessType
import java.util.UUID

data class ServerSignature(
    val id: UUID,
    val appDateTime: PrologInstant,
    val processType: SignatureProcessType,
    val imageUrl: String
)
