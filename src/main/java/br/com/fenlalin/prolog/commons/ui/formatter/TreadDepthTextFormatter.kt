package br.com.fenlalin.prolog.commons.ui.formatter

/**
 * Formata um valor numérico para o padrão de leitura da profundidade do sulco de pneus.
 *
 * Esta função ajusta o formato de strings com separadores decimais ou corrige casos específicos,
 * como números com três dígitos sem separador decimal.
 *
 * **Responsabilidades Principais:**
 * - Converter valores numéricos para o formato de profundidade de sulco de pneus.
 * - Corrigir strings com múltiplos pontos, removendo o primeiro ponto encontrado.
 * - Inserir o ponto decimal após os dois primeiros dígitos em números de três dígitos sem separador.
 */
fun formatToTreadDepthPattern(valueToFormat: String?): String? {
    // Checks run in order and the first match wins. With two or more dots, only the first dot is
    // removed and commas are kept. A three-character value with no dot and no comma gets a dot
    // after its first two characters, so "125" becomes "12.5". Otherwise commas become dots, so
    // "1,5" becomes "1.5".
    return if (valueToFormat == null) {
        null
    } else if (isMoreThanOneDotPresent(valueToFormat)) {
        valueToFormat.replaceFirst(".", "")
    } else if (valueToFormat.length == 3 && valueToFormat.isNoDotPresent() && !valueToFormat.contains(',')) {
        "${valueToFormat.substring(0, 2)}.${valueToFormat.substring(2)}"
    } else {
        valueToFormat.replace(",", ".")
    }
}

/**
 * Extensão para verificar se uma string não contém pontos.
 *
 * Este utilitário é usado para identificar strings numéricas que necessitam de formatação específica.
 */
private fun String.isNoDotPresent(): Boolean =
    this.count { it == '.' } == 0
