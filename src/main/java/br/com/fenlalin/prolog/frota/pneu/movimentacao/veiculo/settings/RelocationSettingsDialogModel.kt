/*
 * Parcelable bundle of everything the relocation settings dialog needs: the target position, the
 * tire, the validation result, the settings, the axle tire count and the tires applied to that
 * axle. Each should* method pairs one rule's configured action from the settings model with the
 * matching violation flag from the validation model. A rule therefore blocks or alerts only when
 * it is configured that way and was actually violated. writeToParcel writes the fields in
 * constructor order, and Creator reads them back in that same order.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

import android.os.Parcel
import android.os.Parcelable

class RelocationSettingsDialogModel(
    val position: Int,
    val tire: Tire,
    val validationModel: RelocationValidationModel,
    private val relocationModel: RelocationSettingsModel,
    val quantityOfTiresInAxle: Int,
    val tiresAppliedInAxle: List<Tire>,
    val relocationOperation: RelocationOperation,
) : Parcelable {

    /**
     * Example: with the retreaded rule set to BLOCK and invalidRetreadedTire true, this returns
     * true and shouldAlertRetreadedTire returns false.
     */
    fun shouldBlockRetreadedTire(): Boolean =
            relocationModel.blockRetreadedTireInSteeringAxle() && validationModel.invalidRetreadedTire

    fun shouldAlertRetreadedTire(): Boolean =
            relocationModel.alertRetreadedTireInSteeringAxle() && validationModel.invalidRetreadedTire

    fun shouldBlockDistinctTireSizeInSameAxle(): Boolean =
            relocationModel.blockDistinctTireSizeInSameAxle() && validationModel.invalidTireSize

    fun shouldAlertDistinctTireSizeInSameAxle(): Boolean =
            relocationModel.alertDistinctTireSizeInSameAxle() && validationModel.invalidTireSize

    fun shouldBlockDistinctMillimetersInPairTires(): Boolean =
            relocationModel.blockDistinctMillimetersInPairTires() && validationModel.invalidPairTires

    fun shouldAlertDistinctMillimetersInPairTires(): Boolean =
            relocationModel.alertDistinctMillimetersInPairTires() && validationModel.invalidPairTires

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(position)
        tire.writeToParcel(out, flags)
        validationModel.writeToParcel(out, flags)
        relocationModel.writeToParcel(out, flags)
        out.writeInt(quantityOfTiresInAxle)
        // The size goes ahead of the elements so that the reader knows how many tires to consume.
        out.writeInt(tiresAppliedInAxle.size)
        tiresAppliedInAxle.forEach { it.writeToParcel(out, flags) }
        // The reader restores this with valueOf, which throws if the stored name matches no
        // constant.
        out.writeString(relocationOperation.name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RelocationSettingsDialogModel> {
        override fun createFromParcel(parcel: Parcel): RelocationSettingsDialogModel {
            return RelocationSettingsDialogModel(
                    parcel.readInt(),
                    Tire.CREATOR.createFromParcel(parcel),
                    RelocationValidationModel.CREATOR.createFromParcel(parcel),
                    RelocationSettingsModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    ArrayList<Tire>().apply {
                        // The upper bound of the range is evaluated once, before the loop starts,
                        // so the count is consumed before the first tire is read.
                        for (i in 0 until parcel.readInt()) {
                            add(Tire.CREATOR.createFromParcel(parcel))
                        }
                    },
                    RelocationOperation.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<RelocationSettingsDialogModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelocationSettingsDialogModel> = Creator()
    }

}
