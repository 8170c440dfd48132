/*
 * Collects one collaborator's answers to one survey. The survey and collaborator codes are fixed
 * at construction. The scale grade, the descriptive answer and the contact data are filled in
 * later through setters and may stay null.
 */
package br.com.fenlalin.prolog.pesquisanps._model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * As respostas de um colaborador a uma pesquisa NPS. Só a nota (0 a 10) é obrigatória.
 */
public final class PesquisaNpsRealizada {

    /**
     * The two codes are final, so they never change after the constructor runs.
     */
    private final Long codPesquisaNps;
    private final Long codColaboradorRealizacao;
    /**
     * Short holds the 0 to 10 grade, and null means no grade has been set.
     */
    @Nullable
    private Short respostaPerguntaEscala;
    @Nullable
    private String respostaPerguntaDescritiva;
    /**
     * Optional contact data; null when the collaborator gives none.
     */
    @Nullable
    private String telefoneContato;
    @Nullable
    private String emailContato;

    public PesquisaNpsRealizada(@NonNull final Long codPesquisaNps,
                                @NonNull final Long codColaboradorRealizacao) {
        this.codPesquisaNps = codPesquisaNps;
        this.codColaboradorRealizacao = codColaboradorRealizacao;
    }

    @Nullable
    public Short getRespostaPerguntaEscala() {
        return respostaPerguntaEscala;
    }

    /**
     * Stores the value as given, null included; no range is applied here.
     */
    public void setRespostaPerguntaEscala(@Nullable final Short respostaPerguntaEscala) {
        this.respostaPerguntaEscala = respostaPerguntaEscala;
    }

    @Nullable
    public String getRespostaPerguntaDescritiva() {
        return respostaPerguntaDescritiva;
    }

    public void setRespostaPerguntaDescritiva(@Nullable final String respostaPerguntaDescritiva) {
        this.respostaPerguntaDescritiva = respostaPerguntaDescritiva;
    }

    @Nullable
    public String getTelefoneContato() {
        return telefoneContato;
    }

    public void setTelefoneContato(@Nullable final String telefoneContato) {
        this.telefoneContato = telefoneContato;
    }

    @Nullable
    public String getEmailContato() {
        return emailContato;
    }

    public void setEmailContato(@Nullable final String emailContato) {
        this.emailContato = emailContato;
    }
}
