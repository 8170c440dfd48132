/*
 * Hosts the analysis-to-stock screen by inflating its layout, wiring the movement toolbar with an
 * up button and adding AnaliseParaEstoqueFragment to fragContainer.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import android.os.Bundle;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;

public final class AnaliseParaEstoqueActivity extends MovimentacaoActivity {

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analise_para_estoque);
        setUpToolbar((MovimentacaoToolbar) findViewById(R.id.toolbar_movimentacao));
        showHomeAsUpEnable();

        // The fragment is added only on a fresh start, because on recreation the fragment manager
        // restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(new AnaliseParaEstoqueFragment(), R.id.fragContainer);
        }
    }
}
