/*
 * Groups an invoice status's colors, its shown message and a WhatsApp message.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.ui.graphics.Color

data class InvoiceStatusData(
    val bgColor: Color,
    val message: String,
    val textColor: Color,
    val whatsappMessage: String,
)
