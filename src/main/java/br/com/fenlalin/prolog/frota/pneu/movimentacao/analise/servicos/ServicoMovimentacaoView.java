package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.ui.watcher.CurrencyTextWatcher;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;

import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;

/**
 * Classe customizada de uma view utilizada para exibir um serviço de movimentação ao usuário durante
 * o processo de análise dessa movimentação, permitindo informar o custo do serviço.
 */
@SuppressLint("ViewConstructor")
abstract class ServicoMovimentacaoView extends LinearLayout implements ServicoMovimentacaoContract,
        TextWatcher {
    @Nullable
    private ServicoRealizadoItemAdapter mServicoRealizado;
    @NonNull
    private final TextView mTxtNomeServico;
    @NonNull
    private final TextInputLayout mTxtInputLayoutCusto;
    @NonNull
    private final EditText mEdtCusto;
    @NonNull
    private final CurrencyTextWatcher mCurrencyWatcher;

    public ServicoMovimentacaoView(@NonNull final Context context, @LayoutRes int layoutRes) {
        super(context);

        // The abstract getters are called from this constructor, before subclass fields are
        // initialised, so implementations must use only the inflated view passed in.
        final View inflate = inflate(context, layoutRes, this);
        mTxtNomeServico = getTxtNomeServico(inflate);
        mTxtInputLayoutCusto = getTxtInputLayoutCusto(inflate);
        mEdtCusto = getEdtCusto(inflate);
        // The watcher needs mEdtCusto, so it must be built after the field lookups.
        mCurrencyWatcher = new CurrencyTextWatcher(mEdtCusto);

        setupEdtCusto();
        initSpecificViews(inflate);
    }

    @NonNull
    abstract TextView getTxtNomeServico(@NonNull final View inflate);

    @NonNull
    abstract TextInputLayout getTxtInputLayoutCusto(@NonNull final View inflate);

    @NonNull
    abstract EditText getEdtCusto(@NonNull final View inflate);

    abstract void initSpecificViews(@NonNull final View inflate);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every edit clears the cost error and writes the parsed value back into the bound service.
     * Before showServicoRealizado runs, nothing is written back.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mTxtInputLayoutCusto.setErrorEnabled(false);
        if (mServicoRealizado != null) {
            mServicoRealizado.setCusto(mCurrencyWatcher.getValue());
        }
    }

    /**
     * Exibe as informações de um serviço passado como argumento, faz a "ligação" do serviço com a
     * view, para que mudanças na view sejam "espelhadas" no objeto do serviço.
     *
     * @param servicoRealizado o serviço que será exibido e "ligado" com a view.
     */
    @Override
    public void showServicoRealizado(@NonNull final ServicoRealizadoItemAdapter servicoRealizado) {
        mServicoRealizado = servicoRealizado;
        mTxtNomeServico.setText(servicoRealizado.getNomeTipoServico());

        // The field is pre-filled only when the service already has a cost, otherwise it keeps its
        // current text.
        if (servicoRealizado.hasCusto()) {
            mCurrencyWatcher.setValue(servicoRealizado.getCusto());
        }
    }

    /**
     * Método chamado pelo controller para verificar se a view está com o campo Orçamento
     * preenchido.
     *
     * @return True se o campo de Orçamento estiver preenchido (ou seja, diferente de null ou vazio)
     * ou false caso contrário.
     */
    @Override
    public boolean isCustoPreenchido() {
        // This checks the raw text, not the parsed value. A field showing a zero amount still
        // counts as filled.
        return !StringUtils.isNullOrEmpty(mEdtCusto.getText().toString().trim());
    }

    @NonNull
    @Override
    public BigDecimal getCustoServico() {
        return mCurrencyWatcher.getValue();
    }

    /**
     * Método que define uma mensagem de erro para o usuário sobre o campo Orçamento.
     * Esse método pode ser chamado pelo controller quando o usuário tenta salvar e não preencheu
     * todos os campos com orçamento.
     *
     * @param errorMessage Mensagem de erro que será exibida ao usuário
     */
    @Override
    public void setValorErrorMessage(@NonNull String errorMessage) {
        mTxtInputLayoutCusto.setError(errorMessage);
    }

    public void showKeyboardEdtValor() {
        AndroidUtils.showKeyboardForced(mEdtCusto);
    }

    @Nullable
    public ServicoRealizadoItemAdapter getServicoRealizado() {
        return mServicoRealizado;
    }

    private void setupEdtCusto() {
        mEdtCusto.addTextChangedListener(this);

        mEdtCusto.setOnFocusChangeListener((edtCusto, isFocused) -> {
            if (isFocused) {
                mTxtInputLayoutCusto.setErrorEnabled(false);
            }
        });
    }
}
