package br.com.fenlalin.prolog.frota.ordemservico.preventive

/**
 * Function que aplica [key] ao item da lista na posição informada.
 */
internal class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws if index is outside items, so items must match the list count.
        return key(items[index])
    }
}
