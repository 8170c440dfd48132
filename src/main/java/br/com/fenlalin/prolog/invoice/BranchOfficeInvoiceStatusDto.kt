/*
 * Invoice status response; the worker reads only hasOverdueInvoice and overdueDays.
 */
package br.com.fenlalin.prolog.invoice

import java.time.LocalDate

data class BranchOfficeInvoiceStatusDto(
  val branchOfficeId: Long,
  val invoiceDueDate: LocalDate?,
  val hasOverdueInvoice: Boolean,
  val overdueDays: Int
)
