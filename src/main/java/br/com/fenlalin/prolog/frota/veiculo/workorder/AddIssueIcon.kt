/*
 * Draws a small round "add" icon: a thin plus drawable tinted white on a green circle, sized 22
 * dp.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R

@Composable
fun AddIssueIcon() {
    // The modifier order matters. After size, the 1 dp padding shrinks the area that clip and
    // background act on, so the green circle is 20 dp across inside a 22 dp box.
    Icon(
        painterResource(R.drawable.ic_add_thin),
        contentDescription = "Add new Issue",
        Modifier
            .size(22.dp)
            .padding(1.dp)
            .clip(CircleShape)
            .background(colorResource(R.color.success_green)),
        tint = colorResource(R.color.white)
    )
}
