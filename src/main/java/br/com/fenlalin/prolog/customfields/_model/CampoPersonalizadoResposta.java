package br.com.fenlalin.prolog.customfields._model;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A resposta a um campo personalizado: texto ({@link #getResposta()}) nos campos de texto, ou as
 * opções escolhidas ({@link #getRespostaListaSelecao()}) nos campos de lista.
 */
public final class CampoPersonalizadoResposta {

    private final Long codCampo;
    @Nullable
    private final TipoCampoPersonalizado tipoCampo;
    @Nullable
    private final String resposta;
    @Nullable
    private final List<String> respostaListaSelecao;

    /**
     * The list reference is stored without copying it, so later changes to the caller's list show
     * through getRespostaListaSelecao. Both answer forms are nullable, and nothing here requires
     * exactly one of them.
     */
    public CampoPersonalizadoResposta(final Long codCampo,
                                      @Nullable final TipoCampoPersonalizado tipoCampo,
                                      @Nullable final String resposta,
                                      @Nullable final List<String> respostaListaSelecao) {
        this.codCampo = codCampo;
        this.tipoCampo = tipoCampo;
        this.resposta = resposta;
        this.respostaListaSelecao = respostaListaSelecao;
    }

    @Nullable
    public String getResposta() {
        return resposta;
    }

    @Nullable
    public List<String> getRespostaListaSelecao() {
        return respostaListaSelecao;
    }
}
