/*
 * Binds a list of trainings to RecyclerView rows that show title and description, colouring a
 * marker view red when the adapter was created for pending trainings and green otherwise. The
 * pending flag applies to the whole list rather than to each item. A row click reports the row's
 * adapter position to an optional listener, which can look the training up in the same list.
 */
package br.com.fenlalin.prolog.gente.treinamento;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.gente.treinamento.model.Treinamento;

import java.util.List;

public class TreinamentoAdapter extends RecyclerView.Adapter<TreinamentoAdapter.TreinamentoViewHolder> {

    private static final String TAG = "TreinamentoAdapter";
    private final List<Treinamento> mListTreinamento;
    private final Context mContext;
    private final TreinamentoOnClickListener mCallback;
    /**
     * One flag for every row: the whole list is either pending or not, and only the marker colour
     * depends on it.
     */
    private final boolean mPendente;

    public class TreinamentoViewHolder extends RecyclerView.ViewHolder {

        private TextView mTxtTitulo;
        private TextView mTxtDescricao;
        private View mViewItem;

        public TreinamentoViewHolder(View itemView) {
            super(itemView);
            mTxtTitulo = itemView.findViewById(R.id.txt_itemTitulo);
            mTxtDescricao = itemView.findViewById(R.id.txt_itemDescricao);
            mViewItem = itemView.findViewById(R.id.view_itemTreinamento);
        }
    }

    public interface TreinamentoOnClickListener {
        /**
         * Receives the adapter position, so the caller resolves the training from the list it
         * passed in.
         */
        void onClickTreinamento(int posicao);
    }

    public TreinamentoAdapter(List<Treinamento> listTreinamento, Context c, TreinamentoOnClickListener listener, boolean pendente) {
        mListTreinamento = listTreinamento;
        mContext = c;
        mCallback = listener;
        mPendente = pendente;
    }

    @Override
    public TreinamentoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_treinamento, parent, false);
        return new TreinamentoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TreinamentoViewHolder holder, final int position) {
        // Binding is only reached for positions below getItemCount, which is 0 when the list is
        // null.
        Treinamento treinamento = mListTreinamento.get(position);
        holder.mTxtTitulo.setText(treinamento.titulo);
        holder.mTxtDescricao.setText(treinamento.descricao);

        if (mPendente) {
            holder.mViewItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.danger_red));
        } else {
            holder.mViewItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.success_green));
        }

        // With a null listener no click handler is set and the rows do nothing when tapped.
        if (mCallback != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when this row was bound.
                    mCallback.onClickTreinamento(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return mListTreinamento != null ? mListTreinamento.size() : 0;
    }
}
