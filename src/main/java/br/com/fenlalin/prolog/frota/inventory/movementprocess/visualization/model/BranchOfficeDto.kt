/*
 * A Parcelable pair of id and name for a branch office.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchOfficeDto(val id: Long, val name: String) : Parcelable
