package br.com.fenlalin.prolog.commons;

import androidx.annotation.NonNull;

/**
 * Objeto que sabe criar uma cópia profunda de si mesmo: a cópia não compartilha estado mutável com
 * o original.
 */
public interface DeepCopyable<T> {

    /**
     * Must return a new object, not this, sharing no mutable state with it.
     */
    @NonNull
    T copy();
}
