package br.com.fenlalin.prolog

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

object ComposeContent {
    /**
     * Função que tem o único objetivo de existir para que alguma activity feita em JAVA possa definir
     * uma feature com Kotlin Compose.
     *
     * Só pode ser chamada em um ComposeView
     *
     * @param composeRunner função executada dentro do conteúdo Compose do [composeView].
     */
    fun setContentFromJavaActivity(composeView: ComposeView, composeRunner: @Composable () -> Unit) {
        // The Compose content lambda only invokes composeRunner, so whatever it reads during the
        // call decides what recomposes.
        composeView.setContent {
            composeRunner()
        }
    }
}
