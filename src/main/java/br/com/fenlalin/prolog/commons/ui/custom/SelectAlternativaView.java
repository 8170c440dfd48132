/*
 * Answer picker for a question: a spinner of Alternativa choices and a description field inflated
 * from a layout. Selecting a spinner item passes the selected Alternativa to the
 * SelectAlternativaViewListener. Touching the description field reports to the same listener, and
 * both paths do nothing while no listener is set. The options come from setAlternativas, and the
 * caller shows or hides the description block.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.questoes.Alternativa;

import java.util.List;

/**
 * Esta classe exibe um spinner com as alternativas de uma questão.
 */
public class SelectAlternativaView extends FrameLayout implements AdapterView.OnItemSelectedListener {

    public interface SelectAlternativaViewListener {
        void onAlternativaSelecionada(final Alternativa alternativaSelecionada);

        void onTouchEdiTextDescricao();
    }

    private DefaultOptionSpinner mSpnAlternativas;
    private EditText mEdtDescricao;
    @Nullable
    private SelectAlternativaViewListener mSelectAlternativaViewListener;

    public SelectAlternativaView(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(@NonNull final Context context) {
        final View inflatedLayout = inflate(context, R.layout.partial_select_alternativa_layout, this);
        mSpnAlternativas = inflatedLayout.findViewById(R.id.spn_alternativas);
        mSpnAlternativas.addOnItemSelectedListener(this);

        mEdtDescricao = inflatedLayout.findViewById(R.id.edt_descricao);
        // Returning false leaves the event unconsumed, so the field still gains focus and places
        // the cursor. The listener runs for each touch event of a gesture, not once per tap.
        mEdtDescricao.setOnTouchListener((view, motionEvent) -> {
            if (mSelectAlternativaViewListener != null) {
                mSelectAlternativaViewListener.onTouchEdiTextDescricao();
            }
            return false;
        });
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        if (mSelectAlternativaViewListener != null) {
            // The value is read back from the spinner's selected item rather than from position.
            mSelectAlternativaViewListener.onAlternativaSelecionada(getAlternativaSelecionada());
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }

    /**
     * Visibility is toggled on the field's parent, so the whole container around the field appears
     * or disappears.
     */
    public void showDescricao() {
        ((ViewGroup) mEdtDescricao.getParent()).setVisibility(VISIBLE);
    }

    public void hideDescricao() {
        ((ViewGroup) mEdtDescricao.getParent()).setVisibility(GONE);
    }

    public void setDescricao(final String descricao) {
        mEdtDescricao.setText(descricao);
    }

    public String getDescricao() {
        // Leading and trailing spaces are removed, so a description made only of spaces comes back
        // empty.
        return mEdtDescricao.getText().toString().trim();
    }

    public void setSelectAlternativaViewListener(@NonNull final SelectAlternativaViewListener onCheckedChangedListener) {
        mSelectAlternativaViewListener = onCheckedChangedListener;
    }

    public void setAlternativas(@NonNull final List<Alternativa> alternativas) {
        // ArrayAdapter displays each Alternativa by its toString text, in both the closed spinner
        // and the dropdown.
        final ArrayAdapter<Alternativa> adapter = new ArrayAdapter(getContext(),
                android.R.layout.simple_spinner_item,
                alternativas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpnAlternativas.setAdapter(adapter);
    }

    public void setAlternativaSelectedPosition(final int position) {
        mSpnAlternativas.setSelection(position);
    }

    public Alternativa getAlternativaSelecionada() {
        // The cast assumes the adapter was filled by setAlternativas.
        return (Alternativa) mSpnAlternativas.getSelectedItem();
    }
}
