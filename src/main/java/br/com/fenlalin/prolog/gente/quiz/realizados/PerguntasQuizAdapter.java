/*
 * Shows a finished quiz question by question for review, marking each question as right or wrong
 * and rebuilding its answer alternatives on every bind. The constructor prepares two fixed tints,
 * green and red, from the given context. onBindViewHolder inflates one row per alternative, shows
 * a checkbox for multiple-choice or a radio button for single-choice questions, checks the
 * alternatives the user picked, and colours correct alternatives green and wrongly picked ones
 * red. Each holder receives the click listener kept by BaseAdapter when it is created.
 */
package br.com.fenlalin.prolog.gente.quiz.realizados;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TintableCompoundButton;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz;
import br.com.fenlalin.prolog.gente.quiz.model.PerguntaQuiz;

import java.util.List;

class PerguntasQuizAdapter extends BaseAdapter<PerguntasQuizAdapter.PerguntasQuizViewHolder> {
    /**
     * Questions are read straight from this list, which the caller owns; a null list shows zero
     * rows.
     */
    private final List<PerguntaQuiz> mPerguntas;
    private final ColorStateList mColorAlternativaCorreta;
    private final ColorStateList mColorAlternativaErrada;

    PerguntasQuizAdapter(final List<PerguntaQuiz> perguntas, final Context context) {
        this.mPerguntas = perguntas;
        // The empty state set matches any state, so pairing it with the checked state and the same
        // colour gives a tint that stays the same whether the button is checked or not.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };

        int correctColor = ContextCompat.getColor(context, R.color.success_green);
        int[] colors = new int[]{
                correctColor,
                correctColor
        };

        mColorAlternativaCorreta = new ColorStateList(states, colors);

        int wrongColor = ContextCompat.getColor(context, R.color.danger_red);
        colors = new int[]{
                wrongColor,
                wrongColor
        };

        mColorAlternativaErrada = new ColorStateList(states, colors);
    }

    @Override
    public PerguntasQuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pergunta_quiz, parent, false);
        return new PerguntasQuizViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(PerguntasQuizViewHolder viewHolder, int position) {
        PerguntaQuiz perguntaQuiz = mPerguntas.get(position);

        viewHolder.mTxtPergunta.setText(perguntaQuiz.pergunta);
        if (perguntaQuiz.acertou) {
            viewHolder.mImgAcertouResposta.setImageResource(R.drawable.ic_accept);
        } else {
            viewHolder.mImgAcertouResposta.setImageResource(R.drawable.ic_cancel);
        }

        final Context context = viewHolder.itemView.getContext();
        // Holders are recycled, so the alternatives of the question last bound to this holder are
        // cleared before new rows are added; without this, rows from earlier questions would pile
        // up.
        viewHolder.mLayoutPergunta.removeAllViews();
        // Adicionamos as alternativas ao layout da pergunta
        @LayoutRes final int layoutIdAlternativa = getLayoutIdAlternativa();
        CompoundButton compoundButton;
        TintableCompoundButton tintableCompoundButton;
        for (int a = 0; a < perguntaQuiz.alternativas.size(); a++) {
            switch (perguntaQuiz.tipo) {
                case "SINGLE_CHOICE":
                case "MULTIPLE_CHOICE":
                    // Under these two cases every alternative must be an AlternativaEscolhaQuiz,
                    // or the cast fails.
                    final AlternativaEscolhaQuiz alternativa = (AlternativaEscolhaQuiz) perguntaQuiz.alternativas.get(a);
                    final ViewGroup layoutAlternativa = (ViewGroup) LayoutInflater.from(context).inflate(layoutIdAlternativa, viewHolder.mLayoutPergunta, false);

                    final TextView txtAlternativa = layoutAlternativa.findViewById(R.id.txt_alternativa);
                    txtAlternativa.setText(alternativa.alternativa);

                    // Multiple-choice questions use the row's checkbox and single-choice ones its
                    // radio button; either one is tinted through TintableCompoundButton.
                    if (perguntaQuiz.tipo.equals("MULTIPLE_CHOICE")) {
                        compoundButton = layoutAlternativa.findViewById(R.id.checkBox_alternativaQuiz);
                        tintableCompoundButton = (AppCompatCheckBox) compoundButton;
                    } else {
                        compoundButton = layoutAlternativa.findViewById(R.id.rBtn_alternativaQuiz);
                        tintableCompoundButton = (AppCompatRadioButton) compoundButton;
                    }

                    compoundButton.setVisibility(View.VISIBLE);
                    compoundButton.setChecked(alternativa.selecionada);

                    // Correct alternatives turn green whether or not they were picked, so the
                    // right answer is visible even when it was missed. A wrong alternative turns
                    // red only if it was picked, and an unpicked wrong one keeps the row's default
                    // look. Each row is freshly inflated, so no colour needs resetting.
                    if (alternativa.correta) {
                        layoutAlternativa.setBackgroundColor(ContextCompat.getColor(context, R.color.quiz_green_correct_answer));
                        tintableCompoundButton.setSupportButtonTintList(mColorAlternativaCorreta);
                    }

                    if (!alternativa.correta && alternativa.selecionada) {
                        layoutAlternativa.setBackgroundColor(ContextCompat.getColor(context, R.color.quiz_red_wrong_answer));
                        tintableCompoundButton.setSupportButtonTintList(mColorAlternativaErrada);
                    }

                    viewHolder.mLayoutPergunta.addView(layoutAlternativa);
                    break;
                // Ordering questions add no alternative rows.
                case "ORDERING":
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mPerguntas != null ? mPerguntas.size() : 0;
    }

    @LayoutRes
    private int getLayoutIdAlternativa() {
        return R.layout.item_quiz_alternativa_resposta;
    }

    /**
     * Caches the question text, the container that receives the alternative rows and the
     * right/wrong icon, and forwards clicks with the adapter position when a callback is set.
     */
    static class PerguntasQuizViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener mCallback;
        private final TextView mTxtPergunta;
        private final ViewGroup mLayoutPergunta;
        private final ImageView mImgAcertouResposta;

        PerguntasQuizViewHolder(final View itemView, final OnItemClickListener callback) {
            super(itemView);
            this.mCallback = callback;
            mTxtPergunta = itemView.findViewById(R.id.txt_pergunta);
            mLayoutPergunta = itemView.findViewById(R.id.layout_perguntaQuiz);
            mImgAcertouResposta = itemView.findViewById(R.id.img_acertouResposta);
        }

        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                mCallback.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
