package br.com.fenlalin.prolog.commons;

import androidx.annotation.NonNull;

import java.util.Optional;

/**
 * Envolve um conteúdo entregue por um LiveData para que ele seja tratado uma única vez: a primeira
 * leitura de {@link #getContentIfNotHandled()} devolve o conteúdo, as seguintes devolvem vazio.
 * {@link #getContent()} sempre devolve o conteúdo.
 */
public class Event<T> {

    @NonNull
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(@NonNull final T content) {
        this.content = content;
    }

    @NonNull
    public Optional<T> getContentIfNotHandled() {
        // Only the first call returns the content; observers that must all react should use
        // getContent().
        if (hasBeenHandled) {
            return Optional.empty();
        }
        hasBeenHandled = true;
        return Optional.of(content);
    }

    @NonNull
    public T getContent() {
        return content;
    }

    public boolean hasBeenHandled() {
        return hasBeenHandled;
    }
}
