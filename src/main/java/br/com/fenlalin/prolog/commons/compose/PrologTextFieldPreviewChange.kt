/*
 * A singleton String callback whose invoke ignores its argument, so calling it has no effect.
 */
package br.com.fenlalin.prolog.commons.compose

private object PrologTextFieldPreviewChange : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
