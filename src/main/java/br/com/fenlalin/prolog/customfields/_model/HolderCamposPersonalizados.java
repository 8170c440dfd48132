/*
 * Pairs the custom fields of a realization with the user's answers once they exist. The field list
 * is fixed at construction, while the answers and the answered flag are set later and
 * independently.
 */
package br.com.fenlalin.prolog.customfields._model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Os campos personalizados de uma realização e, quando já respondidos, as respostas do usuário.
 */
public final class HolderCamposPersonalizados {

    @NonNull
    private final List<CampoPersonalizadoParaRealizacao> camposRealizacao;
    @Nullable
    private List<CampoPersonalizadoResposta> respostasCampos;
    /**
     * Defaults to false and is never changed by setRespostasCampos, so callers must set it
     * separately when they store answers.
     */
    private boolean campoPersonalizadosRespondidos;

    public HolderCamposPersonalizados(@NonNull final List<CampoPersonalizadoParaRealizacao> camposRealizacao) {
        this.camposRealizacao = camposRealizacao;
    }

    @NonNull
    public List<CampoPersonalizadoParaRealizacao> getCamposRealizacao() {
        return camposRealizacao;
    }

    @Nullable
    public List<CampoPersonalizadoResposta> getRespostasCampos() {
        return respostasCampos;
    }

    public void setRespostasCampos(@Nullable final List<CampoPersonalizadoResposta> respostasCampos) {
        this.respostasCampos = respostasCampos;
    }

    public boolean isCampoPersonalizadosRespondidos() {
        return campoPersonalizadosRespondidos;
    }

    public void setCampoPersonalizadosRespondidos(final boolean campoPersonalizadosRespondidos) {
        this.campoPersonalizadosRespondidos = campoPersonalizadosRespondidos;
    }
}
