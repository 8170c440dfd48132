/*
 * Contract by which each row holder reports delete, move-up, move-down, spinner selection and
 * dropdown-drawing events, keyed by the row's adapter position, to the adapter implementing it.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao;

import android.view.Menu;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

interface CriacaoEdicaoAcoplamentoAdapterCallback {

    void onDeleteClicked(int positionClicked);

    void onImgUpClicked(int positionClicked);

    void onImgDownClicked(int positionClicked);

    void onSpinnerVeiculosOnItemSelected(int positionClicked, ClickToSelectEditText<?> clickToSelectEditText);

    void onSpinnerVeiculosOnDrawDropDownMenu(int positionClicked, Menu menu);
}
