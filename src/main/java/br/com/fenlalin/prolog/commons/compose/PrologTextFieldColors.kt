package br.com.fenlalin.prolog.commons.compose

import androidx.compose.ui.graphics.Color

/**
 * Cor do texto de placeholder (e dos ícones que o acompanham) nos campos de texto do ProLog.
 */
val PrologTextFieldPlaceholderTextColor: Color = Color(0x8A000000)
