package br.com.fenlalin.prolog.commons.compose

import androidx.annotation.DrawableRes

/**
 * Collection that represent that objects used on the creation of PrologActionSelectorDialogs
 * This objects represent a screen that allows the user to choose between actions.
 *
 */
object PrologActionSelectorDialog {

    /**
     * Option is a element of a collection that is or will be shown as one of the options to the user.
     */
    interface Option {

        /**
         * The Label or title of the action that will be performed
         *
         * @return Label or title of this action as a String
         */
        val title: String

        /**
         * Icon resource of the image that represents this action.
         *
         * @return Integer that represents the icon resource of this action icon.
         */
        @get:DrawableRes
        val iconRes: Int
    }
}
