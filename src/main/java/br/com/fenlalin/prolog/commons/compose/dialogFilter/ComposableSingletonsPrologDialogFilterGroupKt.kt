/*
 * Holds reusable composable lambdas for a dialog filter: a bold, centered, teal OK label and a
 * gray calendar icon, which is defined twice. Each value is a lambda, so its string, color and
 * drawable resources are resolved only when a composable invokes it.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R

/**
 * The RowScope receiver lets this fill a Row-scoped slot, such as a button's content.
 */
internal val okButtonText: (@Composable RowScope.() -> Unit) =
    {
        Text(
            text = stringResource(id = R.string.text_commons_ok_caps),
            color = colorResource(id = R.color.teal),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }

/**
 * The icon is 25 dp square and is shifted 8 dp left and 4 dp down from where its slot would place
 * it.
 */
internal val calendarIcon: (@Composable () -> Unit) =
    {
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar_gray),
            contentDescription = "Open calendar",
            modifier = Modifier.size(25.dp).offset(x = (-8).dp, y = 4.dp)
        )
    }

/**
 * Same calendar icon as calendarIcon, kept as a separate instance for a second slot.
 */
internal val secondCalendarIcon: (@Composable () -> Unit) =
    {
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar_gray),
            contentDescription = "Open calendar",
            modifier = Modifier.size(25.dp).offset(x = (-8).dp, y = 4.dp)
        )
    }
