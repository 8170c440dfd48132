/*
 * Lets the user pick a replacement tire from a plain list inside a dialog and returns the pick to
 * the parent fragment as if it were an activity result. The old tire's code and a request code
 * come in as arguments and are read when the dialog is built. The tire list is not in the
 * arguments but is asked from the parent, which must be a ServicoMovimentacaoFragment. A tapped
 * row is wrapped with Parceler under extra::novo_pneu and handed to the parent's onActivityResult
 * with the stored request code.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import java.util.List;

import org.parceler.Parcels;

public class SelecaoPneuDisponivelDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    private static final String TAG = "SelecaoPneuDisponivelDialog";

    private static final String EXTRA_COD_PNEU_ANTIGO = "extra::cod_pneu_antigo";
    private static final String EXTRA_REQUEST_CODE = "extra::request_code";

    // Views.
    private ListView mListView;

    // Variáveis.
    private String mCodPneuAntigo;
    /**
     * Echoed back to the parent's onActivityResult so it can tell this result apart from others.
     */
    private int mRequestCode;
    private List<Pneu> mPneusDisponiveis;

    public static SelecaoPneuDisponivelDialog newInstance(@NonNull final String codPneuAntigo,
                                             final int requestCode) {
        final Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COD_PNEU_ANTIGO, codPneuAntigo);
        bundle.putInt(EXTRA_REQUEST_CODE, requestCode);

        final SelecaoPneuDisponivelDialog dialog = new SelecaoPneuDisponivelDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Extras must be read before the title is set, since the title uses mCodPneuAntigo.
        recoveryExtras();
        dialog.setTitle(getString(R.string.text_pneu_os_trocar_novo_pneu_dots, mCodPneuAntigo));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Reuses the fragment list layout; the list is looked up through android.R.id.list.
        final View view = inflater.inflate(
                R.layout.fragment_selecao_pneu_disponivel,
                container,
                false);

        mListView = view.findViewById(android.R.id.list);
        mListView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Precisamos recuperar a lista de pneus disponíveis para o dialog escolher.
        final Fragment parentFragment = getParentFragment();
        // Any other parent, or none, closes the dialog with a generic error because there is then
        // no source for the list.
        if (parentFragment instanceof ServicoMovimentacaoFragment) {
            mPneusDisponiveis = ((ServicoMovimentacaoFragment) parentFragment)
                    .providePneusDisponiveis();
            // A null list from the parent is handled the same way as a wrong parent.
            if (mPneusDisponiveis != null) {
                showPneusDisponiveis();
            } else {
                dismiss();
                toast(R.string.error_generic);
            }
        } else {
            dismiss();
            toast(R.string.error_generic);
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent,
                            final View view,
                            final int position,
                            final long id) {
        // position indexes mPneusDisponiveis directly, since the adapter shows that same list in
        // the same order.
        if (mPneusDisponiveis != null) {
            final Intent data = new Intent();
            data.putExtra("extra::novo_pneu", Parcels.wrap(mPneusDisponiveis.get(position)));
            // The result goes straight to the parent's onActivityResult instead of through an
            // activity, so the parent must handle mRequestCode there.
            getParentFragment().onActivityResult(mRequestCode, Activity.RESULT_OK, data);
            dismiss();
        }
    }

    private void showPneusDisponiveis() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final ArrayAdapter<Pneu> adapter = new ArrayAdapter<>(activity,
                    android.R.layout.simple_list_item_1,
                    mPneusDisponiveis);
            mListView.setAdapter(adapter);
        }
    }

    private void recoveryExtras() {
        final Bundle args = getArguments();
        // Both keys must be present. Otherwise the fields keep their defaults, null and 0, and the
        // problem is only logged and toasted.
        if (args != null && args.containsKey(EXTRA_COD_PNEU_ANTIGO) && args.containsKey(EXTRA_REQUEST_CODE)) {
            mCodPneuAntigo = args.getString(EXTRA_COD_PNEU_ANTIGO);
            mRequestCode = args.getInt(EXTRA_REQUEST_CODE);
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar extras do Bundle", e);
            Toasty.toast(ErrorMessageFactory.create(getContext(), e));
        }
    }
}
