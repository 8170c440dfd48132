package br.com.fenlalin.prolog.frota.pneu.movimentacao._model;

/**
 * Textos dos tipos de origem e destino de uma movimentação. São os mesmos textos do status do pneu
 * ({@link br.com.fenlalin.prolog.frota.pneu.model.StatusPneu#asString()}).
 */
public final class OrigemDestinoConstants {
    public static final String ESTOQUE = "ESTOQUE";
    /**
     * VEICULO is "EM_USO", the status text, not "VEICULO".
     */
    public static final String VEICULO = "EM_USO";
    public static final String ANALISE = "ANALISE";
    public static final String DESCARTE = "DESCARTE";

    private OrigemDestinoConstants() {
        // Throws so that not even reflection can create an instance.
        throw new IllegalStateException(OrigemDestinoConstants.class.getSimpleName() + " cannot be instantiated!");
    }
}
