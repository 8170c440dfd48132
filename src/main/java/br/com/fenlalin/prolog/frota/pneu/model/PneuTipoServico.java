package br.com.fenlalin.prolog.frota.pneu.model;

/**
 * Um tipo de serviço que pode ser feito num pneu em análise (ex.: recapagem, conserto). Se
 * incrementa a vida, o pneu ganha uma banda nova e passa para a próxima vida.
 */
public class PneuTipoServico {

    private Long codigo;

    private Long codEmpresa;

    private String nome;

    private boolean incrementaVida;

    private boolean statusAtivo;

    /**
     * Until set, codigo, codEmpresa and nome are null and both booleans are false.
     */
    public PneuTipoServico() {
    }

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(final Long codigo) {
        this.codigo = codigo;
    }

    public Long getCodEmpresa() {
        return codEmpresa;
    }

    public void setCodEmpresa(final Long codEmpresa) {
        this.codEmpresa = codEmpresa;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }

    public boolean isIncrementaVida() {
        return incrementaVida;
    }

    public void setIncrementaVida(final boolean incrementaVida) {
        this.incrementaVida = incrementaVida;
    }

    /**
     * False by default, so an unset type reads as inactive.
     */
    public boolean isStatusAtivo() {
        return statusAtivo;
    }

    public void setStatusAtivo(final boolean statusAtivo) {
        this.statusAtivo = statusAtivo;
    }
}
