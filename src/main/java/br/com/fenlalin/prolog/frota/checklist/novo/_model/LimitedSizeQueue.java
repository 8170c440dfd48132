package br.com.fenlalin.prolog.frota.checklist.novo._model;

import java.util.ArrayList;

/**
 * Lista com tamanho máximo: ao adicionar além do limite, os itens mais antigos (do início) saem
 * para dar lugar ao novo.
 */
public final class LimitedSizeQueue<E> extends ArrayList<E> {
    private final int maxSize;

    public LimitedSizeQueue(final int maxSize) {
        super(maxSize);
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(final E element) {
        final boolean added = super.add(element);
        // A loop rather than an if keeps size at maxSize; with maxSize 3, a fourth add drops the
        // first item.
        while (size() > maxSize) {
            remove(0);
        }
        return added;
    }
}
