/*
 * Event signalling that the tire size dialog was cancelled.
 */
package br.com.fenlalin.prolog.frota.pneu.tiresize

data class CanceledTireSizeDialogEvent(val dialogCanceled: Boolean = true)
