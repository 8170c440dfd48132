/*
 * Supplies one timeline step's content to DetalhesStatusSocorroView.showContentStatus: the status
 * it refers to, main and extra text lines, and optionally a travel state and photo layout, which
 * default to NOT_VALID and none.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao;

import android.content.Context;

import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;

import java.util.List;

public interface DetalhesStatusViewProvider {
    StatusSocorroRota getStatusReferencia();
    List<CharSequence> getInformacoesPrincipaisStatus(final Context context);
    List<CharSequence> getInformacoesExtrasStatus(final Context context);

    @StatusDeslocamento
    default int getStatusDeslocamento() {
        return StatusDeslocamento.NOT_VALID;
    }

    default VisualizacaoSocorroFotoView getLayoutComFotos(final Context context){
        return null;
    }
}
