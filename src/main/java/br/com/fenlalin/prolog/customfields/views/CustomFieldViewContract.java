/*
 * Operations each custom field view offers: checking that a required field is filled, and reading
 * or restoring its answer, which may be null.
 */
package br.com.fenlalin.prolog.customfields.views;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;

public interface CustomFieldViewContract {

    boolean isCampoObrigatorioPendente();

    boolean temResposta();

    void setResposta(@Nullable final CampoPersonalizadoResposta resposta);

    @Nullable
    CampoPersonalizadoResposta getResposta();
}
