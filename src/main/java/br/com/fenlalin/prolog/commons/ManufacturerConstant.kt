/*
 * Holds the manufacturer name compared against the device's reported manufacturer.
 */
package br.com.fenlalin.prolog.commons

object ManufacturerConstant {

    const val SAMSUNG = "samsung"
}
