/*
 * Extends library searchable items with a flag the dialog uses to block selection.
 */
package br.com.fenlalin.prolog.commons.ui.custom

import ir.mirrajabi.searchdialog.core.Searchable

interface PrologSearchable : Searchable {
    fun isSelectable(): Boolean
}
