/*
 * A selection custom field: a click-to-select text box whose choices are mCampo's opcoesSelecao.
 * Clicking opens a PrologSearchDialog over the same options wrapped as CustomFieldSpinnerItem, and
 * the chosen title becomes the selected item. The answer is sent as a one-element selection list
 * with null text, the reverse of the text field.
 */
package br.com.fenlalin.prolog.customfields.views.spinner;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.kpi.base.PrologSearchDialogCaller;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchDialog;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoParaRealizacao;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;
import br.com.fenlalin.prolog.customfields.views.CustomFieldView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;

/**
 * View customizada para o PROLOG_SEARCH que lida com o UI necessário para o item
 */
public final class CustomFieldSpinner extends CustomFieldView implements ClickToSelectEditText.OnClickToOpenSelectionListener {

    private ClickToSelectEditText<String> mClickToSelectEditText;
    private TextInputLayout mTxtInputLayout;
    /**
     * Filled once in init and passed again to each search dialog opened.
     */
    private final ArrayList<CustomFieldSpinnerItem> mItems = new ArrayList<>();

    public CustomFieldSpinner(@NonNull final Context context,
                              @NonNull final CampoPersonalizadoParaRealizacao campo) {
        super(context, campo);
        init(context);
    }

    private void init(@NonNull final Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.partial_custom_field_spinner, this, false);
        mTxtInputLayout = view.findViewById(R.id.txtInputLayout_customField);
        mClickToSelectEditText = view.findViewById(R.id.clickToSelect_customField);
        mClickToSelectEditText.setItems(mCampo.getOpcoesSelecao());
        mClickToSelectEditText.setOpeningMode(3);
        mClickToSelectEditText.setOnClickToOpenSelectionListener(this);

        mTxtInputLayout.setHint(mCampo.getNomeCampo());
        if (!TextUtils.isEmpty(mCampo.getTextoAuxilioPreenchimento())) {
            mTxtInputLayout.setHelperTextEnabled(true);
            mTxtInputLayout.setHelperText(mCampo.getTextoAuxilioPreenchimento());
        }

        // With null options mItems stays empty and the search dialog has no entries.
        if (mCampo.getOpcoesSelecao() != null) {
            for (int i = 0; i < mCampo.getOpcoesSelecao().size(); i++) {
                mItems.add(new CustomFieldSpinnerItem(mCampo.getOpcoesSelecao().get(i)));
            }
        }

        addCustomFieldView(view);
    }

    @Override
    public boolean isCampoObrigatorioPendente() {
        // Pending means required and nothing selected; a null message is shown as an empty string.
        if (mCampo.isPreenchimentoObrigatorio() && !mClickToSelectEditText.hasItemSelected()) {
            mTxtInputLayout.setError(StringUtils.nullToEmpty(mCampo.getMensagemCasoCampoNaoPreenchido()));
            return true;
        }

        return false;
    }

    @Override
    public boolean temResposta() {
        return mClickToSelectEditText.hasItemSelected();
    }

    @Nullable
    @Override
    public CampoPersonalizadoResposta getResposta() {
        if (temResposta()) {
            // Only one option can be chosen, so the selection list always holds exactly one item.
            return new CampoPersonalizadoResposta(
                    mCampo.getCodigo(),
                    mCampo.getTipoCampo(),
                    null,
                    Collections.singletonList(mClickToSelectEditText.getSelectedItem())
            );
        }

        return null;
    }

    @Override
    public void setResposta(@Nullable final CampoPersonalizadoResposta resposta) {
        // Only the first entry of the list is restored and any others are ignored. A null or empty
        // list leaves the current selection unchanged.
        if (resposta != null
                && resposta.getRespostaListaSelecao() != null
                && !resposta.getRespostaListaSelecao().isEmpty()) {
            mClickToSelectEditText.setItemSelected(resposta.getRespostaListaSelecao().get(0));
        }
    }

    @Override
    public void onClickToOpenSelection(@NonNull final ClickToSelectEditText<?> clickToSelectEditText) {
        // A new dialog is built on every click. Picking an item clears the required-field error,
        // selects the item by its title and closes the dialog.
        final PrologSearchDialog<CustomFieldSpinnerItem> dialog = new PrologSearchDialog<>(
                getContext(),
                mCampo.getNomeCampo(),
                getContext().getString(R.string.custom_fields_pesquisar),
                mItems,
                (searchDialog, item, position) -> {
                    mTxtInputLayout.setErrorEnabled(false);
                    mClickToSelectEditText.setItemSelected(item.getTitle());
                    searchDialog.dismiss();
                },
                true,
                PrologSearchDialogCaller.CUSTOM_FIELD_SPINNER);
        dialog.show();
    }
}
