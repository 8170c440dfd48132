/*
 * Shows a vertical form that registers a band brand, a band model or a tire model, depending on
 * the mode passed to setupView. That mode decides which inputs are visible and how save is
 * validated. The brand dropdown is filled through setupMarcas or setupMarca, and setSelectionMarca
 * needs one of them to have run first. Pressing save, or the keyboard's Done action on the groove
 * height field, checks the visible fields and shows inline errors; if all pass, it builds a Marca,
 * ModeloBanda or ModeloPneu from the trimmed text and hands it to the listener. Focusing a text
 * field clears its error, and cancel only forwards to the listener.
 */
package br.com.fenlalin.prolog.frota.pneu.cadastro_edicao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.watcher.AlturaSulcoTextWatcher;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import static br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.TipoCadastro.CADASTRO_MARCA_BANDA;
import static br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.TipoCadastro.CADASTRO_MODELO_BANDA;
import static br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.TipoCadastro.CADASTRO_MODELO_PNEU;

public class CadastroMarcaModeloView extends LinearLayout implements View.OnClickListener,
		TextView.OnEditorActionListener {

	/**
	 * Backing list for the brand dropdown. setSelectionMarca looks up positions in it, so it must
	 * hold the same items as mEdtMarca; setupMarcas and setupMarca both keep the two in step.
	 */
	private List<Marca> mMarcas;
	/**
	 * Stays 0 until setupView runs, and 0 matches no TipoCadastro case, so save does nothing
	 * before then.
	 */
	@TipoCadastro
	private
	int mTipoCadastro;
	/**
	 * Set only by setSelectionMarca; a brand picked later in the dropdown does not update it, so
	 * the band model save passes it as-is to the listener.
	 */
	private Marca mMarcaSelected;
	private ClickToSelectEditText<Marca> mEdtMarca;
	private TextInputLayout mTxtInputLayoutMarca;
	private TextInputLayout mTxtInputLayoutMarcaBanda;
	private TextInputLayout mTxtInputLayoutModelo;
	private TextInputLayout mTxtInputLayoutQtdSulcos;
	private TextInputLayout mTxtInputLayoutAlturaSulcos;
	private EditText mEdtMarcaBanda;
	private EditText mEdtModelo;
	private EditText mEdtQtdSulcos;
	private EditText mEdtAlturaSulcos;

	/**
	 * Utilizado para faciliar a comunicação com a Activity que contem está View.
	 */
	private CadastroMarcaModeloListener mListener;

	public CadastroMarcaModeloView(Context context) {
		super(context);
		init(context);
	}

	public CadastroMarcaModeloView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Runs from both constructors: inflates the layout into this view, looks up the inputs and
	 * wires the listeners. In the layout editor preview it switches to tire model mode so that all
	 * model fields show.
	 */
	private void init(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		View view = inflate(context, R.layout.cadastro_marca_modelo_view, this);
		// Marca
		mTxtInputLayoutMarca = view.findViewById(R.id.txtInputText_marca);
		mEdtMarca = view.findViewById(R.id.edt_marca);
		// Marca banda
		mTxtInputLayoutMarcaBanda = view.findViewById(R.id.txtInputText_marcaBanda);
		mEdtMarcaBanda = view.findViewById(R.id.edt_marcaBanda);
		// Each text field clears its own error when it gains focus. The brand dropdown gets no
		// such listener, so its error is not cleared here.
		mEdtMarcaBanda.setOnFocusChangeListener((focusedView, hasFocus) -> {
			if (hasFocus) {
				removeErrorMessage(focusedView);
			}
		});
		mEdtQtdSulcos = view.findViewById(R.id.edt_qtdSulcos);
		// Modelo
		mTxtInputLayoutModelo = view.findViewById(R.id.txtInputText_modelo);
		mEdtModelo = view.findViewById(R.id.edt_modelo);
		mEdtModelo.setOnFocusChangeListener((focusedView, hasFocus) -> {
			if (hasFocus) {
				removeErrorMessage(focusedView);
			}
		});
		// Qtd Sulcos
		mTxtInputLayoutQtdSulcos = view.findViewById(R.id.txtInputText_qtdSulcos);
		mEdtQtdSulcos = view.findViewById(R.id.edt_qtdSulcos);
		mEdtQtdSulcos.setOnFocusChangeListener((focusedView, hasFocus) -> {
			if (hasFocus) {
				removeErrorMessage(focusedView);
			}
		});
		// Altura sulcos
		mTxtInputLayoutAlturaSulcos = view.findViewById(R.id.txtInputText_alturaSulcos);
		mEdtAlturaSulcos = view.findViewById(R.id.edt_alturaSulcos);
		mEdtAlturaSulcos.setOnEditorActionListener(this);
		mEdtAlturaSulcos.setOnFocusChangeListener((focusedView, hasFocus) -> {
			if (hasFocus) {
				removeErrorMessage(focusedView);
			}
		});
		// TextWatcher da altura dos sulcos
		new AlturaSulcoTextWatcher(mEdtAlturaSulcos);
		view.findViewById(R.id.btn_cancelar).setOnClickListener(this);
		view.findViewById(R.id.btn_salvar).setOnClickListener(this);
		if (isInEditMode()) {
			setupView(CADASTRO_MODELO_PNEU);
		}
	}

	/**
	 * Quando o edit text recebe o foco, remove a mensagem de erro do seu campo.
	 */
	private void removeErrorMessage(View view) {
		// Maps the focused field's id to its TextInputLayout; setErrorEnabled(false) hides the
		// message set by setErrorMessage. Any other id is ignored.
		switch (view.getId()) {
			case R.id.edt_marcaBanda:
				mTxtInputLayoutMarcaBanda.setErrorEnabled(false);
				break;
			case R.id.edt_modelo:
				mTxtInputLayoutModelo.setErrorEnabled(false);
				break;
			case R.id.edt_qtdSulcos:
				mTxtInputLayoutQtdSulcos.setErrorEnabled(false);
				break;
			case R.id.edt_alturaSulcos:
				mTxtInputLayoutAlturaSulcos.setErrorEnabled(false);
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only Done on the groove height field, the last input, triggers save. Returning true
		// consumes the action, while any other field or action returns false so default handling
		// continues.
		if (v.getId() == R.id.edt_alturaSulcos && actionId == EditorInfo.IME_ACTION_DONE) {
			AndroidUtils.closeVirtualKeyboard(getContext(), v);
			onClickSalvar();
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_cancelar:
				// Cancel does nothing when no listener has been set.
				if (mListener != null)
					mListener.onClickCancelar();
				break;
			case R.id.btn_salvar:
				onClickSalvar();
				break;
			default:
				break;
		}
	}

	public void setListener(CadastroMarcaModeloListener listener) {
		mListener = listener;
	}

	/**
	 * Records the mode that onClickSalvar switches on, so it must be called before save can do
	 * anything. Band brand mode shows only the free-text brand field; both model modes show the
	 * brand dropdown plus name, groove count and groove height.
	 */
	public void setupView(@TipoCadastro int tipoCadastro) {
		mTipoCadastro = tipoCadastro;
		switch (tipoCadastro) {
			case CADASTRO_MARCA_BANDA:
				hideLayoutModelos();
				hideDropDownMarca();
				showInputMarcaBanda();
				break;
			case CADASTRO_MODELO_BANDA:
				// In band model mode the brand layout is disabled, so the brand set by
				// setSelectionMarca is shown but cannot be changed here. Tire model mode
				// re-enables it, because setupView may be called again with another mode.
				mTxtInputLayoutMarca.setEnabled(false);
				showLayoutModelos();
				showDropDownMarca();
				hideInputMarcaBanda();
				break;
			case CADASTRO_MODELO_PNEU:
				mTxtInputLayoutMarca.setEnabled(true);
				showLayoutModelos();
				showDropDownMarca();
				hideInputMarcaBanda();
				break;
			default:
				break;
		}
	}

	public void setupMarcas(final List<Marca> marcas) {
		mMarcas = marcas;
		mEdtMarca.setItems(marcas);
	}

	/**
	 * Wraps a single brand in a new list so the dropdown offers only that one; setSelectionMarca
	 * with the same brand then resolves to position 0.
	 */
	public void setupMarca(final Marca marca) {
		mMarcas = new ArrayList<>();
		mMarcas.add(marca);
		mEdtMarca.setItems(mMarcas);
	}

	public void setSelectionMarca(final Marca marca) {
		Preconditions.checkNotNull(mEdtMarca, "mEdtMarca deve ser populado com um ArrayAdapter");
		Preconditions.checkNotNull(mMarcas, "mMarcas deve ser instanciado com a lista de marcas");
		// indexOf compares with equals and gives -1 when the brand is not in mMarcas; that value
		// is passed on unchanged.
		mEdtMarca.setItemSelectedPosition(mMarcas.indexOf(marca));
		mMarcaSelected = marca;
	}

	/**
	 * Band brand mode checks only the free-text brand field, while both model modes check brand,
	 * name, groove count and height in that order.
	 */
	private void onClickSalvar() {
		switch (mTipoCadastro) {
			case CADASTRO_MARCA_BANDA:
				//Verifica se o campo de marca está ok
				if (isFieldOk(mTxtInputLayoutMarcaBanda, R.string.text_pneu_cadastro_edicao_erro_selecione_marca))
					onSendMarcaBanda();
				break;
			case CADASTRO_MODELO_BANDA:
				// Each isFieldOk call sits to the left of &&, so it always runs and every empty
				// field gets its error at once; the && only carries earlier failures forward.
				// Example: with no brand selected and the name filled, marcaOk is false and
				// modeloOk is true && false = false, yet groove count and height are still checked
				// and marked.
				boolean marcaOk =
						isFieldOk(mTxtInputLayoutMarca, R.string.text_pneu_cadastro_edicao_erro_selecione_marca);
				boolean modeloOk =
						isFieldOk(mTxtInputLayoutModelo, R.string.text_pneu_cadastro_edicao_erro_selecione_modelo)
								&& marcaOk;
				boolean qtdSulcosOk =
						isFieldOk(mTxtInputLayoutQtdSulcos, R.string.text_pneu_cadastro_edicao_erro_selecione_qtd_sulcos)
								&& modeloOk;
				boolean alturaOk = isFieldOk(mTxtInputLayoutAlturaSulcos,
						R.string.text_pneu_cadastro_edicao_erro_insira_altura_sulco)
						&& qtdSulcosOk;
				if (alturaOk)
					onSendModeloBanda();
				break;
			case CADASTRO_MODELO_PNEU:
				marcaOk =
						isFieldOk(mTxtInputLayoutMarca, R.string.text_pneu_cadastro_edicao_erro_selecione_marca);
				modeloOk =
						isFieldOk(mTxtInputLayoutModelo, R.string.text_pneu_cadastro_edicao_erro_selecione_modelo)
								&& marcaOk;
				qtdSulcosOk =
						isFieldOk(mTxtInputLayoutQtdSulcos, R.string.text_pneu_cadastro_edicao_erro_selecione_qtd_sulcos)
								&& modeloOk;
				alturaOk = isFieldOk(mTxtInputLayoutAlturaSulcos,
						R.string.text_pneu_cadastro_edicao_erro_insira_altura_sulco)
						&& qtdSulcosOk;
				if (alturaOk)
					onSendModeloPneu();
				break;
			default:
				break;
		}
	}

	private void onSendMarcaBanda() {
		// With no listener set, nothing is built or sent.
		if (mListener != null) {
			Marca marca = new Marca();
			marca.nome = mEdtMarcaBanda.getText().toString().trim();
			mListener.onClickSalvarMarcaBanda(marca);
		}
	}

	private void onSendModeloBanda() {
		if (mListener != null) {
			ModeloBanda modeloBanda = new ModeloBanda();
			modeloBanda.nome = mEdtModelo.getText().toString().trim();
			// The trimmed text is parsed as an int; validation beforehand only ensures it is not
			// blank.
			modeloBanda.quantidadeSulcos = Integer.parseInt(mEdtQtdSulcos.getText().toString().trim());
			modeloBanda.alturaSulcos = AlturaSulcoTextWatcher.getAlturaSulcos(mEdtAlturaSulcos);
			mListener.onClickSalvarModeloBanda(mMarcaSelected, modeloBanda);
		}
	}

	private void onSendModeloPneu() {
		if (mListener != null) {
			ModeloPneu pneu = new ModeloPneu();
			pneu.nome = mEdtModelo.getText().toString().trim();
			pneu.quantidadeSulcos = Integer.parseInt(mEdtQtdSulcos.getText().toString().trim());
			pneu.alturaSulcos = AlturaSulcoTextWatcher.getAlturaSulcos(mEdtAlturaSulcos);
			// Unlike the band model save, the brand comes from the dropdown's current selection,
			// which validation has just confirmed is not null.
			mListener.onClickSalvarModeloPneu(mEdtMarca.getSelectedItem(), pneu);
		}
	}

	private boolean isFieldOk(final TextInputLayout textInputLayout, int errorMessage) {
		final EditText editText = textInputLayout.getEditText();
		// A dropdown field counts as filled only when an item is selected, and a plain field only
		// when its trimmed text is non-empty, so "   " fails. A failure shows the message on the
		// layout, but a success does not clear an error already shown.
		if (editText instanceof ClickToSelectEditText) {
			if (((ClickToSelectEditText) editText).getSelectedItem() == null) {
				setErrorMessage(textInputLayout, errorMessage);
				return false;
			}
		} else {
			if (editText.getText().toString().trim().isEmpty()) {
				setErrorMessage(textInputLayout, errorMessage);
				return false;
			}
		}
		return true;
	}

	private void setErrorMessage(final TextInputLayout textInputLayout, final int errorMessage) {
		// setError takes the text itself, so the resource id is resolved through the view's
		// Context.
		textInputLayout.setError(getContext().getString(errorMessage));
	}

	/**
	 * GONE rather than INVISIBLE, so hidden fields take no space in the vertical layout.
	 */
	private void hideLayoutModelos() {
		mTxtInputLayoutModelo.setVisibility(View.GONE);
		mTxtInputLayoutQtdSulcos.setVisibility(View.GONE);
		mTxtInputLayoutAlturaSulcos.setVisibility(View.GONE);
	}

	private void showLayoutModelos() {
		mTxtInputLayoutModelo.setVisibility(View.VISIBLE);
		mTxtInputLayoutQtdSulcos.setVisibility(View.VISIBLE);
		mTxtInputLayoutAlturaSulcos.setVisibility(View.VISIBLE);
	}

	private void showInputMarcaBanda() {
		mTxtInputLayoutMarcaBanda.setVisibility(View.VISIBLE);
		mEdtMarcaBanda.setVisibility(View.VISIBLE);
	}

	/**
	 * The layout and its inner EditText change visibility together.
	 */
	private void hideInputMarcaBanda() {
		mTxtInputLayoutMarcaBanda.setVisibility(View.GONE);
		mEdtMarcaBanda.setVisibility(View.GONE);
	}

	private void hideDropDownMarca() {
		mTxtInputLayoutMarca.setVisibility(View.GONE);
		mEdtMarca.setVisibility(View.GONE);
	}

	private void showDropDownMarca() {
		mTxtInputLayoutMarca.setVisibility(View.VISIBLE);
		mEdtMarca.setVisibility(View.VISIBLE);
	}
}
