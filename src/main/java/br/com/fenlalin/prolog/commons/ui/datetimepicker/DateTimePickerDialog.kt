/*
 * Shows a dialog where the user picks a date, a time or both, checks the choice against optional
 * exclusive lower and upper LocalDateTime limits, and reports the result as ProLogBus events. The
 * companion show() packs every option into fragment arguments. onCreateView reads them back, wires
 * the buttons and pickers, seeds the selected values from the pickers' starting values and
 * validates once. Each picker change stores the new value and reruns validation, which enables or
 * disables OK and shows or hides a warning. OK sends a confirmed event that matches the visible
 * pickers, Cancel sends a canceled event, and both then dismiss the dialog.
 */
package br.com.fenlalin.prolog.commons.ui.datetimepicker

import android.annotation.TargetApi
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseDialog
import br.com.fenlalin.prolog.commons.extension.getStringOrNull
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.databinding.DialogDateTimePickerBinding
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Calendar

/**
 * Implements both picker listener interfaces so that the pickers call back into this same
 * instance, which holds the selected values.
 */
class DateTimePickerDialog : BaseDialog(), TimePicker.OnTimeChangedListener, DatePicker.OnDateChangedListener {

    /**
     * Set in onCreateView and cleared in onDestroy. The ?. accesses tolerate null, but hour,
     * minute and onCreateView use !! and assume the binding is present.
     */
    private var binding: DialogDateTimePickerBinding? = null

    /**
     * Null when show() got no id; it is copied into every confirmed event so a listener can tell
     * dialogs apart, but the canceled event does not carry it.
     */
    private var dialogId: String? = null
    /**
     * Set only while the date picker is shown; otherwise it stays null, and validation and OK
     * never read it in that mode.
     */
    private var selectedDate: LocalDate? = null
    /**
     * Set only while the time picker is shown; otherwise it stays null, and validation and OK
     * never read it in that mode.
     */
    private var selectedTime: LocalTime? = null
    /**
     * Both limits are exclusive and optional. A null limit skips its check entirely.
     */
    private var minDate: LocalDateTime? = null
    private var maxDate: LocalDateTime? = null
    /**
     * The true defaults apply only when the fragment has no arguments; recoveryExtras overwrites
     * both flags.
     */
    private var showDatePicker = true
    private var showTimePicker = true

    /**
     * Reads the picker's current hour in 24-hour form, using the property available from API 23
     * and the deprecated getter before that.
     */
    @get:TargetApi(Build.VERSION_CODES.M)
    private val hour: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding!!.timePicker.hour
        } else {
            @Suppress("deprecation")
            binding!!.timePicker.currentHour
        }

    /**
     * Same API split as hour, for the minute.
     */
    @get:TargetApi(Build.VERSION_CODES.M)
    private val minute: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding!!.timePicker.minute
        } else {
            @Suppress("deprecation")
            binding!!.timePicker.currentMinute
        }

    /**
     * Removes the title bar from the dialog window that the base class creates.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        d.requestWindowFeature(STYLE_NO_TITLE)
        return d
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflation must come before recoveryExtras, because recoveryExtras writes the title and
        // subtitle into these views.
        binding = DialogDateTimePickerBinding.inflate(inflater, container, false)

        // Arguments are null only when the fragment is created without show(). In that case both
        // pickers stay visible and there are no limits, title or id.
        if (arguments != null) {
            recoveryExtras()
        }

        // The setup calls must follow recoveryExtras, because setupDatePicker and setupTimePicker
        // branch on the show flags it loads.
        setupBtnCancel()
        setupBtnOk()
        setupDatePicker()
        setupTimePicker()

        // Seeds the selection with the date picker's starting day, which setupDatePicker set to
        // today. The month is shifted from 0-based to 1-based, so a picker month of 2 becomes
        // March (3).
        if (showDatePicker) {
            selectedDate = LocalDate.of(binding!!.datePicker.year,
                    mapDatePickerMonthToLocalDateMonth(binding!!.datePicker.month),
                    binding!!.datePicker.dayOfMonth)
        }

        if (showTimePicker) {
            // Seeds the time with the picker's starting value, so selectedTime is non-null before
            // any change event arrives.
            selectedTime = LocalTime.of(hour, minute)
        }

        // Validating the seeded values makes OK start disabled when the starting date or time
        // already breaks a limit.
        validateSelectedDateTime()

        return binding!!.root
    }

    override fun onDestroy() {
        this.binding = null
        super.onDestroy()
    }

    /**
     * getSerializable returns null for an absent key, and the nullable cast passes that null
     * through, so a limit that was not supplied leaves its field null.
     */
    private fun recoveryExtras() {
        val extras = requireArguments()
        val title = extras.getString(EXTRA_TITLE)
        val subtitle = extras.getString(EXTRA_SUBTITLE)
        minDate = extras.getSerializable(EXTRA_MIN_DATE) as LocalDateTime?
        maxDate = extras.getSerializable(EXTRA_MAX_DATE) as LocalDateTime?
        dialogId = extras.getStringOrNull(EXTRA_ID)

        binding?.txtTitle?.text = title

        // The subtitle view is made visible only when a subtitle was passed.
        subtitle?.let {
            binding?.txtSubtitle?.visibility = View.VISIBLE
            binding?.txtSubtitle?.text = subtitle
        }

        // getBoolean yields false for a missing key; show() always writes both flags.
        showDatePicker = extras.getBoolean(EXTRA_SHOW_DATE_PICKER)
        showTimePicker = extras.getBoolean(EXTRA_SHOW_TIME_PICKER)
    }

    private fun setupTimePicker() {
        // A hidden time picker gets no listener, so no onTimeChanged call can set selectedTime.
        if (!showTimePicker) {
            binding?.timePicker?.visibility = View.GONE
            return
        }

        binding?.timePicker?.setOnTimeChangedListener(this)
        // Forces the 24-hour view, so the picker's hour values run from 0 to 23.
        binding?.timePicker?.setIs24HourView(true)
    }

    private fun setupDatePicker() {
        // A hidden date picker is neither initialized nor given a listener.
        if (!showDatePicker) {
            binding?.datePicker?.visibility = View.GONE
            return
        }

        // Starts on today's date from the device calendar. Calendar.MONTH is 0-based like
        // DatePicker, so no shift is needed here.
        val date = Calendar.getInstance()
        binding?.datePicker?.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DATE), this)
    }

    private fun setupBtnOk() {
        binding?.btnOk?.setOnClickListener { onBtnOkClickListener() }
    }

    private fun setupBtnCancel() {
        binding?.btnCancelar?.setOnClickListener { onBtnCancelClickListener() }
    }

    /**
     * Cancel emits an event with no id and no value, then closes the dialog.
     */
    private fun onBtnCancelClickListener() {
        ProLogBus.sendEvent(DateTimePickerDialogEvents.DateTimeCanceledEvent())
        dismiss()
    }

    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // DatePicker reports months from 0, so December arrives as 11 and becomes 12 for
        // LocalDate.
        val correctMonth = monthOfYear + 1
        ProLogger.d(TAG, "onDateChanged: $dayOfMonth/$correctMonth/$year")
        internalOnDateChanged(year, correctMonth, dayOfMonth)
    }

    private fun internalOnDateChanged(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        selectedDate = LocalDate.of(year, monthOfYear, dayOfMonth)
        validateSelectedDateTime()
    }

    /**
     * Picks the comparison that matches the visible pickers. If neither picker is shown, nothing
     * runs and the button state is left unchanged.
     */
    private fun validateSelectedDateTime() {
        if (showDatePicker && showTimePicker) {
            internalValidateDateAndTime()
        } else if (showDatePicker) {
            internalValidateDate()
        } else if (showTimePicker) {
            internalValidateTime()
        }
    }

    /**
     * Compares only the time of day and ignores the dates of both limits. With maxDate at 14:30, a
     * selection of 14:29 passes and 14:30 fails.
     */
    private fun internalValidateTime() {
        maxDate?.let {
            val maxTime = it.toLocalTime()
            if (selectedTime!!.isBefore(maxTime)) {
                setEnableOkButton(true)
                binding?.txtWarning?.visibility = View.INVISIBLE
            } else {
                setEnableOkButton(false)
                binding?.txtWarning?.text = getString(R.string.text_os_aviso_tempo_inicio_resolucao_incorreto)
                binding?.txtWarning?.visibility = View.VISIBLE
                return
            }
        }

        // The minDate check runs only when the maxDate check passed. Both bounds
        // are exclusive, so picking exactly the bound time disables OK.
        minDate?.let {
            val minTime = it.toLocalTime()
            if (selectedTime!!.isAfter(minTime)) {
                setEnableOkButton(true)
                binding?.txtWarning?.visibility = View.INVISIBLE
            } else {
                setEnableOkButton(false)
                binding?.txtWarning?.text = getString(R.string.text_os_aviso_tempo_termino_resolucao_incorreto)
                binding?.txtWarning?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Compares only calendar dates and ignores the time parts. The upper limit is exclusive: with
     * maxDate at 23:59 on the 20th, picking the 20th is rejected.
     */
    private fun internalValidateDate() {
        maxDate?.let {
            val maxDate = it.toLocalDate()
            if (selectedDate!!.isBefore(maxDate)) {
                setEnableOkButton(true)
                binding?.txtWarning?.visibility = View.INVISIBLE
            } else {
                setEnableOkButton(false)
                binding?.txtWarning?.text = getString(R.string.text_os_aviso_tempo_inicio_resolucao_incorreto)
                binding?.txtWarning?.visibility = View.VISIBLE
                return
            }
        }

        // Only the calendar dates are compared, and the comparison is strict. With minDate at
        // 10:00 on the 5th, picking the 5th is rejected whatever the hour. This check only runs
        // when the maxDate check passed.
        minDate?.let {
            val minDate = it.toLocalDate()
            if (selectedDate!!.isAfter(minDate)) {
                setEnableOkButton(true)
                binding?.txtWarning?.visibility = View.INVISIBLE
            } else {
                setEnableOkButton(false)
                binding?.txtWarning?.text = getString(R.string.text_os_aviso_tempo_termino_resolucao_incorreto)
                binding?.txtWarning?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both selected values are non-null here because both pickers are shown and were seeded in
     * onCreateView. With minDate at 10:00 on the 5th, the 5th at 10:01 passes and the 5th at 10:00
     * fails.
     */
    private fun internalValidateDateAndTime() {
        val actualDateTime = LocalDateTime.of(selectedDate, selectedTime)

        // A selection at or after the upper limit disables OK, shows the upper-limit warning and
        // returns early.
        maxDate?.let {
            if (actualDateTime.isBefore(it)) {
                setEnableOkButton(true)
                binding?.txtWarning?.visibility = View.INVISIBLE
            } else {
                setEnableOkButton(false)
                binding?.txtWarning?.text = getString(R.string.text_os_aviso_tempo_inicio_resolucao_incorreto)
                binding?.txtWarning?.visibility = View.VISIBLE
                return
            }
        }

        // The minDate check runs only when the maxDate check passed, so a time past maxDate
        // keeps OK disabled and its warning shown.
        minDate?.let {
            if (actualDateTime.isAfter(it)) {
                setEnableOkButton(true)
                binding?.txtWarning?.visibility = View.INVISIBLE
            } else {
                setEnableOkButton(false)
                binding?.txtWarning?.text = getString(R.string.text_os_aviso_tempo_termino_resolucao_incorreto)
                binding?.txtWarning?.visibility = View.VISIBLE
            }
        }
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        ProLogger.d(TAG, "onTimeChanged: $hourOfDay:$minute")
        internalOnTimeChanged(hourOfDay, minute)
    }

    private fun internalOnTimeChanged(hourOfDay: Int, minute: Int) {
        // The picker gives only hours and minutes, so the seconds part is always zero.
        selectedTime = LocalTime.of(hourOfDay, minute)
        validateSelectedDateTime()
    }

    /**
     * Updates the button's text color along with its enabled state, so a disabled OK looks
     * disabled.
     */
    private fun setEnableOkButton(enable: Boolean) {
        if (enable) {
            binding?.btnOk?.isEnabled = true
            binding?.btnOk?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.teal))
        } else {
            binding?.btnOk?.isEnabled = false
            binding?.btnOk?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.teal_disable))
        }
    }

    /**
     * Sends exactly one event, chosen by which pickers are visible. The !! casts rely on
     * onCreateView having seeded each visible picker's value.
     */
    private fun onBtnOkClickListener() {
        if (showDatePicker && showTimePicker) {
            ProLogBus.sendEvent(DateTimePickerDialogEvents.DateTimeConfirmedEvent(dialogId, selectedDate!!, selectedTime!!))
            dismiss()
            return
        }

        if (showDatePicker) {
            ProLogBus.sendEvent(DateTimePickerDialogEvents.DateConfirmedEvent(dialogId, selectedDate!!))
            dismiss()
            return
        }

        if (showTimePicker) {
            ProLogBus.sendEvent(DateTimePickerDialogEvents.TimeConfirmedEvent(dialogId, selectedTime!!))
            dismiss()
            return
        }
    }

    /**
     * Mapeia o mês do DatePicker (Janeiro 0, Dezembro 11) para o mês usado pelo LocalDate
     * (Janeiro 1, Dezembro 12).
     *
     * @param datePickerMonth Mês vindo do DatePicker.
     * @return Mês correto a ser utilizado na hora de montar a data.
     */
    private fun mapDatePickerMonthToLocalDateMonth(@IntRange(from = 0, to = 11) datePickerMonth: Int): Int {
        return datePickerMonth + 1
    }

    companion object {

        /**
         * Argument keys shared by show(), which writes them, and recoveryExtras, which reads them.
         */
        private const val EXTRA_TITLE = "extra::title"
        private const val EXTRA_SUBTITLE = "extra::subtitle"
        private const val EXTRA_MAX_DATE = "extra::maxDate"
        private const val EXTRA_MIN_DATE = "extra::minDate"
        private const val EXTRA_ID = "extra::id"
        private const val EXTRA_SHOW_DATE_PICKER = "extra::show_date_picker"
        private const val EXTRA_SHOW_TIME_PICKER = "extra::show_time_picker"

        private const val TAG = "DateTimePickerDialog"

        /**
         * Método utilizado para chamar o dialog para o usuário escolher uma data e/ou uma hora.
         *
         * @param id Identificador do dialog, pode ser utilizado para saber qual foi o dialog
         * que gerou o evento se houver mais de uma na mesma tela.
         * @param minDate Época mínima, o dialog não permitirá que uma data menor que essa seja escolhida.
         * @param maxDate Época máxima, o dialog não permitirá que uma data maior que essa seja escolhida.
         * @param title Título a ser mostrado no dialog.
         * @param subtitle Um aviso/explicação opcional a ser mostrado no dialog.
         * @param fm Gerenciador de fragments.
         * @param showDatePicker Se é para mostrar o picker de data na tela, os seletes de dia,
         * mês e ano.
         * @param showTimePicker Se é para mostrar o picker de horas na tela, os seleters de hora e
         * minutos.
         */
        fun show(fm: FragmentManager,
                        id: String? = null,
                        minDate: LocalDateTime? = null,
                        maxDate: LocalDateTime? = null,
                        title: String,
                        subtitle: String? = null,
                        showDatePicker: Boolean = true,
                        showTimePicker: Boolean = true) {
            if (!showDatePicker && !showTimePicker) {
                // Se não for para ninguém não se deve chamar o dialog
                throw IllegalArgumentException("It is needed to show at least one picker")
            }

            // The existing dialog with the same tag is removed in the same transaction as the new
            // one is added, so at most one of these dialogs is on screen. The back stack entry
            // lets Back undo the transaction.
            val ft = fm.beginTransaction()
            val prev = fm.findFragmentByTag("date_time_picker_dialog")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)


            val dateTimePickerDialog = DateTimePickerDialog()
            val extras = Bundle()
            // Optional values are written only when non-null; a missing key reads back as null in
            // recoveryExtras.
            if (minDate != null) {
                extras.putSerializable(EXTRA_MIN_DATE, minDate)
            }
            if (maxDate != null) {
                extras.putSerializable(EXTRA_MAX_DATE, maxDate)
            }
            if (id != null) {
                extras.putString(EXTRA_ID, id)
            }
            extras.putString(EXTRA_TITLE, title)
            if (subtitle != null) {
                extras.putString(EXTRA_SUBTITLE, subtitle)
            }
            extras.putBoolean(EXTRA_SHOW_DATE_PICKER, showDatePicker)
            extras.putBoolean(EXTRA_SHOW_TIME_PICKER, showTimePicker)
            dateTimePickerDialog.arguments = extras
            // DialogFragment.show with a transaction adds the fragment under the shared tag and
            // commits the transaction.
            dateTimePickerDialog.show(ft, "date_time_picker_dialog")
        }
    }
}
