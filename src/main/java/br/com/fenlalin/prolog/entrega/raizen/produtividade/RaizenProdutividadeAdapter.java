/*
 * Shows one row per individual Raízen productivity item: onCreateViewHolder inflates
 * item_raizen_produtividade, the view holder looks up its seven TextViews once, and
 * onBindViewHolder fills them from the item at the bound position. Date, value, radius and tonnage
 * go through the shared FormatUtils and CurrencyUtils helpers, while plant and farm are placed
 * into localized format strings.
 */
package br.com.fenlalin.prolog.entrega.raizen.produtividade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.util.CurrencyUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.entrega.raizen.produtividade.model.RaizenProdutividadeIndividualItem;

import java.util.List;

final class RaizenProdutividadeAdapter extends BaseAdapter<RaizenProdutividadeAdapter.RaizenProdutividadeViewHolder> {
    /**
     * Kept by reference as given, and rows read from it at bind time; the adapter offers no way to
     * replace it, so a new result needs a new adapter.
     */
    @NonNull
    private final List<RaizenProdutividadeIndividualItem> mItems;

    RaizenProdutividadeAdapter(@NonNull final List<RaizenProdutividadeIndividualItem> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public RaizenProdutividadeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the row's layout params come from it.
        final View view = inflater.inflate(R.layout.item_raizen_produtividade, parent, false);

        return new RaizenProdutividadeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RaizenProdutividadeViewHolder holder, final int position) {
        final RaizenProdutividadeIndividualItem item = mItems.get(position);

        final Context context = holder.itemView.getContext();
        holder.mTxtData.setText(FormatUtils.dateFormat(item.getDataViagem()));
        // The value is read as a double and shown through the pt-BR currency formatter.
        holder.mTxtValor.setText(CurrencyUtils.formatValueToPtBrCurrency(item.getValorAsDouble()));
        holder.mTxtPlaca.setText(item.getPlaca());
        holder.mTxtUsina.setText(context.getString(R.string.text_raizen_produtividade_usina, item.getUsina()));
        holder.mTxtFazenda.setText(context.getString(R.string.text_raizen_produtividade_fazenda, item.getFazenda()));
        // Radius and tonnage pass through FormatUtils.round with 2 as the second argument before
        // being placed in their format strings.
        holder.mTxtRaio.setText(context.getString(R.string.text_raizen_produtividade_raio, FormatUtils.round(item.getRaioKm(), 2)));
        holder.mTxtToneladas.setText(context.getString(R.string.text_raizen_produtividade_toneladas, FormatUtils.round(item.getToneladas(), 2)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of an exception.
        return mItems != null ? mItems.size() : 0;
    }

    static final class RaizenProdutividadeViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtData;
        private final TextView mTxtValor;
        private final TextView mTxtPlaca;
        private final TextView mTxtUsina;
        private final TextView mTxtFazenda;
        private final TextView mTxtRaio;
        private final TextView mTxtToneladas;

        /**
         * The lookups happen once per holder, so binding a recycled row only sets text.
         */
        RaizenProdutividadeViewHolder(@NonNull final View itemView) {
            super(itemView);
            mTxtData = (TextView) itemView.findViewById(R.id.txt_data);
            mTxtValor = (TextView) itemView.findViewById(R.id.txt_valor);
            mTxtPlaca = (TextView) itemView.findViewById(R.id.txt_placa);
            mTxtUsina = (TextView) itemView.findViewById(R.id.txt_usina);
            mTxtFazenda = (TextView) itemView.findViewById(R.id.txt_fazenda);
            mTxtRaio = (TextView) itemView.findViewById(R.id.txt_raio);
            mTxtToneladas = (TextView) itemView.findViewById(R.id.txt_toneladas);
        }
    }

}
