/*
 * Returns the key that the given function derives from the item at an index.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

private class SubcategoryItemsKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
