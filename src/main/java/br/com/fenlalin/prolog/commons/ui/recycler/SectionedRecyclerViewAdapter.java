/*
 * Wraps another RecyclerView adapter and inserts header rows into its item stream, translating
 * every position between the combined list and the wrapped list. setSections must be given the
 * same items, in the same order, that the wrapped adapter shows, and it records each header's
 * position in the combined list. Every lookup then scans that record. Header positions bind a
 * title, and other positions are shifted back by the number of headers at or before them before
 * being delegated. Wrapped view types are moved up by one on the way out and down by one on the
 * way back in.
 */
package br.com.fenlalin.prolog.commons.ui.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Envolve um adapter e intercala cabeçalhos de seção entre os seus itens: cada vez que o título da
 * seção (dado pelo {@link Sectionizer}) muda de um item para o próximo, um cabeçalho é inserido.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SectionedRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Header rows report this type. Wrapped types leave getItemViewType with +1 and return to
    // onCreateViewHolder with -1, so a wrapped type 0 appears here as 1 and reaches the wrapped
    // adapter as 0 again.
    private static final int SECTION_TYPE = Integer.MIN_VALUE;

    @NonNull
    private final LayoutInflater mInflater;
    @LayoutRes
    private final int mSectionResourceId;
    @IdRes
    private final int mTextResourceId;
    @NonNull
    private final RecyclerView.Adapter mBaseAdapter;
    @NonNull
    private final Sectionizer<T> mSectionizer;
    /**
     * Cabeçalhos em ordem de posição (já contando os cabeçalhos anteriores).
     */
    @NonNull
    private final List<Section> mSections = new ArrayList<>();

    public SectionedRecyclerViewAdapter(@NonNull final Context context,
                                        @LayoutRes final int sectionResourceId,
                                        @IdRes final int textResourceId,
                                        @NonNull final RecyclerView.Adapter baseAdapter,
                                        @NonNull final Sectionizer<T> sectionizer) {
        mInflater = LayoutInflater.from(context);
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;
        mSectionizer = sectionizer;
        // Any change reported by the wrapped adapter becomes a full refresh, because inserting or
        // removing one item moves every header after it. The stored header positions stay as they
        // were; only setSections rebuilds them.
        mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(final int positionStart, final int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(final int positionStart, final int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(final int positionStart, final int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Calcula os cabeçalhos a partir dos itens (na mesma ordem do adapter envolvido).
     */
    public void setSections(@NonNull final List<T> items) {
        // A header opens at index 0 and wherever the title differs from the previous item's. Its
        // position is the item index plus the headers already added. For example, titles A, A, B
        // give headers at 0 and 3 and items at 1, 2 and 4. An empty list leaves no headers.
        mSections.clear();
        String lastTitle = null;
        for (int i = 0; i < items.size(); i++) {
            final String title = mSectionizer.getSectionTitle(items.get(i));
            // The comparison is null-aware. Two null titles in a row stay in one section, while a
            // null after a title, or a title after a null, opens a new one.
            if (i == 0 || (title != null ? !title.equals(lastTitle) : lastTitle != null)) {
                mSections.add(new Section(i + mSections.size(), title));
            }
            lastTitle = title;
        }
        notifyDataSetChanged();
    }

    public boolean isSectionHeaderPosition(final int position) {
        for (final Section section : mSections) {
            if (section.sectionedPosition == position) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return a posição no adapter envolvido do item nesta posição, ou {@link RecyclerView#NO_POSITION}
     * se a posição for um cabeçalho.
     */
    public int getIndexForPosition(final int sectionedPosition) {
        // Counts the headers at or before the position and subtracts them. With headers at 0 and
        // 3, position 4 has two headers at or before it, so it maps to wrapped index 2. The break
        // relies on mSections being in ascending order, which setSections keeps by adding them in
        // item order.
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
        }
        int offset = 0;
        for (final Section section : mSections) {
            if (section.sectionedPosition > sectionedPosition) {
                break;
            }
            offset++;
        }
        return sectionedPosition - offset;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == SECTION_TYPE) {
            final View view = mInflater.inflate(mSectionResourceId, parent, false);
            return new SectionViewHolder(view, mTextResourceId);
        }
        return mBaseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The holder is cast to SectionViewHolder. That holds because getItemViewType reports
        // SECTION_TYPE for exactly the positions that isSectionHeaderPosition accepts.
        if (isSectionHeaderPosition(position)) {
            for (final Section section : mSections) {
                if (section.sectionedPosition == position) {
                    ((SectionViewHolder) holder).title.setText(section.title);
                    break;
                }
            }
        } else {
            mBaseAdapter.onBindViewHolder(holder, getIndexForPosition(position));
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(getIndexForPosition(position)) + 1;
    }

    @Override
    public int getItemCount() {
        // For example, three wrapped items split into two sections give five rows.
        return mBaseAdapter.getItemCount() + mSections.size();
    }

    private static final class Section {
        final int sectionedPosition;
        final String title;

        Section(final int sectionedPosition, final String title) {
            this.sectionedPosition = sectionedPosition;
            this.title = title;
        }
    }

    private static final class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        SectionViewHolder(@NonNull final View view, @IdRes final int textResourceId) {
            super(view);
            title = view.findViewById(textResourceId);
        }
    }
}
