/*
 * Describes one company-defined custom field to be answered during a realization, as read-only
 * data. The class declares no constructor or setter, and its getters return the fields as stored.
 */
package br.com.fenlalin.prolog.customfields._model;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Um campo personalizado, cadastrado pela empresa, a ser respondido numa realização (ex.: aferição,
 * movimentação).
 */
public final class CampoPersonalizadoParaRealizacao {

    private Long codigo;
    @Nullable
    private TipoCampoPersonalizado tipoCampo;
    private String nomeCampo;
    @Nullable
    private String descricaoCampo;
    @Nullable
    private String textoAuxilioPreenchimento;
    @Nullable
    private String mensagemCasoCampoNaoPreenchido;
    /**
     * Primitive boolean, so a field is optional (false) unless this was assigned.
     */
    private boolean preenchimentoObrigatorio;
    /**
     * Choices for list fields. It is nullable, so both null and an empty list need handling.
     */
    @Nullable
    private List<String> opcoesSelecao;

    public Long getCodigo() {
        return codigo;
    }

    @Nullable
    public TipoCampoPersonalizado getTipoCampo() {
        return tipoCampo;
    }

    public String getNomeCampo() {
        return nomeCampo;
    }

    @Nullable
    public String getDescricaoCampo() {
        return descricaoCampo;
    }

    @Nullable
    public String getTextoAuxilioPreenchimento() {
        return textoAuxilioPreenchimento;
    }

    @Nullable
    public String getMensagemCasoCampoNaoPreenchido() {
        return mensagemCasoCampoNaoPreenchido;
    }

    public boolean isPreenchimentoObrigatorio() {
        return preenchimentoObrigatorio;
    }

    @Nullable
    public List<String> getOpcoesSelecao() {
        return opcoesSelecao;
    }
}
