/*
 * Opens the km dialog for a vehicle. A remote config flag for the user's unit code from
 * ProLogPrefs picks InputKmVeiculoDialog or KmVeiculoDialog. Both dialogs receive the same three
 * arguments.
 */
package br.com.fenlalin.prolog.frota.veiculo;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.veiculo.inputkm.InputKmVeiculoDialog;
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess;
import br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig;

public class KmVeiculoWrapper {
    public static final String TAG = "KmVeiculoWrapper";

    public static void show(
            @NonNull final FragmentManager fragmentManager,
            @NonNull final Long kmAtualVeiculo,
            @NonNull final Long codVeiculo,
            @NonNull final InputKmCallerProcess callerProcess) {

        // Both dialogs share the same TAG, so a fragment lookup by KmVeiculoWrapper.TAG finds
        // whichever one was shown.
        if (FirebaseConfig.getInstance().getCodUnidadesLiberadasInputKmEstiloTacografo(ProLogPrefs.getCodUnidade())) {
            InputKmVeiculoDialog.newInstance(kmAtualVeiculo, codVeiculo, callerProcess)
                    .show(fragmentManager, TAG);
        } else {
            KmVeiculoDialog.newInstance(kmAtualVeiculo, codVeiculo, callerProcess)
                    .show(fragmentManager, TAG);
        }

    }
}
