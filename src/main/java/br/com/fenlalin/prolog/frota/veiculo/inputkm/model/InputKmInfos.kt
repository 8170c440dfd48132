/*
 * Observable data-binding model for the km entry form. Each setter stores its value and notifies
 * every bindable property derived from it, so the view recomputes its warnings. Typed text is
 * filtered to digits and dots, cut to its integer part, and compared with kmBase shifted by the
 * alert and block variations. isColetaKmDone combines these results: a blocked entry fails, a
 * high-variation entry needs confirmaCienciaKmAlto, and any other entry needs a km at or above
 * kmBase.
 */
package br.com.fenlalin.prolog.frota.veiculo.inputkm.model

import android.text.Spanned
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.util.CrashReportUtils
import br.com.fenlalin.prolog.commons.util.FormatUtils
import br.com.fenlalin.prolog.commons.util.HtmlUtils
import java.util.Date

class InputKmInfos(
        val kmAtualVeiculo: Long,
        val codVeiculo: Long,
        shouldShowLastKmOdometerReading: Boolean = true
) : BaseObservable() {
    /**
     * Not observable; isColetaKmDone reads it only while the high-variation warning applies.
     */
    var confirmaCienciaKmAlto = false
    @get:Bindable
    var mostrarTelemetriaMensagem = false
        set(mostrarTelemetriaMensagem) {
            field = mostrarTelemetriaMensagem
            notifyPropertyChanged(BR.mostrarTelemetriaMensagem)
        }
    @get:Bindable
    var placaTratorVeiculo: String? = null
        set(placaTratorVeiculo) {
            // Both shouldShowTratorWarningMessage and mensagemTrator are computed from this plate,
            // so they are notified with it.
            field = placaTratorVeiculo
            notifyPropertyChanged(BR.placaTratorVeiculo)
            notifyPropertyChanged(BR.shouldShowTratorWarningMessage)
            notifyPropertyChanged(BR.mensagemTrator)
        }
    @get:Bindable
    var placaVeiculo: String? = null
        set(placaVeiculo) {
            field = placaVeiculo
            notifyPropertyChanged(BR.placaVeiculo)
            notifyPropertyChanged(BR.mensagemTrator)
        }
    /**
     * This setter notifies nothing, so the alert warning is refreshed only through the kmInserido
     * notifications.
     */
    var variacaoKmAlerta: Int? = null
    @get:Bindable
    var variacaoKmBloqueio: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.variacaoKmBloqueio)
        }

    @get:Bindable
    var kmBase = kmAtualVeiculo
        set(kmBase) {
            field = kmBase
            notifyPropertyChanged(BR.kmBase)
            notifyPropertyChanged(BR.kmBaseAsString)
        }
    /**
     * dataAtual and horaAtual are formatted once, when the object is built, and never change
     * afterwards.
     */
    val dataAtual: String = FormatUtils.getUserFriendlyDateFormatted(Date(System.currentTimeMillis()))
    val horaAtual: String = FormatUtils.getUserFriendlyTimeFormatted(Date(System.currentTimeMillis()))
    @get:Bindable
    var kmInseridoEditable = true
        set(editable) {
            field = editable
            notifyPropertyChanged(BR.kmInseridoEditable)
        }
    @get:Bindable
    var shouldShowLastKmOdometerReading: Boolean = shouldShowLastKmOdometerReading
        set(shouldShowLastKmOdometerReading) {
            field = shouldShowLastKmOdometerReading
            notifyPropertyChanged(BR.shouldShowLastKmOdometerReading)
        }
    @get:Bindable
    var kmInserido: String? = null
        set(kmInserido) {
            // Every character except digits and dots is dropped, so "12a.3" is stored as "12.3".
            // The three warnings below depend on this text.
            field = keepOnlyNumbersAndDot(kmInserido)
            notifyPropertyChanged(BR.kmInserido)
            notifyPropertyChanged(BR.shouldShowNovoKmMenorMessage)
            notifyPropertyChanged(BR.shouldShowKmVariacaoAltaMessage)
            notifyPropertyChanged(BR.shouldShowKmBloqueadoMessage)
        }

    @get:Bindable
    val kmBaseAsString: String
        get() = "$kmBase.0"

    @Bindable
    fun isShouldShowNovoKmMenorMessage(): Boolean {
        // With kmBase 1500 and text "1499.9", the integer part 1499 is below 1500, so this returns
        // true.
        val novoKmInt = kmInseridoParteInteira
        return novoKmInt != null && novoKmInt < kmBase
    }

    @Bindable
    fun isShouldShowKmBloqueadoMessage(): Boolean {
        val novoKmInt = kmInseridoParteInteira
        if (novoKmInt != null && variacaoKmBloqueio != null) {
            // With kmBase 1000 and a block variation of 500, "1501.0" gives 1001 > 1000, which is
            // true, and "1500.0" gives 1000, which is false.
            if (novoKmInt - variacaoKmBloqueio!! > kmBase) {
                return true
            }
        }
        return false
    }

    @Bindable
    fun isShouldShowKmVariacaoAltaMessage(): Boolean {
        val novoKmInt = kmInseridoParteInteira
        if (novoKmInt != null && variacaoKmAlerta != null) {
            // The alert is suppressed whenever the block applies, so the two messages never show
            // together.
            if (novoKmInt - variacaoKmAlerta!! > kmBase && !isShouldShowKmBloqueadoMessage()) {
                return true
            }
        }
        return false
    }

    @Bindable
    fun isShouldShowTratorWarningMessage(): Boolean {
        return placaTratorVeiculo != null
    }

    val isColetaKmDone: Boolean
        get() {
            // The block check runs first, so no confirmation can complete a blocked entry.
            if (isShouldShowKmBloqueadoMessage()) {
                return false
            }
            return if (isShouldShowKmVariacaoAltaMessage()) {
                confirmaCienciaKmAlto
            } else {
                val novoKmInt = kmInseridoParteInteira
                novoKmInt != null && novoKmInt >= kmBase
            }
        }

    /**
     * Text of three or more characters is parsed, exactly two characters yields 0, and shorter or
     * null text yields null.
     */
    val kmInseridoParteInteira: Int?
        get() {
            if (hasParteInteira()) {
                val kmDelimiterIndex: Int = kmInserido!!.indexOf(".")
                if (kmDelimiterIndex == -1) {
                    // The missing dot is logged; the field takes digits only, so the whole text is
                    // the integer part.
                    CrashReportUtils.logNonFatalException(java.lang.IllegalStateException("""
                            |Km inserido não possui ponto. Dados úteis:
                            |kmInserido (variável texto): ${kmInserido?.toString()}
                            |kmInseridoEditable: ${kmInseridoEditable}
                        """.trimMargin()))
                }
                // For "12345.6", the dot sits at index 5, so 12345 is returned. An integer part
                // larger than Int.MAX_VALUE makes toInt throw NumberFormatException.
                return kmInserido!!.substring(0, if (kmDelimiterIndex == -1) kmInserido!!.length else kmDelimiterIndex).toInt()
            } else if (hasOnlyDecimal()) {
                return 0
            }
            return null
        }

    @get:Bindable
    val mensagemTrator: Spanned
        get() = HtmlUtils.fromHtml(ProLogApplication.getContext().getString(
                R.string.text_veiculo_input_km_mensagem_warning_trator,
                placaVeiculo,
                placaTratorVeiculo,
                placaTratorVeiculo))
    @get:Bindable
    val mensagemKmInsercaoBloqueado: Spanned
        get() = HtmlUtils.fromHtml(ProLogApplication.getContext().getString(R.string.text_veiculo_input_km_mensagem_warning_insercao_km_bloqueada_reboque))

    private fun keepOnlyNumbersAndDot(kmInserido: String?): String? {
        // Null stays null.
        return kmInserido?.replace("[^.\\d]".toRegex(), "")
    }

    // Only the dot and the decimal digit were typed, without an integer part.
    private fun hasOnlyDecimal(): Boolean {
        return kmInserido != null && kmInserido!!.length == 2
    }

    private fun hasParteInteira(): Boolean {
        return kmInserido != null && kmInserido!!.length >= 3
    }
}
