/*
 * Defines the four actions ACOPLADO, DESACOPLADO, MUDOU_POSICAO and PERMANECEU. Each constant
 * gives its own text colour, background colour and string resource, so display code can style an
 * entry from its action alone. Each constant also carries the exact text it is matched against:
 * fromString maps that text back to a constant, and asString and toString give it out again.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Colors;

public enum AcaoEnum {
    /**
     * Each constant pairs a dark text colour with a soft background of the same hue: green here,
     * then red, yellow and blue. Colours are looked up through Colors.getColor on every call
     * rather than stored.
     */
    ACOPLADO("ACOPLADO") {
        @Override
        public int getTextColor() {
            return Colors.getColor(R.color.dark_green);
        }

        @Override
        public int getBackgroundColor() {
            return Colors.getColor(R.color.soft_green);
        }

        @Override
        public int getLegibleString() {
            return R.string.text_veiculo_acoplamento_acoplado;
        }
    },
    DESACOPLADO("DESACOPLADO") {
        @Override
        public int getTextColor() {
            return Colors.getColor(R.color.dark_red);
        }

        @Override
        public int getBackgroundColor() {
            return Colors.getColor(R.color.soft_red);
        }

        @Override
        public int getLegibleString() {
            return R.string.text_veiculo_acoplamento_desacoplado;
        }
    },
    MUDOU_POSICAO("MUDOU_POSICAO") {
        @Override
        public int getTextColor() {
            return Colors.getColor(R.color.dark_yellow);
        }

        @Override
        public int getBackgroundColor() {
            return Colors.getColor(R.color.soft_yellow);
        }

        @Override
        public int getLegibleString() {
            return R.string.text_veiculo_acoplamento_mudou_posicao;
        }
    },
    PERMANECEU("PERMANECEU") {
        @Override
        public int getTextColor() {
            return Colors.getColor(R.color.dark_blue);
        }

        @Override
        public int getBackgroundColor() {
            return Colors.getColor(R.color.soft_blue);
        }

        @Override
        public int getLegibleString() {
            return R.string.text_veiculo_acoplamento_permaneceu;
        }
    };

    /**
     * Text that fromString compares against and asString returns. For all four constants it is
     * spelled the same as the constant name.
     */
    private final String stringRepresentation;

    AcaoEnum(final String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    /**
     * Linear scan over all constants with a case-sensitive equals. For example, "ACOPLADO" returns
     * ACOPLADO, while "acoplado", null or any unknown text throws IllegalArgumentException.
     */
    public static AcaoEnum fromString(final String value) {
        for (AcaoEnum ae : AcaoEnum.values()) {
            if (ae.stringRepresentation.equals(value)) {
                return ae;
            }
        }
        throw new IllegalArgumentException("Nenhum AcaoEnum encontrado com a " +
                "string: " + value);
    }

    /**
     * Returns a resolved colour int, not a resource id, unlike getLegibleString, which returns the
     * string resource id itself.
     */
    public abstract int getTextColor();

    public abstract int getBackgroundColor();

    /**
     * Recurso de string legível pelo usuário representando a ação.
     */
    public abstract int getLegibleString();

    /**
     * Delegates to asString, so the text produced by concatenation or logging is exactly what
     * fromString accepts, making the two a round trip.
     */
    @Override
    public String toString() {
        return asString();
    }

    public String asString() {
        return stringRepresentation;
    }
}
