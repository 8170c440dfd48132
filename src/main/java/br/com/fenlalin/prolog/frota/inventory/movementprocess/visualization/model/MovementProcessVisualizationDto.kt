/*
 * Carries one movement process (date, group, branch office, creator name, type, movements and
 * optional notes) across Android Parcel boundaries. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order, so any change to one
 * must be mirrored in the other. The enum travels as its name, the date through Java
 * serialization, and the nested group, branch office and movement objects as their own
 * Parcelables.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model

import android.os.Parcel
import android.os.Parcelable
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementProcessType
import java.time.LocalDate

data class MovementProcessVisualizationDto(
    val id: Long,
    val date: LocalDate,
    val groupDto: GroupDto,
    val branchOffice: BranchOfficeDto,
    val createdByUserName: String,
    val type: MovementProcessType,
    val movements: List<MovementDto>,
    val notes: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        // LocalDate is Serializable, so it is written as a serialized object and cast back to
        // LocalDate on read.
        parcel.writeSerializable(this.date)
        parcel.writeParcelable(this.groupDto, flags)
        parcel.writeParcelable(this.branchOffice, flags)
        parcel.writeString(this.createdByUserName)
        // Only the constant's name is stored, so renaming or removing a MovementProcessType
        // constant makes valueOf throw IllegalArgumentException when an older parcel is read.
        parcel.writeString(this.type.name)
        // The size prefix tells the reader how many movements follow, so an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(this.movements.size)
        for (movement in this.movements) {
            parcel.writeParcelable(movement, flags)
        }
        parcel.writeString(this.notes)
    }

    companion object CREATOR : Parcelable.Creator<MovementProcessVisualizationDto> {
        override fun createFromParcel(parcel: Parcel): MovementProcessVisualizationDto {
            val id = parcel.readLong()
            val date = parcel.readSerializable() as LocalDate
            // The nested class's own class loader lets the parcel instantiate GroupDto, and !!
            // throws NullPointerException if no object comes back.
            val groupDto = parcel.readParcelable<GroupDto>(GroupDto::class.java.classLoader)!!
            val branchOffice = parcel.readParcelable<BranchOfficeDto>(BranchOfficeDto::class.java.classLoader)!!
            val createdByUserName = parcel.readString()!!
            val type = MovementProcessType.valueOf(parcel.readString()!!)
            val movementsSize = parcel.readInt()
            // The list is presized to the count read from the parcel, for example 3, and then
            // filled by exactly that many reads.
            val movements = ArrayList<MovementDto>(movementsSize)
            for (i in 0 until movementsSize) {
                movements.add(parcel.readParcelable<MovementDto>(MovementDto::class.java.classLoader)!!)
            }
            // notes may be null, since writeString and readString both accept null.
            val notes = parcel.readString()
            return MovementProcessVisualizationDto(
                id,
                date,
                groupDto,
                branchOffice,
                createdByUserName,
                type,
                movements,
                notes
            )
        }

        override fun newArray(size: Int): Array<MovementProcessVisualizationDto?> {
           return arrayOfNulls(size)
        }

    }

}
