/*
 * Bus event that carries the invoice status just stored to its subscribers.
 */
package br.com.fenlalin.prolog.invoice

class InvoiceEvents {
    class InvoiceStatusUpdated(val statusEnum: InvoiceStatusEnum)
}
