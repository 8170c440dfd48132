/*
 * Returns the key function's result for the item at the given index; an index outside the list
 * throws.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

internal class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
