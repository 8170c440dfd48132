/*
 * Event payloads for a date/time picker; each confirmation pairs an optional dialog id with the
 * chosen date, time or both.
 */
package br.com.fenlalin.prolog.commons.ui.datetimepicker

import java.time.LocalDate
import java.time.LocalTime

class DateTimePickerDialogEvents {
    data class DateTimeConfirmedEvent(
        val dialogId: String?,
        val date: LocalDate,
        val time: LocalTime
    )

    data class DateConfirmedEvent(
        val dialogId: String?,
        val date: LocalDate
    )

    data class TimeConfirmedEvent(
        val dialogId: String?,
        val time: LocalTime
    )

    /**
     * Has no fields, so a cancel carries no dialog id to tell dialogs apart.
     */
    class DateTimeCanceledEvent
}
