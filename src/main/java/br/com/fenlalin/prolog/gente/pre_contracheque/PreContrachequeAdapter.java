/*
 * Shows ItemContracheque rows in a RecyclerView on top of FooterAdapter, which supplies
 * mListItems, getItemViewType and TYPE_ITEM. This class inflates the item and footer layouts and
 * fills only item rows. Each row shows descricao, shows subDescricao only when it has non-blank
 * text, and shows valor as pt-BR currency in green when zero or above and red when below zero. Row
 * backgrounds alternate between two greens by position parity. Fonts are set once per holder at
 * creation, not on every bind.
 */
package br.com.fenlalin.prolog.gente.pre_contracheque;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.recycler.FooterAdapter;
import br.com.fenlalin.prolog.commons.util.CurrencyUtils;
import br.com.fenlalin.prolog.commons.util.TypefaceHelper;

import java.util.List;

public class PreContrachequeAdapter extends FooterAdapter<ItemContracheque> {

    public PreContrachequeAdapter(final List<ItemContracheque> items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(@NonNull final ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout's params are resolved.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_pre_contracheque, parent, false);
        return new PreContrachequeViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForFooter(@NonNull final ViewGroup parent) {
        // The footer holder keeps no view references, since its layout is static and never bound.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .footer_pre_contracheque, parent, false);
        return new FooterPreContrachequeViewHolder(view);
    }

    /**
     * Only TYPE_ITEM rows are bound; the footer has no data to fill in.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Footer positions fall through with nothing to do.
        final int viewType = getItemViewType(position);
        if (viewType == TYPE_ITEM) {
            final PreContrachequeViewHolder preContrachequeViewHolder =
                    (PreContrachequeViewHolder) holder;
            // The position indexes mListItems directly, so every TYPE_ITEM position must equal its
            // index in the list.
            final ItemContracheque item = mListItems.get(position);
            preContrachequeViewHolder.mTxtDescricao.setText(item.descricao);
            // Null, empty or whitespace-only text such as "  " hides the view with GONE so it
            // takes no space; VISIBLE is set again explicitly because a recycled holder may still
            // be hidden from an earlier row.
            if (item.subDescricao != null && !item.subDescricao.trim().isEmpty()) {
                preContrachequeViewHolder.mTxtSubDescricao.setVisibility(View.VISIBLE);
                preContrachequeViewHolder.mTxtSubDescricao.setText(item.subDescricao);
            } else {
                preContrachequeViewHolder.mTxtSubDescricao.setVisibility(View.GONE);
            }
            preContrachequeViewHolder.mTxtValor.setText(CurrencyUtils.formatValueToPtBrCurrency
                    (item.valor));

            final Context context = preContrachequeViewHolder.itemView.getContext();
            // Valores positivos ou zero em verde, negativos em vermelho.
            if (item.valor >= 0) {
                // Both colours are set on every bind because holders are recycled; setting only
                // one would leave a row showing the colour from its previous item.
                preContrachequeViewHolder.mTxtValor.setTextColor(ContextCompat.getColor(context,
                        R.color.success_green));
            } else {
                preContrachequeViewHolder.mTxtValor.setTextColor(ContextCompat.getColor(context,
                        R.color.danger_red));
            }

            // Positions 0, 2, 4 get the dark green and 1, 3, 5 the light one; as with the text
            // colour, both branches are needed for recycled holders.
            if (position % 2 == 0) {
                preContrachequeViewHolder.itemView.setBackgroundColor(ContextCompat.getColor
                        (context,
                        R.color.pre_contracheque_green_dark));
            } else {
                preContrachequeViewHolder.itemView.setBackgroundColor(ContextCompat.getColor
                        (context, R.color.pre_contracheque_green_light));
            }
        }
    }

    /**
     * Caches the three text views so binding does no view lookups.
     */
    static class PreContrachequeViewHolder extends RecyclerView.ViewHolder {
        final TextView mTxtDescricao;
        final TextView mTxtSubDescricao;
        final TextView mTxtValor;

        PreContrachequeViewHolder(@NonNull final View itemView) {
            super(itemView);
            mTxtDescricao = (TextView) itemView.findViewById(R.id.txt_descricao);
            mTxtSubDescricao = (TextView) itemView.findViewById(R.id.txt_subDescricao);
            mTxtValor = (TextView) itemView.findViewById(R.id.txt_valor);

            // Define a fonte dos textos.
            final Context context = itemView.getContext();
            mTxtDescricao.setTypeface(TypefaceHelper.get(context, "european_typewriter.ttf"));
            // Bold is derived from the custom font set just above, so the order matters: reversing
            // the two calls would make the second one replace the bold face with the plain custom
            // font.
            mTxtDescricao.setTypeface(mTxtDescricao.getTypeface(), Typeface.BOLD);
            mTxtSubDescricao.setTypeface(TypefaceHelper.get(context, "european_typewriter.ttf"));
            mTxtValor.setTypeface(TypefaceHelper.get(context, "european_typewriter.ttf"));
            // Same order rule as for mTxtDescricao: custom font first, then its bold style.
            mTxtValor.setTypeface(mTxtValor.getTypeface(), Typeface.BOLD);
        }
    }

    static class FooterPreContrachequeViewHolder extends RecyclerView.ViewHolder {

        FooterPreContrachequeViewHolder(@NonNull final View itemView) {
            super(itemView);
        }
    }
}
