/*
 * Holds the movimentação events: a flag telling whether an asynchronous operation is running, a
 * banda registration carrying Marca, Modelo and a type code, and a data-less marker that a
 * movimentação was sent.
 */
package br.com.fenlalin.prolog.commons.events;

import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.Modelo;

/**
 * Classe para simbolizar todos ao eventos da {@link Movimentacao}.
 */
public final class MovimentacaoEvents {

    /**
     * The private constructor keeps MovimentacaoEvents a namespace for the nested events.
     */
    private MovimentacaoEvents() {

    }

    /**
     * Unlike the other nested classes in these files, AsyncOperationEvent is not final, so it can
     * be subclassed. The flag is fixed at construction.
     */
    public static class AsyncOperationEvent {
        private final boolean doingAsyncOperation;

        public AsyncOperationEvent(final boolean doingAsyncOperation) {
            this.doingAsyncOperation = doingAsyncOperation;
        }

        public boolean isDoingAsyncOperation() {
            return doingAsyncOperation;
        }
    }

    /**
     * These fields are public and non-final, so any receiver can reassign them after the event is
     * posted. tipoCadastroBanda is passed through unchecked.
     */
    public static final class BandaCadastrada {
        public Marca marca;
        public Modelo modelo;
        public int tipoCadastroBanda;

        public BandaCadastrada(Marca marca, Modelo modelo, int tipoCadastroBanda) {
            this.marca = marca;
            this.modelo = modelo;
            this.tipoCadastroBanda = tipoCadastroBanda;
        }
    }

    /**
     * Carries no data, so receivers act on the event type alone.
     */
    public static final class MovimentacaoEnviada {
        public MovimentacaoEnviada() {
            // Método vazio intencionalmente
        }
    }


}
