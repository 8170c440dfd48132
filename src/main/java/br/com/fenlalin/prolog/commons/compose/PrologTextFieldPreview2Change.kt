/*
 * A singleton String callback that does nothing, usable wherever a (String) -> Unit handler is
 * required.
 */
package br.com.fenlalin.prolog.commons.compose

private object PrologTextFieldPreview2Change : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
