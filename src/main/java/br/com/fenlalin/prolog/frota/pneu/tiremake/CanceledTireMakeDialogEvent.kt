/*
 * Empty marker event that the registration view model posts on ProLogBus when cancel is pressed.
 */
package br.com.fenlalin.prolog.frota.pneu.tiremake

class CanceledTireMakeDialogEvent
