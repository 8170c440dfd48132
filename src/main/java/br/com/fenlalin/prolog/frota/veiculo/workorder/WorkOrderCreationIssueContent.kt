/*
 * Lays out one work order creation issue and holds no state of its own, reporting taps through the
 * given callbacks. Each callback receives the whole item. Attachment taps also pass the
 * attachment's index in item.attachments. The caller decides what previewing, editing or deleting
 * means.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue

/**
 * Card body of one issue in the work order creation list: the priority tag, title, description,
 * the attached files (each one opens its preview) and the edit and delete actions.
 */
@Composable
fun workOrderCreationIssueContent(
    item: WorkOrderCreationIssue,
    onAttachmentClicked: (WorkOrderCreationIssue, Int) -> Unit,
    onItemEditClicked: (WorkOrderCreationIssue) -> Unit,
    onItemDeleteClicked: (WorkOrderCreationIssue) -> Unit,
) {
    // Everything stacks in one column with 12 dp padding, and the action row comes last.
    Column(modifier = Modifier.padding(12.dp)) {
        // The priority text is uppercased and drawn in white on the item's backgroundColor
        // resource, inside a tag with 4 dp rounded corners.
        Text(
            text = item.priority.getStringRepresentation().uppercase(),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
            modifier = Modifier
                .background(colorResource(id = item.backgroundColor), RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp)
        )
        Text(
            text = item.title,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            modifier = Modifier.padding(top = 8.dp)
        )
        // An empty or whitespace-only description adds no line at all, so no stray 4 dp gap
        // appears.
        if (item.description.isNotBlank()) {
            Text(text = item.description, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
        }
        // forEachIndexed supplies the index, so it matches the attachment's position in
        // item.attachments. An empty list adds nothing.
        item.attachments.forEachIndexed { index, attachment ->
            Text(
                text = attachment.fileName,
                color = colorResource(id = R.color.colorSecondaryVariant),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clickable { onAttachmentClicked(item, index) }
            )
        }
        // Fills the width and arranges its content at the end, so both actions sit at the trailing
        // edge with a 16 dp Spacer between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.text_work_order_creation_issue_edit),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.clickable { onItemEditClicked(item) }
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Delete is drawn in red and calls back at once, so any confirmation is up to the
            // caller.
            Text(
                text = stringResource(R.string.text_work_order_creation_issue_delete),
                color = colorResource(id = R.color.red),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.clickable { onItemDeleteClicked(item) }
            )
        }
    }
}
