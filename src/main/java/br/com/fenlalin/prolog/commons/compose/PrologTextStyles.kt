package br.com.fenlalin.prolog.commons.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Estilo body2 do tema em branco, para textos sobre fundos coloridos (ex.: botões).
 */
@Composable
fun body2White(): TextStyle = MaterialTheme.typography.body2.copy(color = Color.White)
