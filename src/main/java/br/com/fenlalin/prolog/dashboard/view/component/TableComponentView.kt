/*
 * Renders a paged table: one column ViewGroup per table column holds a header and a fixed set of
 * cell TextViews, one for each line on a page. showTableComponent resets to page 0, works out
 * lines per page and page count, builds the columns, headers and cells, and fills the first page.
 * Paging never creates views. The previous and next buttons move mCurrentPage, and showDataForPage
 * rewrites the cells' text from mItems, which holds every row.
 */
package br.com.fenlalin.prolog.dashboard.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.dashboard.model.components.table.TableComponent
import br.com.fenlalin.prolog.dashboard.model.components.table.TableItemHeader
import br.com.fenlalin.prolog.dashboard.model.components.table.TableLine

class TableComponentView : FrameLayout, View.OnClickListener {

    private var mInflater: LayoutInflater

    private var mLayoutColumns: ViewGroup

    /**
     * Every row of the table's text, indexed [row][column].
     */
    private lateinit var mItems: Array<Array<String?>>
    /**
     * Only the first mTotalLinesPerPage rows get TextViews, and the same views show each page.
     */
    private lateinit var mTxtItems: Array<Array<TextView?>>

    private var mTotalColumns = 0
    /**
     * Never larger than the number of lines, so a short table does not create empty cells.
     */
    private var mTotalLinesPerPage = 0
    private var mTotalPages = 0
    private var mCurrentPage = 0

    private var mLayoutTable: ViewGroup
    private var mLayoutPageNavigation: ViewGroup
    private var mEmptyView: View
    private var mLayoutPrevious: ViewGroup
    private var mLayoutNext: ViewGroup

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        mInflater = LayoutInflater.from(context)
        val rootView = mInflater.inflate(R.layout.dashboard_table_component, this, true)
        mLayoutColumns = rootView.findViewById(R.id.layout_columns)
        mLayoutTable = rootView.findViewById(R.id.layout_table)
        mLayoutPageNavigation = rootView.findViewById(R.id.layout_pageNavigation)
        mEmptyView = rootView.findViewById(R.id.emptyView)
        mLayoutPrevious = rootView.findViewById(R.id.layout_previous)
        mLayoutNext = rootView.findViewById(R.id.layout_next)
        mLayoutPrevious.setOnClickListener(this)
        mLayoutNext.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The counter changes before it is shown, and the buttons are made invisible at the
            // first and last page so the page stays in range.
            R.id.layout_previous -> showDataForPage(--mCurrentPage)
            R.id.layout_next -> showDataForPage(++mCurrentPage)
        }
    }

    fun showTableComponent(tableComponent: TableComponent, totalLinesPerPage: Int) {
        mCurrentPage = 0
        if (tableComponent.isEmpty) {
            showEmptyView()
        } else {
            val tableLines = tableComponent.tableData!!.tableLines
            // For example, 23 lines with 10 requested give 10 lines per page and 3 pages, while 5
            // lines with 10 requested give 5 lines and 1 page.
            mTotalLinesPerPage = normalizedTotalLinesPerPage(tableLines, totalLinesPerPage)
            mTotalPages = calculateTotalPages(tableLines, mTotalLinesPerPage)
            val columns = createColumns(tableLines)
            createHeader(tableComponent, columns)
            createItems(tableComponent, columns)
            showDataForPage(mCurrentPage)
            // With a single page there is nothing to navigate, so the footer goes away.
            if (shouldHideFooterNavigation(mTotalPages)) {
                hideFooterNavigation()
            }
        }
    }

    private fun hideFooterNavigation() {
        mLayoutPageNavigation.visibility = GONE
    }

    private fun shouldHideFooterNavigation(totalPages: Int): Boolean {
        ProLogger.d(TAG, "Total de páginas: $mTotalPages")
        return totalPages <= 1
    }

    private fun calculateTotalPages(lines: List<TableLine>, totalLinesPerPage: Int): Int {
        // Multiplying by 1.0 forces floating-point division before ceil, so 23 / 10 becomes 2.3
        // and rounds up to 3 instead of truncating to 2.
        return Math.ceil(lines.size * 1.0 / totalLinesPerPage).toInt()
    }

    private fun createItems(tableComponent: TableComponent, columns: Array<ViewGroup?>) {
        val tableLines = tableComponent.tableData!!.tableLines
        val totalItensPorPagina = mTotalColumns * mTotalLinesPerPage
        ProLogger.d(TAG, "Total de linhas por página: $mTotalLinesPerPage")
        ProLogger.d(TAG, "Total de colunas: $mTotalColumns")
        ProLogger.d(TAG, "Total de itens por página: $totalItensPorPagina")
        // The loops below build one page's grid of cells, row by row, adding each cell to its
        // column in turn.
        mTxtItems = Array(tableLines.size) { arrayOfNulls(mTotalColumns) }
        mItems = tableComponent.dataAsMatrix()
        for (row in 0 until mTotalLinesPerPage) {
            for (column in 0 until mTotalColumns) {
                val columnGroup = columns[column]!!
                val item = inflateItem(columnGroup)
                // Alignment and color depend only on the column, so every row of a column looks
                // the same.
                val textAlignment = tableComponent.textAlignmentForColumnIndex(column)
                val textColor = tableComponent.colorForColumnIndex(column)
                item.apply {
                    gravity = textAlignment.androidEquivalent
                    setTextColor(textColor.asColorInt())
                }
                mTxtItems[row][column] = item
                columnGroup.addView(item)
            }
        }
    }

    private fun createHeader(tableComponent: TableComponent, columns: Array<ViewGroup?>) {
        val itensHeader = tableComponent.tableHeader!!.itensHeader
        for (column in 0 until mTotalColumns) {
            val columnGroup = columns[column]!!
            val header = inflateHeader(columnGroup)
            header.text = (itensHeader[column] as TableItemHeader).nome
            columnGroup.addView(header)
        }
    }

    private fun normalizedTotalLinesPerPage(lines: List<TableLine>, totalLinesPerPage: Int): Int {
        return Math.min(lines.size, totalLinesPerPage)
    }

    private fun showEmptyView() {
        mLayoutTable.visibility = GONE
        mLayoutPageNavigation.visibility = GONE
        mEmptyView.visibility = VISIBLE
    }

    private fun createColumns(lines: List<TableLine>): Array<ViewGroup?> {
        // lines[0] exists because an empty table was handled before, and the first line's column
        // count sets the width of the whole table.
        mTotalColumns = lines[0].tableColumns.size
        val columns = arrayOfNulls<ViewGroup>(mTotalColumns)
        for (columnIndex in 0 until mTotalColumns) {
            val column = inflateColumn()
            columns[columnIndex] = column
            mLayoutColumns.addView(column)
        }
        return columns
    }

    private fun showDataForPage(pageNumber: Int) {
        mCurrentPage = pageNumber
        handlePreviousNextVisibility()
        // This is the exclusive end index of the page: on page 2 with 10 lines per page, indexes
        // 20 through 29 are shown.
        val totalItemsPorPagina = mCurrentPage * mTotalLinesPerPage + mTotalLinesPerPage
        var index = mCurrentPage * mTotalLinesPerPage
        while (index < totalItemsPorPagina) {
            for (column in 0 until mTotalColumns) {
                // index modulo lines per page picks the reused row, so index 23 on page 2 goes to
                // row 3.
                val item = mTxtItems[index % mTotalLinesPerPage][column]
                if (index < mItems.size) {
                    item?.text = mItems[index][column]
                    // Every cell except the last slot of the page gets a bottom divider line.
                    if (index < totalItemsPorPagina - 1) {
                        item?.setBackgroundResource(R.drawable.tab_layout_bottom_line)
                    }
                } else {
                    // Slots past the last row are cleared so that text from the previous page does
                    // not remain; with 23 rows, slots 23 to 29 on page 2 are blanked.
                    item?.background = null
                    item?.text = ""
                }
            }
            index++
        }
    }

    private fun handlePreviousNextVisibility() {
        // The branches cover: first of several pages, a single page, the last page, and any page
        // in between.
        if (mCurrentPage == 0 && mCurrentPage < mTotalPages - 1) { // primeira página
            mLayoutPrevious.visibility = INVISIBLE
            mLayoutNext.visibility = VISIBLE
        } else if (mCurrentPage == 0) { // primeira página e página única
            mLayoutPrevious.visibility = INVISIBLE
        } else if (mCurrentPage == mTotalPages - 1) { // última página
            mLayoutPrevious.visibility = VISIBLE
            mLayoutNext.visibility = INVISIBLE
        } else { // demais páginas
            mLayoutPrevious.visibility = VISIBLE
            mLayoutNext.visibility = VISIBLE
        }
    }

    private fun inflateColumn(): ViewGroup {
        // Inflating with attachToRoot false takes layout params from the parent but leaves adding
        // the view to the caller.
        return mInflater.inflate(LAYOUT_COLUMN_ID, mLayoutColumns, false) as ViewGroup
    }

    private fun inflateHeader(columnHolder: ViewGroup): TextView {
        return mInflater.inflate(LAYOUT_HEADER_ID, columnHolder, false) as TextView
    }

    private fun inflateItem(columnHolder: ViewGroup): TextView {
        return mInflater.inflate(LAYOUT_ITEM_ID, columnHolder, false) as TextView
    }

    companion object {

        private val LAYOUT_COLUMN_ID = R.layout.dashboard_table_component_column
        private val LAYOUT_HEADER_ID = R.layout.dashboard_table_component_item_header
        private val LAYOUT_ITEM_ID = R.layout.dashboard_table_component_item

        private const val TAG = "TableComponentView"
    }
}
