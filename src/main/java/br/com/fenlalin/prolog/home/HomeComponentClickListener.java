/*
 * Callback a home component invokes when the user taps it.
 */
package br.com.fenlalin.prolog.home;

public interface HomeComponentClickListener {
    void onClickComponent(final HomeComponent homeComponent);
}
