/*
 * Renders a list of SolicitacaoFolga objects in a RecyclerView, one inflated
 * item_solicitacao_folga row per entry. The adapter holds the list and a click listener, and it
 * gives the listener to every ViewHolder it creates. Each holder then reports taps and long
 * presses as adapter positions. onBindViewHolder fills each row's dates, status text and icon, and
 * period label. The mIsOperacional flag, set at construction, decides whether the colaborador name
 * section appears.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.util.List;

public class SolicitacoesFolgaAdapter extends RecyclerView.Adapter<SolicitacoesFolgaAdapter.SolicitacaoFolgaViewHolder>  {
    /**
     * Read on every bind and on every item count; a null list shows as empty rather than failing.
     */
    private final List<SolicitacaoFolga> mListSolicitacoes;
    private final SolicitacaoFolgaOnClickListener mCallback;
    /**
     * When true, rows hide the colaborador section and the colaborador field is never read for
     * them.
     */
    private final boolean mIsOperacional;

    /**
     * Receives positions rather than items, so implementers map the position back to the list they
     * handed to the adapter.
     */
    public interface SolicitacaoFolgaOnClickListener {
        void onClickSolicitacaoFolga(int position);

        void onLongClickSolicitacaoFolga(int position);
    }

    public SolicitacoesFolgaAdapter(final List<SolicitacaoFolga> listSolicitacoes, final SolicitacaoFolgaOnClickListener callback,
                                    final boolean isOperacional) {
        this.mListSolicitacoes = listSolicitacoes;
        this.mCallback = callback;
        this.mIsOperacional = isOperacional;
    }

    @NonNull
    @Override
    public SolicitacaoFolgaViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are built against it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_solicitacao_folga,
                parent,
                false);
        return new SolicitacaoFolgaViewHolder(view, this.mCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull final SolicitacaoFolgaViewHolder holder, final int position) {
        final SolicitacaoFolga solicitacao = mListSolicitacoes.get(position);
        holder.mTxtDataSolicitacao.setText(FormatUtils.dateFormat(solicitacao.dataSolicitacao));
        holder.mTxtDataFolga.setText(FormatUtils.dateFormat(solicitacao.dataFolga));
        // The raw status value is shown as text, and the same value picks the icon below.
        holder.mTxtStatus.setText(solicitacao.status);

        final Context context = holder.mTxtPeriodo.getContext();
        holder.mTxtPeriodo.setText((SolicitacaoFolgaHelper.getPeriodoUserFriendly(context,
                solicitacao.periodo)));
        // A null status throws NullPointerException in this switch; a value other than the three
        // listed sets no icon during this bind.
        switch (solicitacao.status) {
            case "AUTORIZADA":
                holder.mImgStatus.setImageResource(R.drawable.ic_ok_circle);
                break;
            case "PENDENTE":
                holder.mImgStatus.setImageResource(R.drawable.ic_alarm);
                break;
            case "REJEITADA":
                holder.mImgStatus.setImageResource(R.drawable.ic_error_circle);
                break;
        }
        if (mIsOperacional) {
            holder.mLayoutColaborador.setVisibility(View.GONE);
        } else {
            holder.mLayoutColaborador.setVisibility(View.VISIBLE);
            // In this branch colaborador must be non-null, since its nome is read directly.
            holder.mTxtNomeColaborador.setText(solicitacao.colaborador.nome);
        }
    }

    @Override
    public int getItemCount() {
        return mListSolicitacoes != null ? mListSolicitacoes.size() : 0;
    }

    /**
     * Looks up the row's views once so binding avoids repeated findViewById calls, and acts as its
     * own click and long-click listener.
     */
    public static class SolicitacaoFolgaViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {
        private final TextView mTxtDataSolicitacao;
        private final TextView mTxtDataFolga;
        private final TextView mTxtStatus;
        private final TextView mTxtNomeColaborador;
        private final TextView mTxtPeriodo;
        private final ImageView mImgStatus;
        private final ViewGroup mLayoutColaborador;
        private final SolicitacaoFolgaOnClickListener mCallback;


        SolicitacaoFolgaViewHolder(@NonNull final View itemView,
                                   final SolicitacaoFolgaOnClickListener callback) {
            super(itemView);
            this.mCallback = callback;
            this.mTxtDataSolicitacao = itemView.findViewById(R.id.txt_dataSolicitacao);
            this.mTxtDataFolga = itemView.findViewById(R.id.txt_dataFolga);
            this.mTxtStatus = itemView.findViewById(R.id.txt_status);
            this.mTxtNomeColaborador = itemView.findViewById(R.id.txt_nomeColaborador);
            this.mTxtPeriodo = itemView.findViewById(R.id.txt_periodo);
            this.mImgStatus = itemView.findViewById(R.id.img_status);
            this.mLayoutColaborador = itemView.findViewById(R.id.layout_colaborador);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press so no regular click follows it; with no
            // callback it returns false and leaves the event to other handlers.
            if (this.mCallback != null) {
                // getAdapterPosition is read when the event fires, so it gives the row's current
                // place after list changes, not the position it was bound with.
                mCallback.onLongClickSolicitacaoFolga(this.getAdapterPosition());
                return true;
            }
            return false;
        }

        @Override
        public void onClick(View view) {
            if (mCallback != null) {
                this.mCallback.onClickSolicitacaoFolga(this.getAdapterPosition());
            }
        }
    }
}
