/*
 * Event payloads posted by the km dialog. ColetaKmEvent carries the new km, or an empty Optional
 * when no km was confirmed. ErrorColetaKmEvent carries the failure raised while loading the km
 * data.
 */
package br.com.fenlalin.prolog.frota.veiculo;

import com.annimon.stream.Optional;

public class ColetaKmDialogEvents {
    public static final class ColetaKmEvent {
        /**
         * {@link Optional#of(Object)}, se o usuário decidir atualizar o km, {@link Optional#empty()}
         * caso contrário.
         */
        private final Optional<Integer> novoKm;

        /**
         * A null km becomes Optional.empty(), so this constructor can also report that no km was
         * entered.
         */
        public ColetaKmEvent(Integer novoKm) {
            this.novoKm = Optional.ofNullable(novoKm);
        }

        public ColetaKmEvent(Optional<Integer> novoKm) {
            this.novoKm = novoKm;
        }

        public Optional<Integer> getNovoKm() {
            return novoKm;
        }
    }

    public static final class ErrorColetaKmEvent {

        private final Throwable throwable;

        public ErrorColetaKmEvent(Throwable throwable) {
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }
}
