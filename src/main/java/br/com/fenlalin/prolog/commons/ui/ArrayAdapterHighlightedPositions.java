package br.com.fenlalin.prolog.commons.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;

import java.util.Arrays;
import java.util.List;

/**
 * Adaptador para ser utilizado juntamente a spinners para o usuário conseguir ver quais posições já
 * foram selecionadas.
 * É utilizado pra spinners que não podem ter itens repetidos.
 */
@SuppressWarnings("WeakerAccess")
public class ArrayAdapterHighlightedPositions<T> extends ArrayAdapter<T> {

    private final int mGrayColor;
    /**
     * Lista com posições da lista que são para serem pintadas de outra cor.
     */
    private List<Integer> mPositionsToHighlight;

    public ArrayAdapterHighlightedPositions(final Context context, final int resource) {
        super(context, resource);
        // The color is read once at construction; a later theme or configuration change does not
        // update it.
        mGrayColor = ContextCompat.getColor(context, R.color.dark_gray);
    }

    /**
     * Configura as posições que serão pintadas no spinner.
     *
     * @param positions Posições dos itens a serem pintados. Será utilizado o método contains() para
     *                  descobrir se um item deverá ser pintado.
     */
    public void setPositionsToHighlight(final Integer... positions) {
        if (positions == null) {
            mPositionsToHighlight = null;
        } else {
            // The list is backed by the given array, so changing that array later changes the
            // highlighted positions without a notify.
            mPositionsToHighlight = Arrays.asList(positions);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        return highlight(position, convertView, parent);
    }

    private View highlight(final int position, final View convertView, final ViewGroup parent) {
        // Both branches reset the typeface and background because drop-down views are recycled
        // through convertView and would otherwise keep a previous row's highlight.
        final TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        if (mPositionsToHighlight != null && mPositionsToHighlight.contains(position)) {
            textView.setTypeface(null, Typeface.BOLD);
            textView.setBackgroundColor(mGrayColor);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setBackgroundColor(Color.TRANSPARENT);
        }
        return textView;
    }
}
