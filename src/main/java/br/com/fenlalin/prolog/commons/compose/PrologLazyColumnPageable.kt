/*
 * Wraps LazyColumn so callers add their rows through content and always get one extra trailing
 * item that shows a load-more button until lastPage is true. Paging state lives with the caller.
 * Tapping the button only calls onLoadMore, and the button goes away once the caller passes
 * lastPage = true.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.fenlalin.prolog.R

// Tem o mínimo de flexibilidade implementado, ajustar à medida que ouver necessidade.
@Composable
fun PrologLazyColumnPageable(
    modifier: Modifier = Modifier,
    onLoadMore: () -> Unit,
    lastPage: Boolean,
    content: LazyListScope.() -> Unit
) {
    LazyColumn(
        modifier = modifier
    ) {
        // Caller rows are emitted first, so the load-more item is always the last entry of the
        // list.
        content()
        // Botão de carregar mais ao final da lista, enquanto não for a última página.
        item {
            // The trailing item is added on every page. On the last page it simply has no content,
            // so there is nothing to tap.
            if (!lastPage) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp, bottom = 17.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Button(
                        onClick = onLoadMore,
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 3.dp
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.light_gray)
                        ),
                        content = {
                            Text(text = "Carregar mais...", style = body2White())
                        }
                    )
                }
            }
        }
    }
}
