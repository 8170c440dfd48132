/*
 * Names three kinds of label that a tire view can show.
 */
package br.com.fenlalin.prolog.commons.compose

enum class TireViewLabelType {
    TIRE_SIZE, SERIAL_NUMBER, THREAD_DEPTH
}
