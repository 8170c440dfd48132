/*
 * Binds each ModeloQuiz of a fixed list to a card and sends taps back to a Listener. A tap on the
 * card reports the model for opening, and a tap on the support-material button reports it for
 * showing the material.
 */
package br.com.fenlalin.prolog.gente.quiz.novo.selecao_modelo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.databinding.ItemModeloQuizBinding;
import br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz;

import java.util.List;

/**
 * Um cartão por modelo de quiz, com nome, descrição, período e o material de apoio quando há.
 */
final class ModelosQuizAdapter extends RecyclerView.Adapter<ModelosQuizAdapter.ViewHolder> {

    /**
     * Callbacks receive the model of the tapped card; SelecaoModeloQuizFragment implements them.
     */
    interface Listener {
        void onModeloQuizClicked(@NonNull ModeloQuiz modeloQuiz);

        void onMaterialApoioClicked(@NonNull ModeloQuiz modeloQuiz);
    }

    /**
     * Held as given; the item count and positions come straight from it.
     */
    private final List<ModeloQuiz> mModelos;
    private final Listener mListener;

    ModelosQuizAdapter(@NonNull final List<ModeloQuiz> modelos, @NonNull final Listener listener) {
        mModelos = modelos;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(ItemModeloQuizBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ModeloQuiz modelo = mModelos.get(position);
        final ItemModeloQuizBinding b = holder.mBinding;
        final Context context = b.getRoot().getContext();
        b.txtNome.setText(modelo.nome);
        b.txtDescricao.setText(modelo.descricao);
        // A missing date sets an empty text, which also clears a date left behind by a recycled
        // card.
        b.txtDataAbertura.setText(modelo.dataHoraAbertura != null
                ? context.getString(R.string.text_quiz_abertura, FormatUtils.dateFormat(modelo.dataHoraAbertura))
                : "");
        b.txtDataFechamento.setText(modelo.dataHoraFechamento != null
                ? context.getString(R.string.text_quiz_fechamento, FormatUtils.dateFormat(modelo.dataHoraFechamento))
                : "");
        // Exactly one of the button and the no-material text is visible on each card.
        final boolean temMaterial = modelo.materialApoio != null;
        b.btnMaterialApoio.setVisibility(temMaterial ? View.VISIBLE : View.GONE);
        b.txtSemMaterialApoio.setVisibility(temMaterial ? View.GONE : View.VISIBLE);
        // Listeners are set on every bind, so a recycled card always reports its current model.
        b.btnMaterialApoio.setOnClickListener(v -> mListener.onMaterialApoioClicked(modelo));
        b.layoutModeloQuiz.setOnClickListener(v -> mListener.onModeloQuizClicked(modelo));
    }

    @Override
    public int getItemCount() {
        return mModelos.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemModeloQuizBinding mBinding;

        ViewHolder(@NonNull final ItemModeloQuizBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
