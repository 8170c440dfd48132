package br.com.fenlalin.prolog.frota.socorrorota.abertura;

/**
 * Told the new size of the photo list each time a photo is added or removed.
 */
public interface SocorroRotaListFotosChangedListener {

    /**
     * itemCount is the list size after the change, not how many photos were added or removed.
     */
    void onFotoAdicionada(final int itemCount);

    void onFotoRemovida(final int itemCount);
}
