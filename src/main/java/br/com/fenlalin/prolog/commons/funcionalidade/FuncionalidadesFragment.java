/*
 * Shows the feature items of one FuncionalidadeMenu in a grid and passes taps to that menu's click
 * handler. newInstance stores the menu in the arguments Bundle. onCreateView inflates the
 * RecyclerView and fixes the column count. onViewCreated then reads the menu back, builds the
 * items through FuncionalidadeFactory for the current collaborator, removes the ones the user may
 * not see and attaches an adapter. createRecyclerItems relies on mColumnCount and the layout
 * manager already being set, and the lifecycle order of onCreateView before onViewCreated ensures
 * this.
 */
package br.com.fenlalin.prolog.commons.funcionalidade;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.commons.util.Toasty;

import java.util.Iterator;
import java.util.List;

/**
 * Esta classe irá gerenciar o fragment de funcionalidades de um {@link FuncionalidadeMenu}.
 */
public final class FuncionalidadesFragment extends BaseFragment implements FuncionalidadeMenuProvider, OnItemClickListener {
    private static final String EXTRA_FUNCIONALIDADE = "extra::funcionalidade";
    private RecyclerView mRecyclerFuncionalidades;
    private FuncionalidadeMenu mFuncionalidadeMenu;
    /**
     * Stays null until createRecyclerItems succeeds; while it is null, onItemClick ignores taps.
     */
    private List<FuncionalidadeItem> mFuncionalidades;
    private int mColumnCount;

    @NonNull
    public static FuncionalidadesFragment newInstance(@NonNull final FuncionalidadeMenu funcionalidadeMenu) {
        final Bundle bundle = new Bundle();
        // The enum constant is stored as a Serializable, so it comes back from the arguments when
        // the fragment is recreated.
        bundle.putSerializable(EXTRA_FUNCIONALIDADE, funcionalidadeMenu);
        final FuncionalidadesFragment fragment = new FuncionalidadesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is cast directly, so fragment_funcionalidades must have a RecyclerView
        // as its root.
        mRecyclerFuncionalidades = (RecyclerView) inflater.inflate(R.layout.fragment_funcionalidades, container, false);
        setupRecyclerFuncionalidades();
        return mRecyclerFuncionalidades;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the recycler, its layout manager and mColumnCount are
        // already set up.
        createRecyclerItems();
    }

    @Override
    public FuncionalidadeMenu getFuncionalidadeMenu() {
        return mFuncionalidadeMenu;
    }

    @Override
    public void onItemClick(@NonNull final View view, final int position) {
        final BaseActivity baseActivity = getBaseActivity();
        if (mFuncionalidades != null) {
            // position indexes the filtered list, which is the same list the adapter received.
            final FuncionalidadeItem item = mFuncionalidades.get(position);
            // Outside debug builds, coming-soon items only show a toast; in debug builds they
            // reach the handler like any other item.
            if (item.isEmBreve() && !ProLogUtils.isDebug()) {
                Toasty.toast(R.string.text_msg_em_breve);
            } else {
                mFuncionalidadeMenu.provideItemClickHandler().handleFuncionalidadeItemClicked(baseActivity, item);
            }
        }
    }

    private void createRecyclerItems() {
        final Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(EXTRA_FUNCIONALIDADE)) {
            mFuncionalidadeMenu = (FuncionalidadeMenu) arguments.getSerializable(EXTRA_FUNCIONALIDADE);
            final FragmentActivity activity = getActivity();

            // If the menu or the activity is missing, no adapter is set and mFuncionalidades stays
            // null.
            if (mFuncionalidadeMenu != null && activity != null) {
                mFuncionalidades = FuncionalidadeFactory.create(activity, Colaborador.getVisaoColaborador(), mFuncionalidadeMenu);
                // The filter runs before the adapter is built because the adapter is given this
                // same list.
                removeFuncionalidadesSemPermissao();
                final FuncionalidadeAdapter adapter = new FuncionalidadeAdapter(mFuncionalidades, mColumnCount);
                adapter.setOnItemClickListener(this);
                mRecyclerFuncionalidades.setAdapter(adapter);
            }
        }
    }

    private void removeFuncionalidadesSemPermissao() {
        // Items are removed in place through the iterator, so the factory's list must support
        // removal. An item is kept when it has access or is flagged to show anyway; for example
        // temPermissaoAcesso=false with mostrarMesmoSemPermissao=true stays.
        for (final Iterator<FuncionalidadeItem> iterator = mFuncionalidades.iterator(); iterator.hasNext(); ) {
            final FuncionalidadeItem item = iterator.next();
            if (!item.isTemPermissaoAcesso() && !item.isMostrarMesmoSemPermissao()) {
                iterator.remove();
            }
        }
    }

    private void setupRecyclerFuncionalidades() {
        final Context context = mRecyclerFuncionalidades.getContext();
        // Disables split touches, so two tiles cannot take simultaneous taps from different
        // fingers.
        mRecyclerFuncionalidades.setMotionEventSplittingEnabled(false);
        // Two columns in portrait and three otherwise; the adapter receives the same count.
        mColumnCount = AndroidUtils.isOrientationPortrait(context.getResources()) ? 2 : 3;
        mRecyclerFuncionalidades.setLayoutManager(new GridLayoutManager(context, mColumnCount));
    }
}
