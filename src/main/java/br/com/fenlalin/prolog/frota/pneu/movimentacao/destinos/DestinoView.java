package br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.ResourceHelper;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import java.util.ArrayList;
import java.util.List;

/**
 * Base card that holds a list of tires for one destination and shows their count; subclasses
 * supply the resources and pick which listener method a tap fires.
 */
public abstract class DestinoView extends CardView implements View.OnClickListener {

    private TextView mTxtQtdPneus;
    private OnClickListener mListener;
    private List<Pneu> mPneus;

    public DestinoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init calls the abstract resource getters from the constructor, so subclasses must return
        // constants that do not depend on their own fields, which are not yet set.
        init(context);
    }

    private void init(final Context context) {
        setClickFeedback(context);
        // getDestinoBackgroundColor returns a color resource id, which must be resolved to a
        // colour value before it reaches the card.
        setCardBackgroundColor(ContextCompat.getColor(context, getDestinoBackgroundColor()));
        setMinimumHeight((int) AndroidUtils.dpToPx(context, 60f));

        View v = inflate(context, R.layout.partial_movimentacao_destino_view, this);
        mTxtQtdPneus = v.findViewById(R.id.txt_qtdPneusDestino);
        // The click goes on the inflated root, which is this card itself, since inflate with a
        // parent returns the parent.
        v.setOnClickListener(this);

        final View layoutEditarPneusDestino = v.findViewById(R.id.layout_editarPneusDestino);
        final TextView txtNomeDestino = v.findViewById(R.id.txt_destino);
        txtNomeDestino.setText(getNomeDestino());

        layoutEditarPneusDestino.setBackgroundResource(getEditarPneusDestinoBackground());

        // The list must exist before updateQtdPneus runs, since the count reads its size.
        mPneus = new ArrayList<>();
        updateQtdPneus();
    }

    @Override
    public void onClick(View v) {
        onClickDestinoView();
    }

    protected abstract void onClickDestinoView();

    protected abstract int getDestinoBackgroundColor();

    protected abstract int getEditarPneusDestinoBackground();

    /**
     * No code in this class calls this getter; subclasses still have to implement it.
     */
    protected abstract int getEditarPneusDestinoColor();

    protected abstract int getNomeDestino();

    @Nullable
    protected OnClickListener getListener() {
        return mListener;
    }

    /**
     * Seta um listener para ser disparado quando o usuário clicar na view.
     *
     * @param listener listener a ser notificado.
     */
    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Adiciona um pneu ao destino.
     *
     * @param pneu pneu que será adicionado.
     */
    public void addPneu(@NonNull Pneu pneu) {
        // Duplicates are allowed; adding the same tire twice counts it twice.
        mPneus.add(pneu);
        updateQtdPneus();
    }

    /**
     * Adiciona uma lista de pneus ao destino.
     *
     * @param pneus lista de pneus que serão adicionados.
     */
    public void addPneus(@NonNull List<Pneu> pneus) {
        mPneus.addAll(pneus);
        updateQtdPneus();
    }

    /**
     * Remove um pneu do destino.
     *
     * @param pneu pneu que será removido.
     */
    public void removePneu(@NonNull Pneu pneu) {
        // Removes only the first matching entry, by equals; a tire not in the list leaves the
        // count unchanged.
        mPneus.remove(pneu);
        updateQtdPneus();
    }

    /**
     * Remove uma lista de pneus do destino.
     *
     * @param pneus lista de pneus que será removida.
     */
    public void removePneus(@NonNull List<Pneu> pneus) {
        // Unlike removePneu, this drops every matching entry, duplicates included.
        mPneus.removeAll(pneus);
        updateQtdPneus();
    }

    /**
     * Pega a lista de pneus de um destino.
     *
     * @return lista de pneus.
     */
    public List<Pneu> getPneus() {
        // Returns the live list, so changes made by the caller skip updateQtdPneus and leave the
        // shown count stale.
        return mPneus;
    }

    /**
     * Limpa todos os pneus do destino.
     */
    public void clear() {
        mPneus.clear();
        updateQtdPneus();
    }

    /**
     * Atualiza a quantidade de pneus mostrados na tela.
     */
    private void updateQtdPneus() {
        // With a count of zero the no-tires string is shown instead of a plural form, as the
        // method name and the extra string argument indicate.
        mTxtQtdPneus.setText(ResourceHelper.getQuantityStringZero(getResources(),
                R.plurals.plurals_pneu_movimentacao_qtd_pneus_destino,
                R.string.text_pneu_movimentacao_sem_pneus_destino,
                mPneus.size()));
    }

    /**
     * Seta o efeito de clique ao CardView.
     *
     * @param context contexto.
     */
    private void setClickFeedback(final Context context) {
        TypedValue value = new TypedValue();
        final Resources.Theme theme = context.getTheme();
        // Without a theme no foreground is set and the card shows no ripple, though it still takes
        // clicks.
        if (theme != null) {
            theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true);
            setForeground(ContextCompat.getDrawable(context, value.resourceId));
        }
    }

    public interface OnClickListener {

        void onClickDestinoViewEstoque();

        void onClickDestinoViewDescarte();

        void onClickDestinoViewAnalise();
    }
}
