/*
 * A text-entry custom field: it inflates a TextInputLayout with an EditText, places it in the base
 * row left of the info icon, and shows the field name as hint. Its answer is the trimmed text. It
 * watches its own edits so that the error set by isCampoObrigatorioPendente is cleared as soon as
 * something is typed. The constructor that takes a CustomFieldsDialog also routes the EditText's
 * focus, editor-action and touch events to that dialog and stores the input layout as the
 * EditText's tag.
 */
package br.com.fenlalin.prolog.customfields.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.customfields.CustomFieldsDialog;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoParaRealizacao;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Representa o campo personalizado com a opção de entrada de texto.
 */
public final class CustomFieldEditText extends CustomFieldView implements TextWatcher {

    private TextInputLayout mTxtInputLayout;
    private EditText mEdt;

    public CustomFieldEditText(@NonNull final Context context,
                               @NonNull final CampoPersonalizadoParaRealizacao campo,
                               @NonNull final CustomFieldsDialog customFieldsDialog) {
        super(context, campo);
        init(context, customFieldsDialog);
    }

    public CustomFieldEditText(@NonNull final Context context,
                               @NonNull final CampoPersonalizadoParaRealizacao campo) {
        super(context, campo);
        init(context, null);
    }

    /**
     * Runs after the super constructor, so mCampo is already set. The layout is inflated without
     * attaching, because addCustomFieldView sets its weighted layout params and inserts it itself.
     */
    private void init(@NonNull final Context context, @Nullable final CustomFieldsDialog customFieldsDialog) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.partial_custom_field_edit_text, this, false);
        mTxtInputLayout = view.findViewById(R.id.txtInputLayout_customField);
        mEdt = view.findViewById(R.id.edt_customField);
        mEdt.addTextChangedListener(this);

        if (customFieldsDialog != null) {
            mEdt.setOnFocusChangeListener(customFieldsDialog);
            mEdt.setOnEditorActionListener(customFieldsDialog);
            mEdt.setOnTouchListener(customFieldsDialog);
            mEdt.setTag(mTxtInputLayout);
        }

        // The field's name is always the hint; helper text is only set when it exists.
        mTxtInputLayout.setHint(mCampo.getNomeCampo());
        if (!TextUtils.isEmpty(mCampo.getTextoAuxilioPreenchimento())) {
            mTxtInputLayout.setHelperTextEnabled(true);
            mTxtInputLayout.setHelperText(mCampo.getTextoAuxilioPreenchimento());
        }

        addCustomFieldView(view);
    }

    @Override
    public boolean isCampoObrigatorioPendente() {
        // Only whitespace counts as empty, so "   " in a required field is pending. A null error
        // message is shown as an empty string.
        if (mCampo.isPreenchimentoObrigatorio() && mEdt.getText().toString().trim().isEmpty()) {
            mTxtInputLayout.setError(StringUtils.nullToEmpty(mCampo.getMensagemCasoCampoNaoPreenchido()));
            return true;
        }

        return false;
    }

    @Override
    public boolean temResposta() {
        // A field holding only spaces has no answer.
        return !getTrimmedText().isEmpty();
    }

    @Override
    public void setResposta(final CampoPersonalizadoResposta resposta) {
        // A null answer or null text leaves the current text unchanged; it does not clear the
        // field.
        if (resposta != null && resposta.getResposta() != null) {
            mEdt.setText(resposta.getResposta());
        }
    }

    @Override
    public CampoPersonalizadoResposta getResposta() {
        // Returns null for an empty field, so a blank optional field produces no answer. The text
        // is stored trimmed and the selection list is null.
        if (temResposta()) {
            return new CampoPersonalizadoResposta(
                    mCampo.getCodigo(),
                    mCampo.getTipoCampo(),
                    getTrimmedText(),
                    null
            );
        }

        return null;
    }

    @NonNull
    public String getTrimmedText() {
        return mEdt.getText().toString().trim();
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Any non-empty content, spaces included, disables the error; the next
        // isCampoObrigatorioPendente call sets it again if the trimmed text is still empty.
        if (s.toString().length() > 0) {
            mTxtInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }
}
