package br.com.fenlalin.prolog.dashboard.model

import androidx.annotation.ColorInt

/**
 * Cor de um componente de dashboard, recebida do servidor como texto hexadecimal ("#RRGGBB" ou
 * "#AARRGGBB") e convertida uma única vez para o inteiro de cor do Android.
 */
class Color private constructor(@ColorInt private val colorInt: Int) {

    @ColorInt
    fun asColorInt(): Int = colorInt

    /**
     * A mesma cor com os canais vermelho, verde e azul multiplicados por [factor] (0 a 1); o alfa é
     * mantido.
     */
    @ColorInt
    fun darkerBy(factor: Float): Int {
        // Example: factor 0.5 turns ARGB (255, 200, 100, 51) into (255, 100, 50, 25). toInt
        // truncates 25.5 to 25, and factors above 1 are clamped at 255.
        val a = android.graphics.Color.alpha(colorInt)
        val r = (android.graphics.Color.red(colorInt) * factor).toInt().coerceIn(0, 255)
        val g = (android.graphics.Color.green(colorInt) * factor).toInt().coerceIn(0, 255)
        val b = (android.graphics.Color.blue(colorInt) * factor).toInt().coerceIn(0, 255)
        return android.graphics.Color.argb(a, r, g, b)
    }

    companion object Colors {
        /**
         * parseColor throws IllegalArgumentException for text it cannot read, so a bad hex fails
         * here rather than when the color is drawn.
         */
        @JvmStatic
        fun fromHex(hex: String): Color = Color(android.graphics.Color.parseColor(hex))
    }
}
