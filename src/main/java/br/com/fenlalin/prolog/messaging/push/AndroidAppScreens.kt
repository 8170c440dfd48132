package br.com.fenlalin.prolog.messaging.push

/**
 * Telas do app que uma notificação de push pode abrir (extra "screenToNavigate" da notificação).
 */
enum class AndroidAppScreens {
    /** Realização de checklist. */
    CHECKLIST,
    /** Cronograma de aferições. */
    INSPECTION_SCHEDULE,
    /** Visualização de um socorro em rota; "screenMetadata" leva o código do socorro. */
    SOCORRO_ROTA_VISUALIZACAO;

    companion object {
        /**
         * A tela com o nome dado (sem diferenciar maiúsculas), ou null se o nome é nulo ou não
         * corresponde a nenhuma tela.
         */
        @JvmStatic
        fun fromStringOrNull(screen: String?): AndroidAppScreens? {
            if (screen == null) {
                return null
            }
            // Trimmed and case-insensitive, so " checklist " matches CHECKLIST. Unknown names
            // return null instead of throwing like valueOf.
            return values().firstOrNull { it.name.equals(screen.trim(), ignoreCase = true) }
        }
    }
}
