package br.com.fenlalin.prolog.frota.pneu.movimentacao.controller;

import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.Destino;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoVeiculo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.Origem;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.OrigemAnalise;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.OrigemEstoque;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.OrigemVeiculo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.MotivoMovimentoUnidade;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Classe de apoio utilizada para centralizar o controle de manter todos os Movimentos de Pneus que
 * estão sendo realizados pelo usuário neste momento.
 */
final class MovimentacaoCreator {

    /**
     * Conjunto de movimentações que estamos criando.
     */
    private final Map<Pneu, Movimentacao> mMapPneuMovimentacao;

    /**
     * Referência para o {@link QuantidadeMovimentacoesListener} que irá "escutar" por mudanças
     * na quantidade de movimentações que a classe possui.
     */
    private WeakReference<QuantidadeMovimentacoesListener> mWeakListener;

    /**
     * Movements are keyed by the Pneu instance, so a tyre has at most one movement at a time.
     * Lookups depend on Pneu's equals/hashCode, so a Pneu instance that compares differently
     * produces a separate entry.
     */
    MovimentacaoCreator() {
        mMapPneuMovimentacao = new HashMap<>();
    }

    /**
     * Método usado para criar uma nova {@link Movimentacao} a partir do {@link Pneu} pneu e do
     * {@link Destino} destino. Pega o status do pneu e cria uma nova Origem a partir do mesmo.
     *
     * @param pneu Objeto {@link Pneu} do qual sera criado o {@link Movimentacao}.
     * @param destino Objeto {@link Destino} do qual sera criado o {@link Movimentacao}.
     * @return Uma nova instância de {@link Movimentacao}, se o pneu já possuir uma movimentação
     * salva, retorna a mesma atualizada.
     */
    Movimentacao addOrUpdate(final Pneu pneu,
                             final Destino destino,
                             final MotivoMovimentoUnidade motivoMovimento,
                             final boolean notifySizeChanged) {
        // The origin is always derived from the tyre's current status, never supplied by the
        // caller. A tyre with status DESCARTE, or with an unknown status, throws
        // IllegalStateException here.
        return addOrUpdate(pneu, getOrigemByStatus(pneu), destino, motivoMovimento, notifySizeChanged);
    }

    /**
     * Remove um objeto {@link Movimentacao} do nosso map.
     *
     * @param pneu Objeto {@link Pneu} utilizado para identificar qual objeto {@link Movimentacao}
     * que deve ser removido do map.
     */
    Movimentacao remove(final Pneu pneu, final boolean notifySizeChanged) {
        // Returns null if the tyre had no movement. The listener is still notified in that case,
        // with an unchanged count.
        final Movimentacao mov = mMapPneuMovimentacao.remove(pneu);
        sizeChanged(notifySizeChanged);
        return mov;
    }

    /**
     * Retorna o movimento do pneu de acordo com a chave (pneu)
     *
     * @param pneu pneu deste movimento
     * @return movimento do pneu
     */
    Movimentacao getMovimentacaoDoPneu(final Pneu pneu) {
        return mMapPneuMovimentacao.get(pneu);
    }

    /**
     * @return Retorna uma lista de objetos {@link Movimentacao} e seus respectivos pares origem e destino.
     */
    List<Movimentacao> getTodasMovimentacoes() {
        // Returns a copy of the values, so the caller cannot add or remove entries in the map
        // through it. The Movimentacao objects themselves are shared.
        return new ArrayList<>(mMapPneuMovimentacao.values());
    }

    List<Movimentacao> getMovimentacoesDePara(final String statusOrigem,
                                                     final String statusDestino) {
        final List<Movimentacao> movimentacoes = new ArrayList<>();
        for (final Movimentacao entry : mMapPneuMovimentacao.values()) {
            // Filters by the origin and destination status strings. An empty map returns an empty
            // list, never null.
            if (entry.isFromOrigemToDestino(statusOrigem, statusDestino)) {
                movimentacoes.add(entry);
            }
        }
        return movimentacoes;
    }

    List<Movimentacao> getMovimentacoesParaDestino(final String statusDestino) {
        final List<Movimentacao> movimentacoes = new ArrayList<>();
        for (final Movimentacao entry : mMapPneuMovimentacao.values()) {
            if (entry.isToDestino(statusDestino)) {
                movimentacoes.add(entry);
            }
        }
        return movimentacoes;
    }

    /**
     * Returns the live map, not a copy. Changes made through it skip the size notification.
     */
    Map<Pneu, Movimentacao> getMovimentacoesMap() {
        return mMapPneuMovimentacao;
    }

    /**
     * Repõe as movimentações informadas no map, usando o pneu de cada uma como chave,
     * sem alterar suas origens e destinos.
     *
     * @param movimentacoes Uma lista de movimentações para repor no nosso map.
     */
    void replace(final List<Movimentacao> movimentacoes) {
        for (int i = 0; i < movimentacoes.size(); i++) {
            // Entries are overwritten per tyre and existing ones are kept, because the map is not
            // cleared first. No size notification is sent.
            mMapPneuMovimentacao.put(movimentacoes.get(i).pneu, movimentacoes.get(i));
        }
    }

    /**
     * Registra um listener para eventos do tipo {@link QuantidadeMovimentacoesListener#onQuantidadeMovimentacoesAlterada(int)}
     *
     * @param listener Listener que irá receber os eventos.
     */
    void setQuantidadeMovimentacoesListener(final QuantidadeMovimentacoesListener listener) {
        // removemos listener anterior para nao termos memory leaks.
        if (mWeakListener != null) {
            // The old reference is cleared so that sizeChanged can no longer reach a listener that
            // has been replaced. Passing null just unregisters the current listener.
            mWeakListener.clear();
            mWeakListener = null;
        }
        // coloca um novo listener no WeakReference.
        if (listener != null) {
            // Held weakly, so registering here does not keep an Activity alive. The caller must
            // keep its own strong reference, or notifications silently stop.
            mWeakListener = new WeakReference<>(listener);
        }
    }

    /**
     * Método interno usado para criar uma nova {@link Movimentacao} a partir do {@link Pneu} pneu,
     * da {@link Origem} origem e do {@link Destino} destino.
     *
     * @param pneu   Objeto {@link Pneu} do qual sera criado o {@link Movimentacao}.
     * @param origem Objeto {@link Origem} do qual sera criado o {@link Movimentacao}.
     * @param destino Objeto {@link Destino} do qual sera criado o {@link Movimentacao}.
     * @return Uma nova instância de {@link Movimentacao}, se o pneu já possuir uma movimentação
     * salva, retorna a mesma atualizada (ou a removida, caso o destino seja igual à origem).
     */
    private Movimentacao addOrUpdate(final Pneu pneu,
                                     final Origem origem,
                                     final Destino destino,
                                     final MotivoMovimentoUnidade motivoMovimento,
                                     final boolean notifySizeChanged) {
        // If a movement already exists and the new destination equals the tyre's origin, the
        // movement is removed. The removed object is still returned, so a non-null return does not
        // mean the movement is still stored.
        Movimentacao mov = mMapPneuMovimentacao.get(pneu);
        if (mov != null) {
            if (origemPneuIgualDestino(pneu, destino)) {
                // NÃO PERMITIR CRIAR UM MOVIMENTO DE ORIGEM IGUAL AO DESTINO
                mMapPneuMovimentacao.remove(pneu);
            } else {
                // Atualiza os valores de origem e destino da movimentação.
                mov.origem = origem;
                // On update only the origin and destination change. The reason code and
                // description kept are the ones set at creation.
                mov.destino = destino;
            }
        } else {
            // A movement whose destination equals the current place is never created, and null is
            // returned. Example: a tyre in ESTOQUE sent to ESTOQUE returns null and leaves the map
            // unchanged.
            if (!origemPneuIgualDestino(pneu, destino)) {
                // Cria uma nova movimentação a partir dos dados que recebemos.
                // somente criamos o movimento se a origem é diferente do destino.
                mov = new Movimentacao(
                        null,
                        pneu,
                        origem,
                        destino,
                        null,
                        motivoMovimento != null ? motivoMovimento.getCodMotivoMovimento() : null,
                        motivoMovimento != null ? motivoMovimento.getDescricaoMotivoMovimento() : null);
                mMapPneuMovimentacao.put(pneu, mov);
            } else {
                mov = null;
            }
        }
        // The listener is notified on every call when requested, even if the size did not change,
        // for example on an update.
        sizeChanged(notifySizeChanged);
        return mov;
    }

    private Origem getOrigemByStatus(Pneu pneu) {
        Origem origem;
        switch (pneu.status) {
            case ESTOQUE:
                // Every stock tyre shares the same DEFAULT origin instance, whereas analysis and
                // vehicle origins are created fresh for each tyre.
                origem = OrigemEstoque.DEFAULT;
                break;
            case ANALISE:
                origem = new OrigemAnalise();
                break;
            case EM_USO:
                final OrigemVeiculo veiculo = new OrigemVeiculo();
                // Uses the tyre's original position. If a movement is later updated, its origin
                // still reflects where the tyre started, not an intermediate destination.
                veiculo.setPosicaoOrigemPneu(pneu.getPosicaoOriginal());
                origem = veiculo;
                break;
            case DESCARTE:
                throw new IllegalStateException("Pneu não pode possuir Origem == DESCARTE");
            default:
                throw new IllegalStateException("Pneu não possui uma Origem válida");
        }
        return origem;
    }

    private boolean origemPneuIgualDestino(Pneu pneu, Destino destino) {
        // Compares the destination type with the tyre status as a string. For this to work,
        // destination types and status strings must use the same spelling, for example "EM_USO".
        if (destino.tipo.equals(pneu.status.asString())) {
            if (destino.tipo.equals("EM_USO")) {
                // For EM_USO the destination is cast to DestinoVeiculo. Any destination whose tipo
                // is "EM_USO" must be that class, or a ClassCastException is thrown. The same
                // position counts as "no movement"; a different position on the vehicle is a real
                // movement.
                return ((DestinoVeiculo) destino).posicaoDestinoPneu == pneu.posicaoOriginal;
            }
            return true;
        }
        return false;
    }

    private void sizeChanged(boolean notifySizeChanged) {
        if (notifySizeChanged && mWeakListener != null) {
            // The listener may have been garbage-collected, so get() can return null. In that case
            // the event is dropped.
            final QuantidadeMovimentacoesListener listener = mWeakListener.get();
            if (listener != null) {
                listener.onQuantidadeMovimentacoesAlterada(mMapPneuMovimentacao.size());
            }
        }
    }
}
