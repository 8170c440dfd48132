package br.com.fenlalin.prolog.commons.compose

/**
 * Interface that represent a item of a list that will be shown to the user
 * on a CheckBox list. This lists are a spinner where you have to check
 * the items like a checkbox. The user can select or deselect a specific item,
 * and you will get back the selected items of the list.
 *
 */
interface Listable {

    /**
     * Text that will be shown for this item
     *
     * @return label of this item
     */
    val label: String

    /**
     * Define if this item is enabled on the list
     */
    var enabled: Boolean

}
