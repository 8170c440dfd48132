/*
 * Base adapter that appends a load-more row after the list items, while subclasses supply the item
 * layout and item holder. The row's button calls back into the adapter itself, which marks the row
 * as loading, rebinds so the progress bar replaces the button, and then forwards the click to an
 * outside LoadMoreListener. Whether the row exists is set by setShowLoadMoreItem, and its loading
 * look by setLoading; neither setter rebinds, so callers follow them with a notify call or with
 * refreshLoadMoreItem.
 */
package br.com.fenlalin.prolog.commons.ui.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.frota.checklist.FuncionalidadeChecklistItemClickHandler;

import java.util.List;

/**
 * Implements LoadMoreListener so it can hand itself to each LoadMoreViewHolder as the click
 * callback.
 */
public abstract class LoadMoreAdapter<T> extends BaseAdapter<RecyclerView.ViewHolder> implements LoadMoreListener {
    private static final String TAG = "LoadMoreAdapter";
    protected static final int TYPE_ITEM = 0;
    protected static final int TYPE_LOAD_MORE = 1;
    /**
     * Outside listener, told only after the adapter has switched into loading; it may stay null.
     */
    private LoadMoreListener mListener;
    protected List<T> mListItems;
    protected BaseActivity mActivity;
    /**
     * When true, the row shows the progress bar in place of the load-more button.
     */
    private boolean mLoading;
    /**
     * Decides whether getItemCount adds the extra row; it is false by default, so the row is
     * absent until set.
     */
    private boolean mShowLoadMore;


    public LoadMoreAdapter(List<T> listItems, BaseActivity activity) {
        mListItems = listItems;
        mActivity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cria uma View a partir do layout do item
        // Aqui retornamos um tipo especial, se o usuario usar o progressbar
        // Desta forma ele aparece no final da listagem.
        RecyclerView.ViewHolder holder = null;
        // The load-more row is inflated from a shared layout, while item rows use the subclass
        // layout and holder.
        switch (viewType) {
            case TYPE_ITEM:
                ProLogger.d(TAG, "Type Item criado");
                int idLayoutItem = getLayoutIdForItem();
                // Aqui retornamos a classe que está sendo utilizada.
                holder = createViewHolderForItem(LayoutInflater.from(parent.getContext()).inflate(idLayoutItem, parent, false));
                break;
            case TYPE_LOAD_MORE:
                // Carregando o progress bar
                ProLogger.d(TAG, "Type Progress criado");
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_load_more_button, parent, false);
                // Passing this adapter as the callback routes the button click through
                // onClickToLoadMore below.
                holder = new LoadMoreViewHolder(v, this, mActivity);
                break;
        }
        return holder;
    }

    /**
     * Método aplicado para colocar no final da recycler view a estrutura de loading e dependendo do estado do loading utilizar.
     *
     * @param holder   - O itemViewHolder para evitar problemas de tipo.
     * @param position - A posição.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the extra row is bound here; item rows are left to subclasses that override this
        // method.
        if (getItemViewType(position) == TYPE_LOAD_MORE) {
            ProLogger.d(TAG, "Mudando estado item loading: " + mLoading);
            LoadMoreViewHolder itemViewHolder = (LoadMoreViewHolder) holder;
            // The checklist button is hidden on every bind, since holders are recycled, and is
            // shown again only in the idle state below.
            itemViewHolder.mBtnPerformChecklist.setVisibility(View.GONE);
            // Para não deixar o botão ocupando espaço desnecessário quando não está sendo
            // utilizado.
            if (mShowLoadMore) {
                itemViewHolder.itemView.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.itemView.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the button's space in the layout while the progress
            // bar is shown.
            if (mLoading) {
                itemViewHolder.mProgress.setVisibility(View.VISIBLE);
                itemViewHolder.mBtnLoadMore
                        .setVisibility(View.INVISIBLE);
            } else {
                itemViewHolder.mProgress.setVisibility(View.INVISIBLE);
                itemViewHolder.mBtnLoadMore.setVisibility(View.VISIBLE);
                // The checklist button also needs the collaborator view's access check for
                // function 11 to pass.
                if (mActivity
                        != null && Colaborador.getVisaoColaborador().hasAccessToFunction(11)) {
                    // Só apresentamos o botão de realizar checklist apenas quando o mActivity
                    // está disponível por ser necessário para pegar os tipos de checklist
                    // disponíveis.
                    itemViewHolder.mBtnPerformChecklist.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The load-more row sits at index size(): with 5 items, positions 0 to 4 are items and 5
        // is the row.
        if (position == mListItems.size()) {
            return TYPE_LOAD_MORE;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // With 5 items this returns 6 when the row is shown and 5 when it is not.
        if (mListItems != null && mShowLoadMore) {
            return mListItems.size() + 1;
        } else if (mListItems != null && !mShowLoadMore) {
            return mListItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClickToLoadMore() {
        // Loading is set before notifyDataSetChanged, so the rebind shows the progress bar at
        // once, before the outside listener runs.
        mLoading = true;
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onClickToLoadMore();
        }

    }

    @SuppressWarnings("unused")
    public void setLoadMoreListener(LoadMoreListener l) {
        this.mListener = l;
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isLoadMoreItemVisible() {
        return mShowLoadMore;
    }

    public abstract RecyclerView.ViewHolder createViewHolderForItem(View v);

    public abstract int getLayoutIdForItem();

    @SuppressWarnings("WeakerAccess")
    public boolean isLoading() {
        return mLoading;
    }

    /**
     * Only stores the flag; the row keeps its current look until it is rebound.
     */
    public void setLoading(boolean loading) {
        ProLogger.d(TAG, "Setou loading para: " + loading);
        this.mLoading = loading;
    }

    /**
     * Only stores the flag; the item count seen by the RecyclerView changes once it is notified.
     */
    public void setShowLoadMoreItem(boolean showLoadMoreItem) {
        this.mShowLoadMore = showLoadMoreItem;
    }

    @SuppressWarnings("unused")
    public void refreshLoadMoreItem() {
        // Rebinds just the row at index size(), matching getItemViewType, after setLoading or
        // setShowLoadMoreItem.
        notifyItemChanged(mListItems.size());
    }

    /**
     * Holder for the extra row: the load-more button reports to the adapter callback, and the
     * checklist button runs the default checklist action with the activity.
     */
    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LoadMoreListener mListener;
        private BaseActivity mActivity;
        private ProgressBar mProgress;
        private Button mBtnLoadMore;
        private Button mBtnPerformChecklist;

        LoadMoreViewHolder(View itemView, LoadMoreListener callback, BaseActivity activity) {
            super(itemView);
            this.mActivity = activity;
            mProgress = itemView.findViewById(R.id.progress_loadMoreWithButton);
            mBtnLoadMore = itemView.findViewById(R.id.btn_loadMore);
            mBtnPerformChecklist = itemView.findViewById(R.id.btn_performChecklist);
            mListener = callback;
            mBtnLoadMore.setOnClickListener(this);
            // The method reference gives the second button its own handler, so onClick serves only
            // the load-more button.
            mBtnPerformChecklist.setOnClickListener(this::onPerformChecklistClick);
        }

        @Override
        public void onClick(View v) {
            ProLogger.d(TAG, "Clicou no load more. Callback: " + mListener);
            if (mListener != null) {
                mListener.onClickToLoadMore();
            }
        }

        public void onPerformChecklistClick(View v) {
            ProLogger.d(TAG, "Clicou no perform checklist.");
            // Without an activity nothing happens, because the handler is given the activity to
            // act on.
            if (mActivity != null) {
                FuncionalidadeChecklistItemClickHandler handler
                        = new FuncionalidadeChecklistItemClickHandler();
                handler.defaultPerformChecklistAction(mActivity);
            }
        }
    }
}
