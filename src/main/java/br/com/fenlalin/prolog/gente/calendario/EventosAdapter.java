/*
 * Binds the month's events to list rows showing the day, the hour and the description, and passes
 * row taps to the click listener held in the base adapter. It draws from a list owned by the
 * fragment, which refills it in place and then asks for a redraw.
 */
package br.com.fenlalin.prolog.gente.calendario;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.util.List;

/**
 * Adapter para a RecyclerView montar as views da lista de eventos.
 */
class EventosAdapter extends BaseAdapter<EventosAdapter.EventosViewHolder> {
    private final List<Evento> mEventos;

    EventosAdapter(List<Evento> eventos) {
        // Keeps the caller's list by reference, so changes the fragment makes to it appear after a
        // data-change notification.
        mEventos = eventos;
    }

    @Override
    public EventosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v = inflater.inflate(R.layout.item_evento, parent, false);
        // The listener is read when each row holder is created, so it has to be set before the
        // adapter creates its rows, as the fragment does before attaching the adapter.
        return new EventosViewHolder(v, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final EventosViewHolder holder, final int position) {
        final Evento evento = mEventos.get(position);
        holder.mTxtDescricao.setText(evento.descricao);
        holder.mTxtData.setText(FormatUtils.toUserFriendlyDayMonth(evento.data));
        holder.mTxtHora.setText(FormatUtils.extractHour(evento.data));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return mEventos != null ? mEventos.size() : 0;
    }

    static class EventosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final OnItemClickListener mOnItemClickListener;
        private final TextView mTxtData;
        private final TextView mTxtHora;
        private final TextView mTxtDescricao;

        EventosViewHolder(View v, OnItemClickListener onItemClickListener) {
            super(v);
            mOnItemClickListener = onItemClickListener;
            v.setOnClickListener(this);
            mTxtData = v.findViewById(R.id.txt_esquerda);
            mTxtHora = v.findViewById(R.id.txt_hora);
            mTxtDescricao = v.findViewById(R.id.txt_descricao);
        }

        @Override
        public void onClick(final View v) {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
