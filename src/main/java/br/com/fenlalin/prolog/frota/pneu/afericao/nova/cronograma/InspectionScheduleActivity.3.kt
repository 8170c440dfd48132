package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.PrologExpandableItem
import br.com.fenlalin.prolog.commons.compose.PrologRoundedTag
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.InspectionItem

class InspectionScheduleActivity : BaseActivity() {

    companion object {
        fun createIntent(currentActivity: Activity): Intent {
            return Intent(currentActivity, InspectionScheduleActivity::class.java)
        }

        /**
         * This overload accepts any context, so it can be started from places that are not an
         * Activity.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, InspectionScheduleActivity::class.java)
        }
    }




    @Composable
    fun NotSelectedTag(label: String, onClick: () -> Unit) {
        // The interaction source is remembered so the ripple keeps its pressed state across
        // recompositions instead of restarting with a new source.
        val interactionSource = remember { MutableInteractionSource() }
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                onClick = onClick
            )
            .run {
                // Outlined tag: primary text and stroke on a white background
                PrologRoundedTag(
                    modifier = this,
                    text = label,
                    fontSize = dimensionResource(
                        id = R.dimen.font_tiny
                    ).value.sp,
                    textColor = colorResource(id = R.color.colorPrimary),
                    fontWeight = FontWeight.Bold,
                    stroke = colorResource(id = R.color.colorPrimary),
                    backgroundColor = Color.White,
                    padding = dimensionResource(id = R.dimen.spacing_small),
                    showBorder = true,
                )
            }
    }

    @Composable
    fun SelectedTag(label: String, onClick: () -> Unit) {
        val interactionSource = remember { MutableInteractionSource() }
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                onClick = onClick
            )
            .run {
                // Filled tag: white text on a primary background with no border, the counterpart
                // of the outlined unselected tag.
                PrologRoundedTag(
                    modifier = this,
                    text = label,
                    fontSize = dimensionResource(
                        id = R.dimen.font_tiny
                    ).value.sp,
                    textColor = Color.White,
                    fontWeight = FontWeight.Bold,
                    stroke = colorResource(id = R.color.colorPrimary),
                    backgroundColor = colorResource(id = R.color.colorPrimary),
                    padding = dimensionResource(id = R.dimen.spacing_small),
                    showBorder = false,
                )
            }
    }

    /**
     * Renders one inspection item as an expandable row followed by a divider.
     */
    @Composable
    fun ScheduleItem(
        item: InspectionItem,
        hideVehiclesWithInspectionUpToDate: Boolean,
        searchText: String
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Expanded state is remembered per composition of this item, so it is lost when the
            // item leaves composition and every item starts collapsed.
            val expandedInspectionItem = remember {
                mutableStateOf(false)
            }
            Modifier.fillMaxWidth().run {
                // The header takes the current expanded flag so it can reflect the open or closed
                // state; the trailing lambda flips that flag on each toggle.
                PrologExpandableItem(this, expandedInspectionItem.value, { ItemHeaderContent(expandedInspectionItem.value, item) }, {
                    // This activity is handed in as the context for the expanded content, along
                    // with the filter flag and the search text.
                    ItemContent(item, this@InspectionScheduleActivity, hideVehiclesWithInspectionUpToDate, searchText)
                }) {
                    expandedInspectionItem.value = !expandedInspectionItem.value
                }
            }
            // The divider only shows while the item is collapsed; when it is expanded, the
            // expanded content sits directly against the next item.
            if (!expandedInspectionItem.value)
                Divider(thickness = 0.7.dp)

        }
    }



}
