package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity

class InspectionScheduleActivity : BaseActivity() {

    companion object {
        /**
         * Both overloads build the same explicit intent with no extras.
         */
        fun createIntent(currentActivity: Activity): Intent =
            Intent(currentActivity, InspectionScheduleActivity::class.java)

        fun createIntent(context: Context): Intent =
            Intent(context, InspectionScheduleActivity::class.java)
    }

    // Label above a progress bar; when the item is not inspectable the bar is empty and its track is dimmed.
    @Composable
    private fun VehicleItemProgress(
        modifier: Modifier,
        label: String,
        progress: Float,
        isInspectable: Boolean
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                color = colorResource(id = R.color.secondary_text),
                fontSize = dimensionResource(id = R.dimen.font_tiny).value.sp
            )
            LinearProgressIndicator(
                progress = if (isInspectable) progress else 0f,
                modifier = Modifier
                    .height(7.dp)
                    .border(0.dp, Color.Transparent, RoundedCornerShape(5.dp))
                    .clip(RoundedCornerShape(8.dp)),
                color = colorResource(id = R.color.success_green),
                backgroundColor = colorResource(id = R.color.dark_gray).copy(alpha = if (isInspectable) 1f else 0.3f)
            )
        }
    }
}
