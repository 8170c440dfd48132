package br.com.fenlalin.prolog.commons.ui.formatter

/**
 * Função utilitária para padronizar números em formato decimal no padrão do Prolog.
 *
 * Esta função realiza a conversão de valores baseados em vírgula para ponto como separador decimal
 * e trata casos especiais, como strings com múltiplos pontos.
 *
 * **Responsabilidades Principais:**
 * - Converter valores numéricos com separador decimal vírgula para ponto.
 * - Corrigir strings com múltiplos pontos, removendo o primeiro ponto encontrado.
 * - Garantir que valores inválidos, como apenas vírgula ou ponto, retornem `null`.
 */
fun String?.formatToPrologDecimalPattern(): String? {
    // Only "," or "." alone gives null, and null input gives null. Input with more than one dot
    // drops only its first dot and keeps any commas. For example "1.234.5" becomes "1234.5", while
    // "12,5" becomes "12.5".
    return this?.let {
        if (it == "," || it == ".") {
            null
        } else if (isMoreThanOneDotPresent(it)) {
            it.replaceFirst(".", "")
        } else {
            it.replace(",", ".")
        }
    }
}

/**
 * Verifica se há mais de um ponto presente em uma string.
 *
 * Este utilitário ajuda a identificar strings com formato inválido antes de realizar a formatação decimal.
 */
fun isMoreThanOneDotPresent(value: String): Boolean =
    value.count { it == '.' } > 1
