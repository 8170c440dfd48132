/*
 * Models one node of a service type tree, with optional children and a depth level, for use in
 * click-to-select lists and searches. Label and title both show the same text, built from an
 * indented, numbered prefix for the level followed by the name. Equality and hashing go by id
 * alone. Parceling is written by hand: writeToParcel writes the fields in a fixed order, recursing
 * into the children, and Creator reads them back in that same order.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchable

/**
 * Entidade de Resolução e Execução de Serviços da Ordem de Serviço
 */
data class WorkOrderServiceTypeDto(
        val id: Long,
        val name: String,
        val parentId: Long? = null,
        val isActive: Boolean,
        val childServiceType: List<WorkOrderServiceTypeDto>?,
        var level: Int = 0) : ClickToSelectEditText.Listable, PrologSearchable, Parcelable {

    /**
     * The result is the level prefix followed by the name, so level 1 and name "Oil" give "   1.2
     * - Oil".
     */
    private fun readableTitle(): String {
        return createPrefixByLevel(this.level).let {
            if (this.level != 0) {
                it + this.name
            } else {
                it + this.name
            }

        }
    }

    /**
     * Este serviço só é selecionável enquanto o seu *level* for menor que 2.
     */
    override fun isSelectable(): Boolean {
        return this.level < 2
    }

    /**
     * Name, parent, children and level are ignored here, and hashCode agrees by hashing the id
     * alone.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is WorkOrderServiceTypeDto && other.id == this.id
    }

    /**
     * Numbering depends only on depth, not on position among siblings: level 0 gives "1 - " and
     * level 2 gives "      1.2.3 - ". Level must not be negative, because Kotlin's repeat rejects
     * a negative count.
     */
    private fun createPrefixByLevel(level: Int): String {
        var prefix = ""

        if (level != 0) {
            // Creating three spaces per level.
            // Example: level = 1; tree -> "   "
            prefix = "   ".repeat(level)
        }

        if (level >= 0) {
            // Adding the numbering, one number per level.
            // Example: level = 1 -> "1.2"
            for (i in 0..level) {
                prefix += if (i != level) {
                    "${i + 1}."
                } else {
                    (i + 1).toString()
                }
            }
        }

        return "$prefix - "
    }

    override fun getLabel(context: Context): String {
        return readableTitle()
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Every service type reports itself as enabled; of the overrides here, only isSelectable
     * depends on the level.
     */
    override fun enabled(): Boolean = true

    override fun getTitle(): String = this.readableTitle()

    /**
     * This field order is the wire format. An int flag comes before the optional parentId and
     * before the children, and the children follow their count, each written recursively.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parentId)
        }
        parcel.writeInt(if (isActive) 1 else 0)
        if (childServiceType == null ) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childServiceType.size)
            childServiceType.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so these reads run in the order
     * writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<WorkOrderServiceTypeDto> {
        override fun createFromParcel(parcel: Parcel): WorkOrderServiceTypeDto {
            return WorkOrderServiceTypeDto(
                    parcel.readLong(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else {
                        val childServiceTypeSize = parcel.readInt()
                        val childServiceTypeList = ArrayList<WorkOrderServiceTypeDto>(childServiceTypeSize)
                        for (index in 0 until childServiceTypeSize) {
                            // Each child is rebuilt through the same CREATOR, mirroring the
                            // recursive write.
                            childServiceTypeList.add(
                                    CREATOR.createFromParcel(parcel)
                            )
                        }
                        childServiceTypeList
                    },
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<WorkOrderServiceTypeDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkOrderServiceTypeDto> = Creator()
    }
}
