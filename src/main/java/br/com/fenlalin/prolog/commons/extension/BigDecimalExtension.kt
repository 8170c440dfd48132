package br.com.fenlalin.prolog.commons.extension

import java.math.BigDecimal

/**
 * Verifica se o número, sem considerar a scala, é igual ao segundo número.<br></br>
 * Exemplo: BigDecimal(2.000).equalsIgnoringScale(BigDecimal(2)) retornaria true,
 * ao diferente de usar equals que
 * retornaria false para a mesma comparação.<br></br>
 * Útil para evitar situações como: 2.000 != 2
 */
fun BigDecimal.equalsIgnoringScale(numberToCompare: BigDecimal): Boolean =
    this.compareTo(numberToCompare) == 0

/**
 * Formata o número com a quantidade de casas decimais informada
 */
fun BigDecimal.format(decimalNumbers: Int = 2): String =
    this.toDouble().format(decimalNumbers)
