/*
 * Base type for a service done on a tire, holding the fields that every such service shares: tire,
 * service type, unit, cost and the tire's life at the time. provideTypeAdapterFactory lets Gson
 * choose the concrete subclass from the "tipo" attribute. Because of it, mixed services are
 * written and read back as the right subclass.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.network.RuntimeTypeAdapterFactory;

import com.google.gson.TypeAdapterFactory;

import java.math.BigDecimal;

/**
 * Um serviço feito num pneu enquanto ele estava em análise. O atributo "tipo" diz ao servidor se o
 * serviço incrementou a vida do pneu ou não.
 */
public abstract class PneuServicoRealizado {

    /**
     * These labels are the values of the "tipo" attribute, one per subclass, and must match what
     * the server sends and expects.
     */
    private static final String TIPO_INCREMENTA_VIDA = "SERVICO_INCREMENTA_VIDA";
    private static final String TIPO_NAO_INCREMENTA_VIDA = "SERVICO_NAO_INCREMENTA_VIDA";

    private Long codPneu;

    private Long codPneuTipoServico;

    private Long codUnidade;

    /**
     * Cost is a BigDecimal so money values avoid binary floating-point rounding.
     */
    private BigDecimal custo;

    /**
     * The tire's life number when the service was done; the life-increasing subclass carries the
     * new life separately in vidaNovaPneu.
     */
    private int vidaMomentoRealizacaoServico;

    /**
     * Only subclasses can create instances, and each needs a registration in
     * provideTypeAdapterFactory to get a "tipo" label.
     */
    protected PneuServicoRealizado() {
    }

    @NonNull
    public static TypeAdapterFactory provideTypeAdapterFactory() {
        // Each registerSubtype pairs a class with its label; a new subclass has to be registered
        // here as well.
        return RuntimeTypeAdapterFactory
                .of(PneuServicoRealizado.class, "tipo")
                .registerSubtype(PneuServicoRealizadoIncrementaVida.class, TIPO_INCREMENTA_VIDA)
                .registerSubtype(PneuServicoRealizadoNaoIncrementaVida.class, TIPO_NAO_INCREMENTA_VIDA);
    }

    public Long getCodPneu() {
        return codPneu;
    }

    public void setCodPneu(final Long codPneu) {
        this.codPneu = codPneu;
    }

    public Long getCodPneuTipoServico() {
        return codPneuTipoServico;
    }

    public void setCodPneuTipoServico(final Long codPneuTipoServico) {
        this.codPneuTipoServico = codPneuTipoServico;
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(final Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public BigDecimal getCusto() {
        return custo;
    }

    public void setCusto(final BigDecimal custo) {
        this.custo = custo;
    }

    public int getVidaMomentoRealizacaoServico() {
        return vidaMomentoRealizacaoServico;
    }

    public void setVidaMomentoRealizacaoServico(final int vidaMomentoRealizacaoServico) {
        this.vidaMomentoRealizacaoServico = vidaMomentoRealizacaoServico;
    }
}
