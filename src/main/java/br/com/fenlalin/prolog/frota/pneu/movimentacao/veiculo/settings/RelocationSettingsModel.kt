/*
 * Holds the configured action for each of three relocation rules and an optional maximum
 * tread-depth difference, and checks a tire against a target vehicle position. validate runs all
 * three checks; a check returns false at once when its rule is IGNORE. It then derives overall
 * block and alert flags from the violations and the configured actions, and packs the results into
 * a RelocationValidationModel. The three actions are parceled by name, followed by a flag-prefixed
 * optional double.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

import android.os.Parcel
import android.os.Parcelable
import br.com.fenlalin.prolog.frota.pneu.model.Pneu
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView
import kotlin.math.abs

class RelocationSettingsModel(
    private val retreadedTireInSteeringAxle: RelocationSettingsAction,
    private val distinctTireSizeInSameAxle: RelocationSettingsAction,
    private val distinctMillimetersInPairTires: RelocationSettingsAction,
    private val maximumMillimetersDifference: Double?,
) : Parcelable {

    /**
     * The two flags are computed independently, so both can be true. Example: a retreaded-tire
     * violation under BLOCK combined with a size violation under ALERT gives block true and alert
     * true.
     */
    fun validate(vehicleView: VehicleView, tire: Pneu, positionTo: Int): RelocationValidationModel {
        val invalidRetreadedTire = validateRetreadedTire(vehicleView, tire, positionTo)
        val invalidTireSize = validateTireSizeInSameAxle(vehicleView, tire, positionTo)
        val invalidPairTires = validateMillimetersInPairTires(vehicleView, tire, positionTo)
        val maximumMillimetersDifference = maximumMillimetersDifference

        val shouldBlockRelocation = shouldBlockRelocation(invalidRetreadedTire, invalidTireSize, invalidPairTires)
        val shouldAlertRelocation = shouldAlertRelocation(invalidRetreadedTire, invalidTireSize, invalidPairTires)
        return RelocationValidationModel(
            invalidRetreadedTire,
            invalidTireSize,
            invalidPairTires,
            maximumMillimetersDifference,
            shouldBlockRelocation,
            shouldAlertRelocation,
        )
    }

    private fun validateRetreadedTire(vehicleView: VehicleView, tire: Pneu, positionTo: Int): Boolean {
        if (ignoreRetreadedTireInSteeringAxle()) {
            return false
        }
        // A violation requires both isPosicaoEixoDirecional(positionTo) and jaFoiRecapado() to
        // hold.
        return vehicleView.isPosicaoEixoDirecional(positionTo) && tire.jaFoiRecapado()
    }

    private fun validateTireSizeInSameAxle(vehicleView: VehicleView, tire: Pneu, positionTo: Int): Boolean {
        if (ignoreDistinctTireSizeInSameAxle()) {
            return false
        }

        val tiresInAxle = vehicleView.getPneusNoEixo(positionTo)
        // Any tire on the target axle whose dimension code differs from this tire's code counts as
        // a violation; an empty axle yields false.
        return tiresInAxle.any { tire.dimensao.codigo != it.dimensao.codigo }
    }

    private fun validateMillimetersInPairTires(vehicleView: VehicleView, tire: Pneu, positionTo: Int): Boolean {
        if (ignoreDistinctMillimetersInPairTires()) {
            return false
        }

        // If either depth value is missing, no comparison is possible, and the rule is treated as
        // satisfied.
        val tireInnerDepth = tire.getMenorSulco() ?: return false
        val tireOuterDepth = tire.getMaiorSulco() ?: return false
        // A null or 0.0 limit also returns false, so a zero limit never flags every difference.
        val millimetersDifference =
                maximumMillimetersDifference?.takeIf { it != 0.0 } ?: return false

        val tiresInPairSide = vehicleView.getPneusNoLado(positionTo)
        // Each tire on the same side is compared smaller-to-smaller and larger-to-larger, and
        // exceeding the limit on either comparison counts. Example: with a limit of 2.0, a tire at
        // 8.0/10.0 and a neighbour at 7.0/13.0 give 3.0 > 2.0, so the result is true. A difference
        // exactly equal to the limit passes, and neighbours missing a depth are skipped.
        return tiresInPairSide.any {
            val tiresInnerDepth = it.menorSulco ?: return@any false
            val tiresOuterDepth = it.maiorSulco ?: return@any false
            abs(tiresOuterDepth - tireOuterDepth) > millimetersDifference ||
                    abs(tiresInnerDepth - tireInnerDepth) > millimetersDifference
        }
    }

    /**
     * Because && binds tighter than ||, a rule contributes only when it is both violated and set
     * to BLOCK.
     */
    private fun shouldBlockRelocation(
        invalidRetreadedTire: Boolean,
        invalidTireSize: Boolean,
        invalidPairTires: Boolean
    ): Boolean = invalidRetreadedTire && blockRetreadedTireInSteeringAxle() ||
            invalidTireSize && blockDistinctTireSizeInSameAxle() ||
            invalidPairTires && blockDistinctMillimetersInPairTires()

    /**
     * Because each rule holds exactly one action, a single rule can never raise both this flag and
     * the block flag.
     */
    private fun shouldAlertRelocation(
        invalidRetreadedTire: Boolean,
        invalidTireSize: Boolean,
        invalidPairTires: Boolean
    ): Boolean = invalidRetreadedTire && alertRetreadedTireInSteeringAxle() ||
            invalidTireSize && alertDistinctTireSizeInSameAxle() ||
            invalidPairTires && alertDistinctMillimetersInPairTires()

    /**
     * These three predicates are used only to short-circuit the validate checks to false.
     */
    private fun ignoreRetreadedTireInSteeringAxle(): Boolean =
            retreadedTireInSteeringAxle == RelocationSettingsAction.IGNORE

    private fun ignoreDistinctTireSizeInSameAxle(): Boolean =
            distinctTireSizeInSameAxle == RelocationSettingsAction.IGNORE

    private fun ignoreDistinctMillimetersInPairTires(): Boolean =
            distinctMillimetersInPairTires == RelocationSettingsAction.IGNORE

    /**
     * These predicates are public because RelocationSettingsDialogModel pairs them with the stored
     * violation flags.
     */
    fun blockRetreadedTireInSteeringAxle(): Boolean =
            retreadedTireInSteeringAxle == RelocationSettingsAction.BLOCK

    fun blockDistinctTireSizeInSameAxle(): Boolean =
            distinctTireSizeInSameAxle == RelocationSettingsAction.BLOCK

    fun blockDistinctMillimetersInPairTires(): Boolean =
            distinctMillimetersInPairTires == RelocationSettingsAction.BLOCK

    fun alertRetreadedTireInSteeringAxle(): Boolean =
            retreadedTireInSteeringAxle == RelocationSettingsAction.ALERT

    fun alertDistinctTireSizeInSameAxle(): Boolean =
            distinctTireSizeInSameAxle == RelocationSettingsAction.ALERT

    fun alertDistinctMillimetersInPairTires(): Boolean =
            distinctMillimetersInPairTires == RelocationSettingsAction.ALERT

    /**
     * The write order must match the reads in Creator; RelocationSettingsDialogModel's parcel
     * embeds this output between the validation model and the axle tire count.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(retreadedTireInSteeringAxle.name)
        out.writeString(distinctTireSizeInSameAxle.name)
        out.writeString(distinctMillimetersInPairTires.name)
        // A leading 0/1 flag marks whether the optional difference follows
        if (maximumMillimetersDifference == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(maximumMillimetersDifference)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RelocationSettingsModel> {
        override fun createFromParcel(parcel: Parcel): RelocationSettingsModel {
            return RelocationSettingsModel(
                RelocationSettingsAction.valueOf(parcel.readString()!!),
                RelocationSettingsAction.valueOf(parcel.readString()!!),
                RelocationSettingsAction.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<RelocationSettingsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelocationSettingsModel> = Creator()
    }

}
