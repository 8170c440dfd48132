/*
 * Shows one row per completed quiz in a paged list: its name, the date and time it was taken, and
 * a donut chart of the score coloured by whether the quiz was passed. This class supplies the row
 * layout and holder to LoadMoreAdapter and fills quiz rows in onBindViewHolder, leaving the
 * load-more row to the base class.
 */
package br.com.fenlalin.prolog.gente.quiz.realizados;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.gente.quiz.model.Quiz;

import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.List;
import java.util.Locale;

class QuizzesRealizadosAdapter extends LoadMoreAdapter<Quiz> {

    QuizzesRealizadosAdapter(final List<Quiz> listItems) {
        super(listItems, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first; only rows of type TYPE_ITEM hold a quiz, so any other row is
        // left as the base class set it up.
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_ITEM) {
            final QuizzesRealizadosViewHolder viewHolder = (QuizzesRealizadosViewHolder) holder;
            final Quiz quiz = mListItems.get(position);
            viewHolder.mTxtNome.setText(quiz.nome);
            final Context context = viewHolder.itemView.getContext();
            viewHolder.mTxtDataRealizacao.setText(context.getString(R.string.text_quiz_data_realizacao,
                    FormatUtils.dateFormat(quiz.dataHoraRealizacao),
                    FormatUtils.extractHourWithMinuts(quiz.dataHoraRealizacao)));
            // The score is correct answers over all answers: 7 correct and 3 wrong gives "7/10", a
            // max of 10 and a progress of 7, so the filled arc is the share of correct answers.
            viewHolder.mCircleProgressPontuacao.setText(String.format(Locale.getDefault(),
                    "%d/%d",
                    quiz.qtdRespostasCorretas,
                    quiz.qtdRespostasCorretas + quiz.qtdRespostasErradas));
            viewHolder.mCircleProgressPontuacao.setMax(quiz.qtdRespostasCorretas + quiz.qtdRespostasErradas);
            viewHolder.mCircleProgressPontuacao.setProgress(quiz.qtdRespostasCorretas);

            int color;
            // The ring colour follows the quiz's approval flag, not the ratio drawn above.
            if (quiz.aprovado) {
                color = ContextCompat.getColor(context, R.color.success_green);
            } else {
                color  = ContextCompat.getColor(context, R.color.danger_red);
            }
            viewHolder.mCircleProgressPontuacao.setFinishedStrokeColor(color);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForItem(View view) {
        return new QuizzesRealizadosViewHolder(view, mOnItemClickListener);
    }

    @LayoutRes
    @Override
    public int getLayoutIdForItem() {
        return R.layout.item_quiz_realizado;
    }

    private static class QuizzesRealizadosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener mCallback;
        private final TextView mTxtNome;
        private final TextView mTxtDataRealizacao;
        private final DonutProgress mCircleProgressPontuacao;

        /**
         * Each row registers its holder as its own click listener, so tapping a quiz reports its
         * adapter position to the callback, if one was set.
         */
        QuizzesRealizadosViewHolder(final View itemView, final OnItemClickListener callback) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.mCallback = callback;
            mTxtNome = itemView.findViewById(R.id.txt_nome);
            mTxtDataRealizacao = itemView.findViewById(R.id.txt_dataRealizacao);
            mCircleProgressPontuacao = itemView.findViewById(R.id.circleProgress_pontuacaoQuiz);
        }

        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                mCallback.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
