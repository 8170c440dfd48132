package br.com.fenlalin.prolog.commons.colaborador;

import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;

import java.util.Date;

import org.parceler.Parcel;

/**
 * Um colaborador (usuário) do ProLog, com sua lotação (empresa, regional, unidade, equipe, setor),
 * sua função e a sua visão (as permissões que tem no app).
 */
@Parcel
public class Colaborador {

    public Long codigo;
    public Long cpf;
    public String nome;
    public String username;
    public Date dataNascimento;
    public Cargo funcao;
    public Empresa empresa;
    public Regional regional;
    public Unidade unidade;
    public Equipe equipe;
    public Setor setor;
    /**
     * Primitive, so it is 0 when never set or missing.
     */
    public int codPermissao;
    public Visao visao;

    /**
     * Only cpf is filled; every other reference field starts null.
     */
    public Colaborador(final Long cpf) {
        this.cpf = cpf;
    }

    //Construtor vazio é necessario por causa da biblioteca Parceler
    public Colaborador() {
    }

    /**
     * A visão do colaborador logado, como foi salva no login; null se ninguém está logado.
     */
    public static Visao getVisaoColaborador() {
        // Parsed again on every call, so edits to the returned Visao are not saved back.
        return GsonUtils.getGson().fromJson(ProLogPrefs.getVisaoJson(), Visao.class);
    }

    public Long getCpf() {
        return cpf;
    }

    public void setCpf(final Long cpf) {
        this.cpf = cpf;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }

    public Visao getVisao() {
        return visao;
    }

    @Override
    public String toString() {
        // Returns null when nome is null.
        return nome;
    }
}
