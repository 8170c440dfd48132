package br.com.fenlalin.prolog.dashboard.model.components.table

import br.com.fenlalin.prolog.commons.util.StringUtils
import br.com.fenlalin.prolog.dashboard.model.Color
import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent

/**
 * Variado do conceito de Component para atuar como uma tabela. A tabela possui um [tableHeader] sendo esses itens
 * os cabeçalhos de toda a tabela e os dados reais (o conteúdo sem cabeçalhos) são representados por um [TableData].
 */
class TableComponent : DashboardComponent() {
    var tableHeader : TableHeader? = null
    var tableData : TableData? = null

    // Quantidade máxima de caracteres por célula
    private val cellMaxLength: Int

    // Cor que será utilizada por padrão para o texto de uma célula, caso esteja sem a informação de cor
    private val defaultTextColor: Color

    /**
     * Set in init so instances built by deserialization without a constructor call may still lack
     * them; the code only assigns them here.
     */
    init {
        defaultTextColor = Color.Colors.fromHex("#212121")
        cellMaxLength = 35
    }

    /**
     * Throws if tableData is null, unlike noDataAvailable.
     */
    val isEmpty get() = tableData!!.tableLines.isEmpty()

    /**
     * Transient, so the matrix is rebuilt after deserialization; it is never invalidated when
     * tableData changes.
     */
    @Transient
    private var cachedMatrix: Array<Array<String?>>? = null

    /**
     * Retorna a matriz de dados da tabela atual, mantendo-a em cache após o primeiro cálculo.
     */
    fun dataAsMatrix(): Array<Array<String?>> {
        // Se a matriz já foi calculada, retornamos o cache
        if (cachedMatrix != null) return cachedMatrix!!

        // An empty table caches an empty array, so later calls return it without rebuilding.
        if (tableData!!.tableLines.isEmpty()) {
            cachedMatrix = arrayOf()
            return cachedMatrix!!
        }

        // Quantidade de linhas da tabela
        val x = tableData!!.tableLines.size

        // Matriz com uma posição para cada TableLine da TableData
        val xPositionArray = Array(x) { // Aqui instanciamos x linhas de Arrays vazios
            arrayOfNulls<String>(0)
        }

        // Cada linha recebe a quantidade de colunas da primeira linha
        for (line in 0 until xPositionArray.size) {
            // Every row gets the first line's column count; a later line with more columns would
            // overflow its row.
            xPositionArray[line] = arrayOfNulls(tableData!!.tableLines[0].tableColumns.size)
        }
        // cached!
        cachedMatrix = xPositionArray

        // Convertendo a TableData de List<TableLine> pra Array<Array<String>> de objetos String
        for (x in 0 until tableData!!.tableLines.size) {
            val line = tableData!!.tableLines[x]
            for (y in 0 until line.tableColumns.size) {

                // Abreviando a String para não ficarmos trabalhando com Strings muito grandes!
                val columnValue = line.tableColumns[y].columnValue
                // Cells longer than 35 characters are shortened with an ellipsis to fit within
                // cellMaxLength.
                val abbreviatedValue = StringUtils.abbreviate(columnValue, "…", cellMaxLength)

                cachedMatrix!![x][y] = abbreviatedValue
            }
        }
        return cachedMatrix!!
    }


    fun textAlignmentForColumnIndex(columnIndex: Int): TextAlignment {
        if (noDataAvailable()) {
            return TextAlignment.CENTER
        } else {
            // Alignment is taken from the first line only, so it applies to the whole column.
            return tableData!!.tableLines[0].tableColumns[columnIndex].textAlignment
        }
    }

    fun colorForColumnIndex(columnIndex: Int): Color {
        if (noDataAvailable()) {
            return defaultTextColor
        }
        // Column colour also comes from the first line; null falls back to the default.
        return tableData!!.tableLines[0].tableColumns[columnIndex].getColor() ?: defaultTextColor
    }

    private fun noDataAvailable() = tableData == null || tableData!!.tableLines.isEmpty()
}
