/*
 * Lists the tires of a measurement with their collected values in a RecyclerView, using one of two
 * row layouts chosen by TipoMedicaoColetadaAfericao. PRESSAO gets a pressure-only layout; every
 * other type gets the groove-and-pressure layout, and SULCO hides its pressure block. The view
 * holder looks up only the views its type uses and leaves the rest null, so every bind and shadow
 * step checks the same type before touching a view. Binding paints flagged values red and bold,
 * stripes rows, and highlights the single row chosen through setSelectedPosition; row clicks go to
 * the listener with the adapter position.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.realizadas.medidas;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.frota.pneu.PneuHelper;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import java.util.List;

final class AfericaoMedidasAdapter extends BaseAdapter<AfericaoMedidasAdapter.MedidasAfericaoViewHolder> {
    /**
     * Static and reassigned by each constructor, so every adapter uses the colors resolved by the
     * most recently built one.
     */
    private static int mColorNormal;
    private static int mColorProblem;
    private static int mColorHighlightRow;
    private final List<Pneu> mPneus;
    private final TipoMedicaoColetadaAfericao mTipoAfericao;
    private final Restricao mRestricao;
    /**
     * -1 means no row is selected; any other value is the one highlighted position.
     */
    private int mSelectedPosition = -1;

    AfericaoMedidasAdapter(final Context context,
                           final TipoMedicaoColetadaAfericao tipoAfericao,
                           final List<Pneu> pneus,
                           final Restricao restricao) {
        mPneus = pneus;
        mTipoAfericao = tipoAfericao;
        mRestricao = restricao;
        mColorNormal = ContextCompat.getColor(context, R.color.black);
        mColorProblem = ContextCompat.getColor(context, R.color.danger_red);
        mColorHighlightRow = ContextCompat.getColor(context, R.color.gray);
    }

    @NonNull
    @Override
    public MedidasAfericaoViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                        final int viewType) {
        // Only PRESSAO uses the pressure-only layout; SULCO shares the combined one and hides its
        // pressure views in the holder.
        final int layout = mTipoAfericao.equals(TipoMedicaoColetadaAfericao.PRESSAO)
                ? R.layout.item_afericao_medidas_pressao
                : R.layout.item_afericao_medidas_sulco_pressao;
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(layout, parent, false);
        // The holder keeps the listener current at creation, so a listener assigned later is not
        // seen by holders already made.
        return new MedidasAfericaoViewHolder(view, mTipoAfericao, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final AfericaoMedidasAdapter.MedidasAfericaoViewHolder holder,
                                 final int position) {
        final Pneu pneu = mPneus.get(position);
        holder.mTxtNumPneu.setText(pneu.getCodigoCliente());
        // The dispersion view exists only in the PRESSAO layout, so it is filled only here.
        if (mTipoAfericao.equals(TipoMedicaoColetadaAfericao.PRESSAO)) {
            final Context context = holder.itemView.getContext();
            // A zero recommended pressure leaves the ratio undefined, so N/A is shown instead of a
            // number.
            if (pneu.pressaoCorreta == 0) {
                holder.mTxtDispersaoPressao.setText(context.getString(R.string.text_na));
            } else {
                // Percentage by which the current pressure differs from the recommended one:
                // positive when above it, negative when below.
                final double valorDispersao = (pneu.pressaoAtual / pneu.pressaoCorreta - 1) * 100.0;
                holder.mTxtDispersaoPressao.setText(context.getString(
                        R.string.text_pneu_afericao_valor_dispersao_pressao,
                        FormatUtils.round(valorDispersao, 2)));
            }
        } else {
            // Each groove is first reset to normal color and weight because holders are recycled
            // and may still carry red bold styling from an earlier tire.
            holder.mTxtSulcoExterno.setText(FormatUtils.round(pneu.sulcosAtuais.externo, 1));
            holder.mTxtSulcoExterno.setTextColor(mColorNormal);
            holder.mTxtSulcoExterno.setTypeface(null, Typeface.NORMAL);

            holder.mTxtSulcoCentralExterno.setText(FormatUtils.round(pneu.sulcosAtuais.centralExterno, 1));
            holder.mTxtSulcoCentralExterno.setTextColor(mColorNormal);
            holder.mTxtSulcoCentralExterno.setTypeface(null, Typeface.NORMAL);

            holder.mTxtSulcoCentralInterno.setText(FormatUtils.round(pneu.sulcosAtuais.centralInterno, 1));
            holder.mTxtSulcoCentralInterno.setTextColor(mColorNormal);
            holder.mTxtSulcoCentralInterno.setTypeface(null, Typeface.NORMAL);

            holder.mTxtSulcoInterno.setText(FormatUtils.round(pneu.sulcosAtuais.interno, 1));
            holder.mTxtSulcoInterno.setTextColor(mColorNormal);
            holder.mTxtSulcoInterno.setTypeface(null, Typeface.NORMAL);

            // Only when the tire flags a groove problem is each of the four readings checked
            // against the restriction, and only the failing ones turn red and bold.
            if (pneu.problemaSulco) {
                if (!PneuHelper.isSulcoOk(pneu, pneu.sulcosAtuais.externo, mRestricao)) {
                    holder.mTxtSulcoExterno.setTextColor(mColorProblem);
                    holder.mTxtSulcoExterno.setTypeface(null, Typeface.BOLD);
                }
                if (!PneuHelper.isSulcoOk(pneu, pneu.sulcosAtuais.centralExterno, mRestricao)) {
                    holder.mTxtSulcoCentralExterno.setTextColor(mColorProblem);
                    holder.mTxtSulcoCentralExterno.setTypeface(null, Typeface.BOLD);
                }
                if (!PneuHelper.isSulcoOk(pneu, pneu.sulcosAtuais.centralInterno, mRestricao)) {
                    holder.mTxtSulcoCentralInterno.setTextColor(mColorProblem);
                    holder.mTxtSulcoCentralInterno.setTypeface(null, Typeface.BOLD);
                }
                if (!PneuHelper.isSulcoOk(pneu, pneu.sulcosAtuais.interno, mRestricao)) {
                    holder.mTxtSulcoInterno.setTextColor(mColorProblem);
                    holder.mTxtSulcoInterno.setTypeface(null, Typeface.BOLD);
                }
            }
        }

        // Runs for PRESSAO and the combined type, whose layouts both hold pressure views; under
        // SULCO those views are hidden and left unbound.
        if (!mTipoAfericao.equals(TipoMedicaoColetadaAfericao.SULCO)) {
            holder.mTxtPressao.setText(FormatUtils.round(pneu.pressaoAtual, 0));
            holder.mTxtPressaoRecomendada.setText(FormatUtils.round(pneu.pressaoCorreta, 0));
            if (pneu.problemaPressao) {
                holder.mTxtPressao.setTextColor(mColorProblem);
                holder.mTxtPressao.setTypeface(null, Typeface.BOLD);
            } else {
                holder.mTxtPressao.setTextColor(mColorNormal);
                holder.mTxtPressao.setTypeface(null, Typeface.NORMAL);
            }
        }

        // The selected row gets the highlight color and shadowed text, overriding the stripe.
        if (mSelectedPosition == position) {
            final int color = ContextCompat.getColor(holder.itemView.getContext(),
                    R.color.line_highlight_resumo);
            holder.itemView.setBackgroundColor(color);
            applyShadow(holder);
        } else {
            // Clearing the background and shadow undoes any earlier selection styling left on a
            // recycled holder before the stripe is applied.
            holder.itemView.setBackgroundResource(0);
            removeShadow(holder);

            // Alternating stripes: rows 0, 2, 4 get gray, rows 1, 3, 5 stay transparent.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(mColorHighlightRow);
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mPneus != null ? mPneus.size() : 0;
    }

    /**
     * Uses the same type checks as binding, because views the type does not use are null in the
     * holder.
     */
    private void applyShadow(AfericaoMedidasAdapter.MedidasAfericaoViewHolder holder) {
        if (!mTipoAfericao.equals(TipoMedicaoColetadaAfericao.SULCO)) {
            holder.mTxtPressao.setShadowLayer(2, 1, 1, mColorNormal);
            holder.mTxtPressaoRecomendada.setShadowLayer(2, 1, 1, mColorNormal);
        }
        if (!mTipoAfericao.equals(TipoMedicaoColetadaAfericao.PRESSAO)) {
            holder.mTxtSulcoExterno.setShadowLayer(2, 1, 1, mColorNormal);
            holder.mTxtSulcoCentralExterno.setShadowLayer(2, 1, 1, mColorNormal);
            holder.mTxtSulcoCentralInterno.setShadowLayer(2, 1, 1, mColorNormal);
            holder.mTxtSulcoInterno.setShadowLayer(2, 1, 1, mColorNormal);
        }
    }

    private void removeShadow(AfericaoMedidasAdapter.MedidasAfericaoViewHolder holder) {
        if (!mTipoAfericao.equals(TipoMedicaoColetadaAfericao.SULCO)) {
            holder.mTxtPressao.setShadowLayer(0, 0, 0, 0);
            holder.mTxtPressaoRecomendada.setShadowLayer(0, 0, 0, 0);
        }
        if (!mTipoAfericao.equals(TipoMedicaoColetadaAfericao.PRESSAO)) {
            holder.mTxtSulcoExterno.setShadowLayer(0, 0, 0, 0);
            holder.mTxtSulcoCentralExterno.setShadowLayer(0, 0, 0, 0);
            holder.mTxtSulcoCentralInterno.setShadowLayer(0, 0, 0, 0);
            holder.mTxtSulcoInterno.setShadowLayer(0, 0, 0, 0);
        }
    }

    /**
     * Toggles the selection: tapping the selected row clears it, tapping another moves it. For
     * example, with row 2 selected, tapping 5 refreshes row 2 as unselected, then marks and
     * refreshes row 5; tapping 5 again sets -1 and refreshes only row 5.
     */
    void setSelectedPosition(final int position) {
        // Rejecting negatives keeps -1 reserved as the no-selection value.
        Preconditions.checkArgument(position >= 0);
        if (mSelectedPosition == -1) {
            mSelectedPosition = position;
        } else {
            if (mSelectedPosition == position) {
                mSelectedPosition = -1;
            } else {
                final int previous = mSelectedPosition;
                mSelectedPosition = -1;
                notifyItemChanged(previous);
                mSelectedPosition = position;
            }
        }
        // The tapped row is refreshed in every branch, whether it became selected or was cleared.
        notifyItemChanged(position);
    }

    static final class MedidasAfericaoViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        /**
         * Views absent from the layout inflated for the type are set to null.
         */
        private final TextView mTxtNumPneu, mTxtPressao, mTxtPressaoRecomendada, mTxtDispersaoPressao,
                mTxtSulcoExterno, mTxtSulcoCentralExterno, mTxtSulcoCentralInterno, mTxtSulcoInterno;

        private final OnItemClickListener mCallback;

        MedidasAfericaoViewHolder(
                View v,
                final TipoMedicaoColetadaAfericao tipoAfericao,
                final OnItemClickListener callback
        ) {
            super(v);
            mCallback = callback;
            // The whole row handles clicks, not a single field.
            v.setOnClickListener(this);

            mTxtNumPneu = v.findViewById(R.id.txt_numPneu);
            mTxtPressao = v.findViewById(R.id.txt_pressao);
            mTxtPressaoRecomendada = v.findViewById(R.id.txt_pressaoCorreta);

            if (tipoAfericao.equals(TipoMedicaoColetadaAfericao.PRESSAO)) {
                mTxtDispersaoPressao = v.findViewById(R.id.txt_dispersaoPressao);

                mTxtSulcoExterno = null;
                mTxtSulcoCentralExterno = null;
                mTxtSulcoCentralInterno = null;
                mTxtSulcoInterno = null;
            } else {
                mTxtSulcoExterno = v.findViewById(R.id.txt_sulcoExterno);
                mTxtSulcoCentralExterno = v.findViewById(R.id.txt_sulcoCentralExterno);
                mTxtSulcoCentralInterno = v.findViewById(R.id.txt_sulcoCentralInterno);
                mTxtSulcoInterno = v.findViewById(R.id.txt_sulcoInterno);

                mTxtDispersaoPressao = null;
            }

            // SULCO inflates the combined layout, so the container holding the pressure views is
            // hidden instead.
            if (tipoAfericao.equals(TipoMedicaoColetadaAfericao.SULCO)) {
                ((ViewGroup) mTxtPressao.getParent()).setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION while the adapter is
                // updating, and that value is passed to the listener as it is.
                mCallback.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
