package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View utilizada para exibir um serviço de movimentação com apenas o valor de seu custo que
 * deverá ser preenchido pelo usuário.
 */
@SuppressLint("ViewConstructor")
final class ServicoComumView extends ServicoMovimentacaoView {

    /**
     * The layout is inflated by the superclass constructor, which calls the getters below before
     * this class's constructor body runs. They must rely only on the inflate argument, not on
     * fields of this class.
     */
    public ServicoComumView(@NonNull final Context context) {
        super(context, R.layout.partial_servico_comum_view);
        setOrientation(VERTICAL);
    }

    @Override
    TextView getTxtNomeServico(@NonNull View inflate) {
        return inflate.findViewById(R.id.txt_nomeServico);
    }

    @Override
    TextInputLayout getTxtInputLayoutCusto(@NonNull View inflate) {
        return inflate.findViewById(R.id.txtInputLayout_custo);
    }

    @Override
    EditText getEdtCusto(@NonNull View inflate) {
        return inflate.findViewById(R.id.edt_custo);
    }

    @Override
    void initSpecificViews(@NonNull View inflate) {
        // Nothing to do;
    }
}
