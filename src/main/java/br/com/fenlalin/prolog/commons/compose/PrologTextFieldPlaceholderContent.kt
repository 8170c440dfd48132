/*
 * Builds a composable lambda that shows the given placeholder string through CreatePlaceholder.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.runtime.Composable

private fun prologTextFieldPlaceholderContent(placeholder: String): @Composable () -> Unit = {
    CreatePlaceholder(placeholder)
}
