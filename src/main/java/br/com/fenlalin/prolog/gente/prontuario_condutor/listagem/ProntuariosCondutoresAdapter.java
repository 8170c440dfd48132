/*
 * Binds a list of driver records to rows and hands the tapped row's record to the Listener. The
 * list is kept as passed, not copied, so changes the caller makes show up on the next bind and
 * need the adapter's notify calls.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor.listagem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.databinding.ItemProntuarioCondutorBinding;
import br.com.fenlalin.prolog.gente.prontuario_condutor.StatusProntuarioCondutorView;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ProntuarioCondutor;

import java.util.List;

/**
 * Uma linha por condutor: nome, situação, pontuação no prontuário, pontos e vencimento da CNH,
 * com o aviso de CNH vencida quando for o caso.
 */
final class ProntuariosCondutoresAdapter extends RecyclerView.Adapter<ProntuariosCondutoresAdapter.ViewHolder> {

    /**
     * Receives the record of the tapped row.
     */
    interface Listener {
        void onProntuarioClicked(@NonNull ProntuarioCondutor prontuario);
    }

    private final List<ProntuarioCondutor> mProntuarios;
    private final Listener mListener;

    ProntuariosCondutoresAdapter(@NonNull final List<ProntuarioCondutor> prontuarios, @NonNull final Listener listener) {
        mProntuarios = prontuarios;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(ItemProntuarioCondutorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ProntuarioCondutor prontuario = mProntuarios.get(position);
        final ItemProntuarioCondutorBinding b = holder.mBinding;
        final Context context = b.getRoot().getContext();
        // A missing collaborator sets empty text, so a recycled row does not keep the previous
        // driver's name.
        b.txtNomeColaborador.setText(prontuario.colaborador != null ? prontuario.colaborador.nome : "");
        // Uses the status card's wording, so a record without a situation shows empty text here.
        b.txtStatusMotorista.setText(StatusProntuarioCondutorView.getSituacaoText(context, prontuario.situacao));
        // Points are rounded to two decimals before formatting, as on the status card.
        b.txtPontuacaoColaborador.setText(context.getString(R.string.text_prontuario_pontuacao,
                FormatUtils.round(prontuario.pontuacaoTotal, 2)));
        b.txtPontuacaoCnh.setText(context.getString(R.string.text_prontuario_pontuacao_cnh, prontuario.pontuacaoCnh));
        // An absent expiry date also sets empty text, again clearing what a recycled row showed.
        b.txtVencimentoCnh.setText(prontuario.vencimentoCnh != null
                ? context.getString(R.string.text_prontuario_vencimento_cnh, FormatUtils.dateFormat(prontuario.vencimentoCnh))
                : "");
        // Visibility is set on every bind, so a recycled row does not keep another record's
        // expired-licence warning.
        b.viewCnhVencida.setVisibility(prontuario.isCnhVencida() ? View.VISIBLE : View.GONE);
        // The listener captures this row's record; a later bind of the same view replaces it.
        b.getRoot().setOnClickListener(v -> mListener.onProntuarioClicked(prontuario));
    }

    @Override
    public int getItemCount() {
        return mProntuarios.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so each bind reaches the row's views directly.
         */
        private final ItemProntuarioCondutorBinding mBinding;

        ViewHolder(@NonNull final ItemProntuarioCondutorBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
