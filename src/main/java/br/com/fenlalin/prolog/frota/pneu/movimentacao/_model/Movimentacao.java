/*
 * Holds one tire movement: the tire, where it leaves from, where it goes, an optional note and an
 * optional movement reason. The type checks compare a given type text with the tipo of the Origem
 * or Destino, and a missing side counts as a mismatch. The reason is kept as two fields, a code
 * and a description, which setMotivoMovimento always writes together. All fields are public and
 * mutable, so callers can change any of them directly as well as through the setters.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.Destino;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.Origem;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.MotivoMovimentoUnidade;

/**
 * A mudança de um pneu de uma {@link Origem} para um {@link Destino}, com o motivo escolhido e uma
 * observação.
 */
public final class Movimentacao {

    /**
     * May be null; the constructor is the only place in this class that sets it.
     */
    @Nullable
    public Long codigo;

    public Pneu pneu;

    public Origem origem;

    public Destino destino;

    @Nullable
    public String observacao;

    @Nullable
    public Long codMotivoMovimento;

    @Nullable
    public String descricaoMotivoMovimento;

    public Movimentacao(@Nullable final Long codigo,
                        final Pneu pneu,
                        final Origem origem,
                        final Destino destino,
                        @Nullable final String observacao,
                        @Nullable final Long codMotivoMovimento,
                        @Nullable final String descricaoMotivoMovimento) {
        this.codigo = codigo;
        this.pneu = pneu;
        this.origem = origem;
        this.destino = destino;
        this.observacao = observacao;
        this.codMotivoMovimento = codMotivoMovimento;
        this.descricaoMotivoMovimento = descricaoMotivoMovimento;
    }

    /**
     * The comparison is called on the argument, so a null origem.tipo gives false but a null
     * tipoOrigem throws NullPointerException. A null origem also gives false.
     */
    public boolean isFromOrigem(@NonNull final String tipoOrigem) {
        return origem != null && tipoOrigem.equals(origem.tipo);
    }

    /**
     * Same rule as isFromOrigem: false when destino is null, and a null tipoDestino throws
     * NullPointerException.
     */
    public boolean isToDestino(@NonNull final String tipoDestino) {
        return destino != null && tipoDestino.equals(destino.tipo);
    }

    /**
     * Example: with an OrigemEstoque and a DestinoVeiculo, passing the ESTOQUE and VEICULO texts
     * ("ESTOQUE", "EM_USO") gives true, and swapping them gives false. The && skips the
     * destination check when the origin check already fails.
     */
    public boolean isFromOrigemToDestino(@NonNull final String tipoOrigem,
                                         @NonNull final String tipoDestino) {
        return isFromOrigem(tipoOrigem) && isToDestino(tipoDestino);
    }

    /**
     * Aplica o motivo escolhido; {@code null} limpa o motivo.
     */
    public void setMotivoMovimento(@Nullable final MotivoMovimentoUnidade motivoMovimento) {
        // Both fields are derived from the same argument, so code and description can't mix values
        // from two reasons. A null argument sets both to null.
        this.codMotivoMovimento = motivoMovimento != null ? motivoMovimento.getCodMotivoMovimento() : null;
        this.descricaoMotivoMovimento = motivoMovimento != null ? motivoMovimento.getDescricaoMotivoMovimento() : null;
    }

    @Nullable
    public Long getCodigo() {
        return codigo;
    }

    public Pneu getPneu() {
        return pneu;
    }

    public Origem getOrigem() {
        return origem;
    }

    public Destino getDestino() {
        return destino;
    }

    @Nullable
    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(@Nullable final String observacao) {
        this.observacao = observacao;
    }

    @Nullable
    public Long getCodMotivoMovimento() {
        return codMotivoMovimento;
    }

    @Nullable
    public String getDescricaoMotivoMovimento() {
        return descricaoMotivoMovimento;
    }
}
