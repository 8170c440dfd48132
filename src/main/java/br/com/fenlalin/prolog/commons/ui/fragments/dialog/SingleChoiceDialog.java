/*
 * Shows a list of items in a dialog and reports the tapped item, or cancellation, to the parent
 * fragment through SingleChoiceListener. newInstance stores the title and a Parceler-wrapped item
 * list in the arguments, and onCreateDialog applies the title. onCreateView unwraps the items,
 * checks that at most one is marked selected and feeds them to a RecyclerView adapter. The
 * adapter's clicks come back to onItemClick. The listener comes from the parent fragment in
 * onAttach and is cleared, along with the adapter, in onDestroy.
 */
package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.recycler.SingleChoiceAdapter;
import br.com.fenlalin.prolog.commons.util.DialogStyler;

import java.util.List;

import org.parceler.Parcels;

public class SingleChoiceDialog extends BaseDialog implements OnItemClickListener {
    private static final String EXTRA_TITLE = "extra::title";
    private static final String EXTRA_ITENS = "extra::itens";
    private SingleChoiceAdapter mAdapter;
    private SingleChoiceListener mListener;
    private List<ItemDialog> mItensDialog;

    public static SingleChoiceDialog newInstance(
            final String title,
            final List<ItemDialog> itensDialog) {
        final SingleChoiceDialog fragment = new SingleChoiceDialog();
        final Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        // Parcels.wrap lets the item list travel in the Bundle, so it can be rebuilt when the
        // fragment is recreated.
        args.putParcelable(EXTRA_ITENS, Parcels.wrap(itensDialog));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // A null parent leaves mListener null; a parent of another type throws.
            mListener = (SingleChoiceListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                    + " must implement SingleChoiceListener");
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // DialogFragment places the view returned by onCreateView inside this dialog, so only the
        // title is set here.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Bundle bundle = getArguments();
        dialog.setTitle(bundle.getString(EXTRA_TITLE));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart, when the dialog built in onCreateDialog already exists.
        DialogStyler.stretchWidth(getDialog());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final RecyclerView recyclerItemDialog = (RecyclerView) inflater.inflate(
                br.com.fenlalin.prolog.R.layout.dialog_single_choice,
                container,
                false);

        final Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_ITENS)) {
            mItensDialog = Parcels.unwrap(getArguments().getParcelable(EXTRA_ITENS));
            // Throws when two or more items are flagged; zero flagged items is allowed.
            validateOnlyOneSelected();
        }
        mAdapter = new SingleChoiceAdapter(mItensDialog);
        mAdapter.setOnItemClickListener(this);
        recyclerItemDialog.setAdapter(mAdapter);

        setupRecyclerView(recyclerItemDialog);
        return recyclerItemDialog;
    }

    /**
     * Example: flags false, true, true set alreadyHas at index 1 and throw at index 2.
     */
    private void validateOnlyOneSelected() {
        boolean alreadyHas = false;
        for (int i = 0; i < mItensDialog.size(); i++) {
            if (mItensDialog.get(i).selected) {
                if (alreadyHas) {
                    throw new IllegalStateException("Only one item can be selected!");
                }
                alreadyHas = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        mListener = null;
        mAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.onNothingSelected();
        }
    }

    @Override
    public void onItemClick(final View view, final int position) {
        if (mItensDialog != null) {
            // position comes from the adapter built over this same list, so it indexes
            // mItensDialog directly.
            final ItemDialog itemDialogSelected = mItensDialog.get(position);
            if (mListener != null) {
                mListener.onItemSelected(itemDialogSelected);
            }
        }
        // dismiss does not trigger onCancel, so a tap reports only onItemSelected. A back press or
        // outside touch reports onNothingSelected.
        dismiss();
    }

    private void setupRecyclerView(final RecyclerView recyclerItemDialog) {
        // Tells the RecyclerView that adapter changes do not change its own size.
        recyclerItemDialog.setHasFixedSize(true);
        recyclerItemDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerItemDialog.addItemDecoration(new DividerItemDecoration(
                getActivity(),
                DividerItemDecoration.VERTICAL));
    }
}
