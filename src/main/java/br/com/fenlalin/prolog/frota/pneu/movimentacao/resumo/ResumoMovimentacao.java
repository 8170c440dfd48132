package br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.Destino;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.Origem;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.MovimentacaoDescarte;

import java.util.List;

/**
 * Classe responsável por representar o resultado de uma movimentação feita.
 * <p>
 * Esse resultado pode ser:
 * <p>
 * - movimentação de um pneu entre dois locais fisicos,
 * ex: borracharia -> vida 2 de um pneu X
 * veículo -> borracharia de um pneu Y
 * <p>
 * - swap de dois pneus,
 * ex: Pneu Z de um veículo é colocado no Pneu Y de outro veículo
 *
 * @see Movimentacao
 */
public class ResumoMovimentacao {
    /**
     * In a swap this is the pneu of the first movement and pneuSwap the pneu of the second.
     */
    private final Pneu pneu;
    @NonNull
    private final Origem origemPneu;
    @NonNull
    private final Destino destinoPneu;
    @NonNull
    private final Movimentacao movimentacaoReferencia;
    /**
     * Null unless this summary was built from a swap pair.
     */
    @Nullable
    private Movimentacao movimentacaoReferenciaSwap;
    private Pneu pneuSwap;
    private String nomeRecapadora;
    private String codigoColeta;
    private String observacaoMovimentacao;
    private List<ServicoRealizadoItemAdapter> servicosRealizadosPneu;
    private MovimentacaoDescarte movimentacaoDescarte;

    /**
     * Construtor que deve ser utilizado quando uma movimentação é um simples de
     * um pneu X de um local Y para o local Z.
     *
     * @param movimentacaoReferencia objeto com a movimentação do pneu X.
     */
    public ResumoMovimentacao(@NonNull final Movimentacao movimentacaoReferencia) {
        this.movimentacaoReferencia = movimentacaoReferencia;
        this.pneu = movimentacaoReferencia.getPneu();
        this.origemPneu = movimentacaoReferencia.getOrigem();
        this.destinoPneu = movimentacaoReferencia.getDestino();
        // Starts with the observation of the first movement only; a swap's second observation is
        // not read.
        this.observacaoMovimentacao = movimentacaoReferencia.getObservacao();
    }

    /**
     * Construtor que deve ser utilizado quando uma movimentação é um swap.
     * Duas {@link Movimentacao} fazem o swap de um pneu Z de um local Y para o local X e do pneu
     * W de um local X para o local Y.
     *
     * @param movimentacaoReferencia     objeto com a movimentação do pneu Z.
     * @param movimentacaoReferenciaSwap objeto com a movimentação do pneu W.
     */
    public ResumoMovimentacao(@NonNull final Movimentacao movimentacaoReferencia,
                              @NonNull final Movimentacao movimentacaoReferenciaSwap) {
        this(movimentacaoReferencia);
        this.movimentacaoReferenciaSwap = movimentacaoReferenciaSwap;
        this.pneuSwap = movimentacaoReferenciaSwap.getPneu();
    }

    public Pneu getPneu() {
        return pneu;
    }

    public Origem getOrigemPneu() {
        return origemPneu;
    }

    public Destino getDestinoPneu() {
        return destinoPneu;
    }

    public String getNomeRecapadora() {
        return nomeRecapadora;
    }

    public void setNomeRecapadora(String nomeRecapadora) {
        this.nomeRecapadora = nomeRecapadora;
    }

    public String getCodigoColeta() {
        return codigoColeta;
    }

    public void setCodigoColeta(String codigoColeta) {
        this.codigoColeta = codigoColeta;
    }

    public Pneu getPneuSwap() {
        return pneuSwap;
    }

    public List<ServicoRealizadoItemAdapter> getServicosRealizadosPneu() {
        return servicosRealizadosPneu;
    }

    public void setServicosRealizadosPneu(List<ServicoRealizadoItemAdapter> servicosRealizadosPneu) {
        this.servicosRealizadosPneu = servicosRealizadosPneu;
    }

    public MovimentacaoDescarte getMovimentacaoDescarte() {
        return movimentacaoDescarte;
    }

    public void setMovimentacaoDescarte(MovimentacaoDescarte movimentacaoDescarte) {
        this.movimentacaoDescarte = movimentacaoDescarte;
    }

    @Nullable
    public String getObservacaoMovimentacao() {
        return observacaoMovimentacao;
    }

    /**
     * Writes through to the underlying movement and, for a swap, to its partner, so both halves
     * are sent with the same text.
     */
    public void updateObservacaoMovimentacao(@Nullable final String observacaoMovimentacao) {
        this.observacaoMovimentacao = observacaoMovimentacao;
        movimentacaoReferencia.setObservacao(observacaoMovimentacao);
        if (movimentacaoReferenciaSwap != null) {
            movimentacaoReferenciaSwap.setObservacao(observacaoMovimentacao);
        }
    }

    public boolean temMotivoMovimento() {
        return this.movimentacaoReferencia.getCodMotivoMovimento() != null;
    }

    public String getDescricaoMotivoMovimento() {
        return movimentacaoReferencia.getDescricaoMotivoMovimento();
    }

    public boolean deveMostrarInfosColeta() {
        return origemPneu.tipo.equals(OrigemDestinoConstants.ANALISE)
                || destinoPneu.tipo.equals(OrigemDestinoConstants.ANALISE);
    }

    public boolean temServicosRealizados() {
        return servicosRealizadosPneu != null && !servicosRealizadosPneu.isEmpty();
    }

    public boolean pneuEstaSendoDescartado() {
        return destinoPneu.tipo.equals(OrigemDestinoConstants.DESCARTE);
    }

    /**
     * Verifica se uma {@link Movimentacao} pode ou não ser deletada. Por padrão, só não podem ser
     * deletadas quando o estão saindo de um veículo para qualquer outro lugar.
     *
     * @return true se a movimentação pode ser deletada, false caso contrário.
     */
    public boolean movimentacaoPodeSerDeletada() {
        // Movements whose origin is a vehicle stay in the summary; every other origin may be
        // removed.
        return !origemPneu.tipo.equals(OrigemDestinoConstants.VEICULO);
    }
}
