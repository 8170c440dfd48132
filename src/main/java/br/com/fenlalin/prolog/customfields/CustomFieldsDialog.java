package br.com.fenlalin.prolog.customfields;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.FieldsKeyboardView;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.DialogStyler;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoParaRealizacao;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;
import br.com.fenlalin.prolog.customfields.views.CustomFieldEditText;
import br.com.fenlalin.prolog.customfields.views.CustomFieldView;
import br.com.fenlalin.prolog.customfields.views.spinner.CustomFieldSpinner;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Diálogo o qual possuí todos os campos personalizados e interage com o usuário a fim  de possuir seus valores para
 * envio ao servidor.
 * Esse diálogo sempre deve ser usado via fragment na intenção de fornecer o objeto que implementará os callbacks dos
 * campos personalizados. Não é possível usar sem isso, traremos uma exceção para o frontend.
 */
public final class CustomFieldsDialog extends BaseDialog implements View.OnFocusChangeListener,
                                                                    TextView.OnEditorActionListener,
                                                                    View.OnTouchListener {

    private static final String TAG = "CustomFieldsDialog";
    public static final String EXTRA_CAMPOS_PARA_REALIZACAO = "extra::campos_para_realizacao";
    public static final String EXTRA_ENABLE_CUSTOM_KEYBOARD = "extra::enable_custom_keyboard";
    public static final String EXTRA_SAVED_RESPOSTAS        = "extra::saved_respostas";
    @Nullable
    private List<CampoPersonalizadoParaRealizacao> mCampos;
    @Nullable
    private List<CampoPersonalizadoResposta> mRespostas;
    private Boolean mEnableCustomKeyboard;
    private ViewGroup mLayoutCampos;
    private ViewGroup mLayoutOverlayKeyboard;
    private ScrollView mScrollView;
    private FieldsKeyboardView mKeyboard;
    private Button mBtnConfirmar;
    private Button mBtnCancelar;
    private CustomFieldsListener mListener;

    public interface CustomFieldsListener {

        /**
         * Ação a qual devemos executar assim que o usuário confirmar as a resposta dos campos personalizados.
         *
         * @param respostas Lista de respostas para cada campo.
         */
        void onCamposRespondidos(@NonNull final List<CampoPersonalizadoResposta> respostas);

        /**
         * Ação a qual devemos executar assim que clicarem em "Fechar" ou simplesmente "Cancelar" o diálogo.
         */
        void onPreenchimentoCancelado();
    }

    /**
     * Método de fábrica, passamos uma lista de campos para serem utilizados para montar o diálogo.
     *
     * @param campos Lista de campos que serão montados no layout dianmicamente.
     *
     * @return Uma nova instancia do diálogo de campos personalizados.
     */
    @NonNull
    public static DialogFragment newInstance(
            @NonNull final List<CampoPersonalizadoParaRealizacao> campos,
            final boolean enableCustomKeyboard,
            @NonNull final List<CampoPersonalizadoResposta> respostas) {

        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_CAMPOS_PARA_REALIZACAO, Parcels.wrap(campos));
        // The boolean is wrapped with Parcels so that it is read back the same way as the lists,
        // through Parcels.unwrap.
        args.putParcelable(EXTRA_ENABLE_CUSTOM_KEYBOARD, Parcels.wrap(enableCustomKeyboard));
        args.putParcelable(EXTRA_SAVED_RESPOSTAS, Parcels.wrap(respostas));
        final DialogFragment fragment = new CustomFieldsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Método para criar o diálogo de campos personalizados sem possuir um buffer de respostas para popular os campos.
     * Isso é útil na hora de iniciar a realização de uma atividade.
     *
     * @param campos              Campos que estarão presentes no diálogo.
     * @param enableCustomKeyboard Se o teclado personalizado deve ser habilitado.
     *
     * @return Um fragment com todos os dados necessários.
     */
    @NonNull
    public static DialogFragment newInstance(
            @NonNull final List<CampoPersonalizadoParaRealizacao> campos,
            final boolean enableCustomKeyboard) {
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_CAMPOS_PARA_REALIZACAO, Parcels.wrap(campos));
        args.putParcelable(EXTRA_ENABLE_CUSTOM_KEYBOARD, Parcels.wrap(enableCustomKeyboard));
        final DialogFragment fragment = new CustomFieldsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        final Fragment parentFragment = getParentFragment();
        try {
            // Casting a null parent fragment succeeds in Java, so mListener is null when there is
            // no parent. A parent that does not implement the interface fails here with a message
            // naming its class.
            mListener = (CustomFieldsListener) parentFragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(parentFragment.getClass().getSimpleName() + " must implement " +
                    CustomFieldsListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        // The fields and the keyboard flag are only read when both keys are present. Saved answers
        // are optional. The two-argument factory omits them, so an empty list is used.
        if (bundle != null && bundle.containsKey(EXTRA_CAMPOS_PARA_REALIZACAO) && bundle.containsKey(EXTRA_ENABLE_CUSTOM_KEYBOARD)) {
            mCampos = Parcels.unwrap(bundle.getParcelable(EXTRA_CAMPOS_PARA_REALIZACAO));
            mEnableCustomKeyboard = Parcels.unwrap(bundle.getParcelable(EXTRA_ENABLE_CUSTOM_KEYBOARD));
            if (bundle.containsKey(EXTRA_SAVED_RESPOSTAS)) {
                mRespostas = Parcels.unwrap(bundle.getParcelable(EXTRA_SAVED_RESPOSTAS));
            } else {
                mRespostas = new ArrayList<>();
            }
        }
    }

    @NonNull
    @Override
    @SuppressWarnings("ConstantConditions")
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        DialogStyler.noTitle(dialog);
        return dialog;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onStart() {
        super.onStart();

        DialogStyler.stretchWidth(getDialog());
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_custom_fields, container, false);
        mLayoutCampos = view.findViewById(R.id.layout_campos);
        mKeyboard = view.findViewById(R.id.keyboardView);
        mBtnConfirmar = view.findViewById(R.id.btn_confirmarPreenchimentoCampos);
        mBtnCancelar = view.findViewById(R.id.btn_cancelarPreenchimentoCampos);
        mLayoutOverlayKeyboard = view.findViewById(R.id.layout_overlayKeyboard);
        mScrollView = view.findViewById(R.id.scrollView_fields);
        final FrameLayout layoutKeyboard = view.findViewById(R.id.viewGroup_keyboard);
        // The keyboard container is only made visible here. When the custom keyboard is disabled,
        // it stays in whatever visibility the layout declares.
        if (mEnableCustomKeyboard) {
            layoutKeyboard.setVisibility(View.VISIBLE);
        }
        // The fields are created before the keyboard listener and the buttons are set up. The
        // confirm and cancel handlers read the views added here.
        criaCampos();
        setupKeyboardView();
        setupButtons();
        return view;
    }

    @Override
    public void onDetach() {
        // Clearing the listener on detach keeps the dialog from calling back into a fragment it is
        // no longer attached to.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        // The tag holds the field's TextInputLayout. On focus, the custom keyboard is enabled and
        // the layout's error state is cleared. Losing focus, or focusing a view without a tag,
        // disables the keyboard and shows the overlay again.
        if (hasFocus && v.getTag() != null) {
            // Se o EditText tiver a tag é porque ele está em um TextInputLayout e a resposta de foco deve ser enviada
            // ao TextInputLayout, nao ao EditText, pois, ele que possui os atributos para termos a mensagem de
            // erro/ajuda e o floating label.
            enableCustomKeyboard(v);
            ((TextInputLayout) v.getTag()).setErrorEnabled(false);
        } else {
            disableCustomKeyboard();
        }
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Editor actions are consumed after the soft keyboard is closed, so the system keyboard
        // does not stay open after "done" or "next".
        AndroidUtils.closeVirtualKeyboard(v.getContext(), v);
        return true;
    }

    /**
     * Touch handler for fields created with the custom keyboard. It lets the user place the cursor
     * and select text without the system soft keyboard opening. The event is always consumed.
     */
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        ProLogger.d(TAG, "onTouch(...) -> Horizontal e EditText clicado");
        final EditText editText = (EditText) v;
        // The selection is read before the touch is dispatched, because dispatching it can move
        // the selection. MOVE and UP restore these values.
        final int selectionStart = editText.getSelectionStart();
        final int selectionEnd = editText.getSelectionEnd();

        final Layout layout = editText.getLayout();
        // The input type is switched to TYPE_NULL only while the EditText handles the touch. This
        // stops that handling from opening the soft keyboard. The original type is restored right
        // after, so the field keeps its input behaviour.
        final int inputType = editText.getInputType(); // save input type
        editText.setInputType(InputType.TYPE_NULL); // disable editing
        editText.onTouchEvent(event); // fire event
        editText.setInputType(inputType); // restore input type

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Layout coordinates include the EditText's scroll, so the scroll offset is added
                // to the raw touch point before looking up the line and offset.
                final float x = event.getX() + editText.getScrollX();
                final float y = event.getY() + editText.getScrollY();
                if (layout != null) {
                    final int line = layout.getLineForVertical((int) y);
                    final int offset = layout.getOffsetForHorizontal(line, x);
                    // With offset 0 the selection is left wherever the dispatched touch put it. A
                    // touch past the end of the line puts the cursor at that offset. Otherwise the
                    // cursor goes one position before it. For example, touching inside the text at
                    // offset 3 selects position 2.
                    if (offset > 0)
                        if (x > layout.getLineMax(line)) {
                            editText.setSelection(offset);
                        } else {
                            editText.setSelection(offset - 1);
                        }
                }
                break;

            // Dragging would otherwise change the selection. Restoring the values read before
            // dispatch keeps the cursor where ACTION_DOWN or the keyboard left it.
            case MotionEvent.ACTION_MOVE:
                editText.setSelection(selectionStart, selectionEnd);
                break;

            case MotionEvent.ACTION_UP:
                editText.setSelection(selectionStart, selectionEnd);
                break;
        }

        return true;
    }

    private void setupButtons() {
        mBtnConfirmar.setOnClickListener(view -> onClickConfirmarPreenchimentoCampos());
        mBtnCancelar.setOnClickListener(view -> onClickCancelarPreenchimentoCampos());
    }

    /**
     * Com o overlay por cima de todos os elementos, o usuário ao tocar em um elemento da tela que tenha foco será
     * courpado pelo overlay que está acima de todos os elementos de layout e levado a um elemento chamado
     * 'layout_overlayKeyboard' o qual é institivo ao usuário que ele deve a tocar para habilitar o teclado de campos
     * personalizados. Essa lógica precisa estar no 'onFocusChange' para quando um campo do tipo edit_text perde o foco,
     * não permitindo que um teclado virtual seja aberto.
     */
    private void enableCustomKeyboard(final View focusedView) {
        // The overlay is hidden and the keyboard enabled before the Activity check. This means
        // they take effect even when there is no Activity to hide the system keyboard.
        mLayoutOverlayKeyboard.setVisibility(View.GONE);
        mKeyboard.setEnabled(true);

        if (getActivity() == null) {
            // Não temos nenhuma Activity para gerenciar o teclado virtual, podemos apenas sair.
            return;
        }
        // Aqui ocultaremos o teclado virtual do Android para usar apenas o personalizado.
        final InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * Configurações iniciais do teclado personalizado, precisamos implementar um listener que irá gerenciar o input do
     * usuário na determinadya {@link android.widget.EditText} a qual está focada (selecionada pelo usuário).
     */
    private void setupKeyboardView() {
        if (mKeyboard != null) {
            mKeyboard.setKeyboardListener(new FieldsKeyboardView.KeyboardListener() {
                @Override
                public void onKeyClicked(@NonNull final CharSequence key) {
                    ProLogger.d(TAG, "onKeyClicked()");
                    final EditText editTextFocado = getCurrentFocusedEditText();
                    if (editTextFocado != null) {
                        // The pressed key replaces the current selection, or is inserted at the
                        // cursor when start equals end. For example, with text "1234", selection
                        // 1..3 and key "9", the result is "1" + "9" + "4" = "194".
                        final int selectionStart = editTextFocado.getSelectionStart();
                        final int selectionEnd = editTextFocado.getSelectionEnd();
                        final String text = editTextFocado.getText().toString();
                        // Obtemos o texto que anda está presente/ordenado até a posição onde o cursor/seleção está.
                        final String sequenciaKey = text.substring(0, selectionStart);
                        // Obtemos o texto que ainda está presente/ordenado após o cursor/seleção.
                        final String restanteText = text.substring(selectionEnd, text.length());
                        // Constroi a nova String com o texto antigo até a posição do cursor + a nova tecla clicada,
                        // por fim, montamos juntos o restante do texto anterior após o cursor.
                        final String newEditTextValue = sequenciaKey + key + restanteText;
                        // Salva a posição atual do cursor para recoloca-lo igual na nova string que criamos.
                        final int selectionValue = sequenciaKey.length();
                        editTextFocado.setText(newEditTextValue);
                        // The cursor goes one position after the start of the replaced range, so
                        // in the "194" example it ends at 2. setText resets the selection, which
                        // is why it is set again here.
                        editTextFocado.setSelection(selectionValue + 1);
                    }
                }

                @Override
                public void onBackspaceClicked() {
                    ProLogger.d(TAG, "onBackspaceClicked()");
                    final EditText editTextFocado = getCurrentFocusedEditText();
                    if (editTextFocado != null) {
                        // Only an ACTION_DOWN KEYCODE_DEL event is sent to the focused field. The
                        // field's own key handling deletes one character or the current selection.
                        final KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_DEL);
                        editTextFocado.dispatchKeyEvent(keyEvent);
                    }
                }

                @Override
                public void onBackspaceLongPressed() {
                    ProLogger.d(TAG, "onBackspaceLongPressed()");
                    final EditText editTextFocado = getCurrentFocusedEditText();
                    if (editTextFocado != null) {
                        // A long press on backspace clears the whole field at once.
                        editTextFocado.setText("");
                    }
                }

                @Nullable
                private EditText getCurrentFocusedEditText() {
                    // Key presses only reach the view that currently has focus inside the dialog.
                    // Returning null when that view is not an EditText makes the keyboard do
                    // nothing.
                    final View view = getCurrentFocus();
                    if (view instanceof EditText) {
                        return (EditText) view;
                    }
                    return null;
                }
            });
        }
    }

    @Nullable
    private View getCurrentFocus() {
        // This is called from keyboard callbacks. It throws when the fragment has no dialog,
        // instead of returning a null focus.
        if (getDialog() == null) {
            throw new IllegalStateException("Nenhum dialog existente.");
        }
        return getDialog().getCurrentFocus();
    }

    /**
     * Método que irá fazer com que o overlay fique de forma visivel ao usuário, trazendo assim o conceito de cancelar
     * as operações do teclado customizado, informando que ele está off neste momento. Aqui também desabilitamos a forma
     * com a qual o {@link br.com.fenlalin.prolog.commons.ui.custom.FieldsKeyboardView} interage, não recebendo mais eventos
     * de teclado, dessa forma não tendo chance de adicionar um valor em um {@link android.widget.EditText}
     * não desejado.
     */
    private void disableCustomKeyboard() {
        mLayoutOverlayKeyboard.setVisibility(View.VISIBLE);
        // A disabled keyboard no longer sends keys, so text cannot go into a field that has lost
        // focus.
        mKeyboard.setEnabled(false);
    }

    /**
     * Método responsável por iterar sobre os campos e montar o layout, para cada tipo de campo temos um layout/lógica
     * diferente, assim que for encontrado uma tipo de dado não esperado o método deve apenas logar um warning e
     * continuar.
     * Além disso, para edittext deve ser adicionado a lógica para não permitir que o teclado padrão do android seja
     * aberto, pois aqui usamos o customizado. Isso é feito no próprio layout e nos listeners do mesmo adicionando o
     * listener de focus change e onEditorAction.
     */
    private void criaCampos() {
        if (mCampos == null) return;

        final Context context = mLayoutCampos.getContext();
        for (int i = 0; i < mCampos.size(); i++) {
            final CampoPersonalizadoParaRealizacao campo = mCampos.get(i);
            CampoPersonalizadoResposta resposta = null;
            // Saved answers are stored one per field view, so they are read by the index of the
            // next view to be added, not by the position in mCampos.
            if (mRespostas != null && mLayoutCampos.getChildCount() < mRespostas.size()) {
                // As respostas salvas estão na mesma ordem das views dos campos.
                resposta = mRespostas.get(mLayoutCampos.getChildCount());
            }
            CustomFieldView customFieldView = null;
            if (campo.getTipoCampo() != null) {
                switch (campo.getTipoCampo()) {
                    case TEXTO_MULTILINHAS:
                        // Passing this dialog gives the field its focus, editor and touch
                        // listeners, so the field works with the custom keyboard instead of the
                        // system one.
                        if (mEnableCustomKeyboard) {
                            customFieldView = new CustomFieldEditText(context, campo, this);
                        } else {
                            customFieldView = new CustomFieldEditText(context, campo);
                        }
                        customFieldView.setResposta(resposta);
                        break;
                    case LISTA_SELECAO:
                        // A selection list with null options is logged and not added. That field
                        // then has no view and no child index.
                        if (campo.getOpcoesSelecao() != null) {
                            customFieldView = new CustomFieldSpinner(context, campo);
                            customFieldView.setResposta(resposta);
                        } else {
                            ProLogger.e(TAG, "Campo de lista veio com opções nulas. Código campo: " +
                                    campo.getCodigo());
                        }
                        break;
                }

                if (customFieldView != null) {
                    // The check uses the position in mCampos, not the number of views added. Every
                    // field except the last one in mCampos gets a bottom margin.
                    if (i != mCampos.size() - 1) {
                        // Entao não é o último layout de campo, queremos adicionar um espaçamento a partir disso.
                        customFieldView.addMargimBottom();
                    }
                    customFieldView.requestLayout();
                    mLayoutCampos.addView(customFieldView);
                }
            } else {
                ProLogger.w(TAG, "Não sabemos como tratar esse tipo de campo de código: " + campo.getCodigo());
            }
        }
    }

    /**
     * Ouvinte de click para botão 'Confirmar' do teclado, precisamos verificar os campos preenchidos e em caso de
     * obrigatório garantir que o usuário os preencha.
     * Precisamos adicionar as respostas que o usuário adicionou aos campos em um List de respostas.
     * Ao enviar a lista com sucesso, dismiss().
     */
    private void onClickConfirmarPreenchimentoCampos() {
        final List<CampoPersonalizadoResposta> respostas = new ArrayList<>();
        boolean temPendenciaObrigatorio = false;
        boolean fezScroll = false;
        // Every child of mLayoutCampos is cast to CustomFieldView, so only CustomFieldView
        // instances may be added to this layout.
        for (int i = 0; i < mLayoutCampos.getChildCount(); i++) {
            final CustomFieldView customFieldView = (CustomFieldView) mLayoutCampos.getChildAt(i);
            // A required field that is still pending is never added to the answers. Fields with no
            // answer are left out as well, so the list can be shorter than the number of fields.
            if (customFieldView.isCampoObrigatorioPendente()) {
                temPendenciaObrigatorio = true;
                // Only the first pending field is scrolled into view. Every pending field shakes.
                if (!fezScroll) {
                    // Faça scroll apenas se anda não o fez a partida.
                    mScrollView.smoothScrollTo(0, customFieldView.getTop());
                    fezScroll = true;
                }
                AnimationUtils.fastHorizontalShake(customFieldView, 0L);
            } else if (customFieldView.temResposta()) {
                respostas.add(customFieldView.getResposta());
            }
        }
        // The listener is called and the dialog dismissed only when no required field is pending.
        // With a null listener, for example after onDetach or when there is no parent fragment,
        // pressing confirm does nothing.
        if (!temPendenciaObrigatorio && mListener != null) {
            KpiUtils.logCamposPersonalizadosRespondidos();
            // mRespostas takes the confirmed list, which holds only the answered fields.
            mRespostas = respostas;
            mListener.onCamposRespondidos(respostas);
            dismiss();
        }
    }

    /**
     * Aqui precisamos manter a lista de campos em respostas atualizada no listener em quem instanciou esse diálogo a
     * fim que, se necessário, o layout seja montado novamente ele já estará com os campos preenchido do jeito bacana,
     * maravilha.
     */
    private void onClickCancelarPreenchimentoCampos() {
        // When the sizes differ, mRespostas is cleared and the answers of all current views are
        // added to it. When they match, they overwrite it index by index. Both cases leave
        // mRespostas with one entry per view, in view order.
        final boolean isAddRespostaNaLista = mLayoutCampos.getChildCount() != mRespostas.size();
        if (isAddRespostaNaLista) {
            mRespostas.clear();
        }
        for (int i = 0; i < mLayoutCampos.getChildCount(); i++) {
            final CustomFieldView customFieldView = (CustomFieldView) mLayoutCampos.getChildAt(i);
            if (isAddRespostaNaLista) {
                // Caso seja a primeira edição a lista de respostas não terá nenhum elemento, aqui blindamos isso.
                mRespostas.add(customFieldView.getResposta());
            } else {
                // The answer is stored by view index, matching the index order criaCampos uses to
                // read saved answers.
                mRespostas.set(i, customFieldView.getResposta());
            }
        }
        // Essa lista criada pode ser acessada pela própria instancia que chamou o diálogo. Assim conseguiremos
        // informá-la para preencher os campos anteriores quando o diálogo for aberto novamente.
        mListener.onPreenchimentoCancelado();
        dismiss();
    }
}
