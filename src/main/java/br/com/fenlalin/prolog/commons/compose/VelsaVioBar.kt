/*
 * Draws a screen header: an optional invoice warning banner stacked above a top app bar with a
 * back button, a title, an optional subtitle and an optional filter action. The banner is chosen
 * on each composition from the invoice status read from ProLogPrefs, and only the two overdue
 * statuses produce one. A remembered boolean links the banner to a confirmation dialog. Tapping
 * the finance-team link sets it, and the dialog's confirm button clears it, logs an event and
 * opens WhatsApp with a message built from the stored collaborator and company names.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import br.com.fenlalin.prolog.commons.compose.icons.Tune
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.WhatsAppUtils
import br.com.fenlalin.prolog.invoice.InvoiceStatusEnum

/**
 * Callers supply the title and the back action. The subtitle defaults to null, so no second line
 * shows. The filter icon stays hidden unless showFilterButton is true, and then
 * onFilterButtonClicked runs on tap; by default that callback does nothing.
 */
@Composable
fun VelsaVioBar(
    title: String,
    subtitle: String? = null,
    onBackButtonClicked: () -> Unit,
    showFilterButton: Boolean = false,
    onFilterButtonClicked: () -> Unit = { },
) {
    // Held with remember so the dialog's open flag survives recomposition. It starts false, so the
    // dialog appears only after the link is tapped, and dismissing or confirming sets it back to
    // false.
    val invoiceAlertDialog = remember { mutableStateOf(false) }

    // Read on every composition and used only to fill the WhatsApp message templates below.
    val nomeColaborador = ProLogPrefs.getNomeColaborador()
    val nomeEmpresa = ProLogPrefs.getNomeEmpresa()

    Column {
        // Overdue invoices show a warning banner above the app bar
        val invoiceStatusData = ProLogPrefs.getInvoiceStatus()?.let {
            // Maps the stored status to banner content. More than 30 days overdue gives a red
            // banner with white text, and under 30 days gives a yellow one with black text. Every
            // other status yields null, which hides both the banner and the dialog. A null stored
            // status also ends as null through the safe call.
            when (it) {
                InvoiceStatusEnum.ATRASADA_MAIS_30 -> InvoiceStatusData(
                    bgColor = colorResource(R.color.danger_red),
                    message = stringResource(R.string.invoice_overdue_30_plus_days_warning),
                    textColor = Color.White,
                    whatsappMessage = stringResource(
                        R.string.invoice_status_overdue_30_plus_days_whatsapp_message,
                        nomeColaborador!!, nomeEmpresa!!
                    )
                )
                InvoiceStatusEnum.ATRASADA_MENOS_30 -> InvoiceStatusData(
                    bgColor = colorResource(R.color.warning_yellow),
                    message = stringResource(R.string.invoice_pending_30_minus_days_warning),
                    textColor = Color.Black,
                    whatsappMessage =
                    stringResource(
                        R.string.invoice_status_overdue_30_minus_days_whatsapp_message,
                        nomeColaborador!!, nomeEmpresa!!
                    )
                )
                else -> null
            }
        }

        if (invoiceStatusData != null) {
            // The dialog is declared inside the banner check, so it can show only while a banner
            // exists.
            if (invoiceAlertDialog.value) {
                AlertDialog(
                    onDismissRequest = { invoiceAlertDialog.value = false },
                    confirmButton = {
                        val context = LocalContext.current
                        TextButton(
                            onClick = {
                                invoiceAlertDialog.value = false
                                KpiUtils.logFinanceTeamWhatsAppEvent()
                                WhatsAppUtils.openWhatsApp(
                                    context,
                                    "5500000000000",
                                    invoiceStatusData.whatsappMessage
                                )
                            }
                        ) {
                            // The confirm label is a literal string, while the banner and link
                            // texts come from string resources.
                            Text(
                                text = "Sim",
                                color = Color.Black
                            )
                        }
                    },
                    title = {
                        Text(text = "WhatsApp")
                    },
                    text = {
                        Text(text = invoiceStatusData.message)
                    },
                    backgroundColor = colorResource(id = R.color.white)
                )
            }
            // Full-width strip tinted by the status colour. The padding comes after the
            // background, so the colour also fills the padded area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(invoiceStatusData.bgColor)
                    .padding(8.dp)
            ) {
                Column {
                    Text(
                        text = invoiceStatusData.message,
                        color = invoiceStatusData.textColor,
                        style = MaterialTheme.typography.body2
                    )
                    // The link text is always black, whatever the status text colour is. Tapping
                    // it only opens the dialog and calls nothing else.
                    Text(
                        text = stringResource(id = R.string.invoice_status_finance_team),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clickable {
                                invoiceAlertDialog.value = true
                            },
                        color = Color.Black,
                        textDecoration = TextDecoration.Underline,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
        // The app bar is placed after the banner in the same Column, so the banner always sits
        // above it.
        TopAppBar(
            title = {
                Column {
                    Text(
                        text = title,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The second line appears only when a subtitle is given, with a lighter
                    // colour, smaller size and lighter weight than the title.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            color = Color.fromHex("#b3c6fd"),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.W400
                        )
                    }
                }
            },
            navigationIcon = {
                IconButton(
                    onClick = onBackButtonClicked,
                    content = {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = "",
                            tint = Color.White
                        )
                    }
                )
            },
            actions = {
                if (showFilterButton) {
                    // Shown only when showFilterButton is true; the actions slot is otherwise
                    // empty.
                    IconButton(
                        onClick = onFilterButtonClicked,
                        content = {
                            Icon(
                                imageVector = Icons.Filled.Tune,
                                contentDescription = "",
                                tint = Color.White
                            )
                        }
                    )
                }
            },
            backgroundColor = colorResource(id = R.color.colorPrimary),
            contentColor = Color.White
        )
    }
}

/**
 * Passes only the required arguments, so the preview has no subtitle or filter icon, and whether a
 * banner appears depends on what ProLogPrefs returns.
 */
@Preview
@Composable
private fun VelsaVioBarPreview() {
    VelsaVioBar(
        title = "Teste",
        onBackButtonClicked = {}
    )
}
