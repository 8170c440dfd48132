/*
 * Binds each search-dialog row, colouring items by selectability and highlighting the current
 * search tag within item titles.
 */
package br.com.fenlalin.prolog.commons.ui.custom

import android.content.Context
import android.widget.TextView
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.util.Colors
import ir.mirrajabi.searchdialog.StringsHelper
import ir.mirrajabi.searchdialog.adapters.SearchDialogAdapter

class PrologSearchDialogAdapter(val context: Context, val layout: Int, items: List<PrologSearchable>, private var shouldBlock: Boolean) : SearchDialogAdapter<PrologSearchable>(context, layout, items) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position)

        val textView = holder.getViewById<TextView>(android.R.id.text1)
        val item = items[position]

        // Grey applies only when blocking is on and the item reports not selectable; every other
        // row gets the normal result colour.
        if (shouldBlock && !item.isSelectable()) {
            textView.setTextColor(Colors.getColor(R.color.darker_gray))
        } else {
            textView.setTextColor(Colors.getColor(R.color.searchDialogResultColor))
        }

        // With a search tag set, the title passes through the library highlight helper; otherwise
        // the plain title is shown.
        if (searchTag != null) {
            textView.text = StringsHelper.highlightLCS(item.getTitle(),
                    searchTag,
                    Colors.getColor(R.color.searchDialogResultHighlightColor))
        } else {
            textView.text = item.getTitle()
        }
    }
}
