package br.com.fenlalin.prolog.commons.base;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;

/**
 * Base dos adapters de RecyclerView do ProLog: guarda o listener de clique nos itens, que as
 * subclasses entregam às suas ViewHolders.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Stays null until set, so subclasses must check it before calling it or handing it on.
     */
    @Nullable
    protected OnItemClickListener mOnItemClickListener;

    /**
     * Passing null stops click delivery to the items.
     */
    public void setOnItemClickListener(@Nullable final OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
