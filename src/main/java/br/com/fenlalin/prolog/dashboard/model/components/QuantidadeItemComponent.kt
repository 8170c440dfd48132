package br.com.fenlalin.prolog.dashboard.model.components

import br.com.fenlalin.prolog.dashboard.model.Color
import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent

/**
 * Componente que mostra apenas uma quantidade de itens (ex: 12 pneus vencidos), com a sua descrição,
 * um ícone baixado de [urlIcone] e a cor de fundo do card.
 */
class QuantidadeItemComponent : DashboardComponent() {
    /**
     * This defaults to 0 when it is never assigned.
     */
    var qtdItens: Int = 0
    /**
     * Reading any of these lateinit properties before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var descricaoQtdItens: String
    lateinit var backgroundColor: Color
    lateinit var urlIcone: String
}
