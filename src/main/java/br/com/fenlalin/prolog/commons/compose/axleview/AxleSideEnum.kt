/*
 * Maps axle sides to integer codes, TOP to 2 and BOTTOM to 1, and back again.
 */
package br.com.fenlalin.prolog.commons.compose.axleview

enum class AxleSideEnum(val numberRepresentation: Int) {
    TOP(2),
    BOTTOM(1);

    companion object {
        fun fromNumberRepresentation(number: Int): AxleSideEnum {
             values().firstOrNull {
                it.numberRepresentation == number
            }?.let {
                return it
            }

            // Any code other than 1 or 2 reaches this throw.
            throw IllegalArgumentException("No ${Companion::class.java.simpleName} value found for number $number")
        }
    }
}
