package br.com.fenlalin.prolog.commons.ui.filtro.checkable.model

import android.widget.CheckBox

/**
 * Esta classe representa um filtro individual dentro de um sistema de seleção,
 * onde o usuário pode marcar ou desmarcar opções utilizando um checkbox.
 *
 * **Responsabilidades Principais:**
 * - Armazenar informações sobre um filtro selecionável, incluindo seu identificador, nome e o componente `CheckBox`.
 * - Fornecer métodos auxiliares para verificar se o filtro é especial ("Todos").
 */
data class CheckableFilter(
    val id: Int,
    val name: String,
    val checkbox: CheckBox
) {
    // Verifica se o filtro é o "Todos", baseado no ID especial.
    fun isFilterAll(): Boolean {
        return this.id == CheckableFilterConstants.CHECKABLE_ID_ALL
    }

    // Objeto auxiliar para definir constantes relacionadas ao CheckableFilter.
    object CheckableFilterConstants {

        // ID especial utilizado para a opção "Todos".
        const val CHECKABLE_ID_ALL = -1
    }
}
