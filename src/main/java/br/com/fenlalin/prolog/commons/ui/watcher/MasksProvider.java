package br.com.fenlalin.prolog.commons.ui.watcher;

/**
 * Classe que possui métodos que provém Máscaras que podem ser aplicadas a campos EditTexts pelos {@link MaskWatcher}.
 */
public final class MasksProvider {
    private MasksProvider() {
        // Only static factory methods; construction is refused even via reflection.
        throw new IllegalStateException("MasksProvider cannot be instantiated!");
    }

    public static MaskWatcher cpf() {
        return new MaskWatcher("###.###.###-##");
    }

    public static MaskWatcher alturaSulcos() {
        return new MaskWatcher("##.##");
    }
}
