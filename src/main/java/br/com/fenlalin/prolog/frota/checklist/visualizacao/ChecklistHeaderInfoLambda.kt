/*
 * Draws one map marker at the position given at construction, titled with the location marker
 * string resource.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.fenlalin.prolog.R
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

internal class ChecklistHeaderInfoLambda(
    private val position: LatLng
) {
    @Composable
    operator fun invoke() {
        // The maps compose Marker works only inside a GoogleMap's content, so this must be invoked
        // from there.
        Marker(
            state = MarkerState(position = position),
            title = stringResource(R.string.text_checklist_titulo_marcador_localizacao),
        )
    }
}
