/*
 * The three invoice standing levels that the fetch worker derives from the status response.
 */
package br.com.fenlalin.prolog.invoice

enum class InvoiceStatusEnum {
    EM_DIA,
    ATRASADA_MENOS_30,
    ATRASADA_MAIS_30;
}
