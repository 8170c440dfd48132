/*
 * Shows QuickAction items as a multi-column grid inside the popup that QuickActionWidget manages,
 * with an optional title above it. The constructor sets up a RecyclerView with a GridLayoutManager
 * of totalColumnsGrid columns. populateQuickActions then installs an adapter that binds each
 * item's title, colours and icon. A tap goes from the view holder through the adapter's item-click
 * listener to onItemClick, which reports the position and may dismiss the popup.
 * onMeasureAndLayout places the popup above or below the anchor, on whichever side has more room.
 */
package br.com.fenlalin.prolog.commons.ui.custom.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAdapter;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.util.Colors;

import java.util.List;

/**
 * Representa um grid de {@link br.com.fenlalin.prolog.commons.ui.custom.quickaction.QuickAction}s
 *
 */
public class QuickActionGrid extends QuickActionWidget implements OnItemClickListener {

    // Cada QuickActions da grid será um item dessa lista.
    private RecyclerView mRecyclerView;

    private TextView mTxtTitle;

    public QuickActionGrid(Context context, int totalColumnsGrid) {
        super(context);
        setContentView(R.layout.gd_quick_action_grid);
        final View rootView = getContentView();
        mTxtTitle = (TextView) rootView.findViewById(R.id.gd_quickActionGridTitle);
        // Find our subviews.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.gd_recycler);
        // With splitting off, a multi-touch gesture cannot press two grid items at once.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, totalColumnsGrid));
    }

    @Override
    protected void populateQuickActions(final List<QuickAction> quickActions) {

        // Each call builds a new adapter over the given list, and the positions reported later are
        // indexes into that same list.
        BaseAdapter<QuickActionViewHolder> adapter = new BaseAdapter<QuickActionViewHolder>() {
            @Override
            public QuickActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View viewItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.gd_quick_action_grid_item, parent, false);
                return new QuickActionViewHolder(viewItem, mOnItemClickListener);
            }

            @Override
            public void onBindViewHolder(QuickActionViewHolder viewHolder, int position) {
                // Holders are recycled, so every property below is set in both branches. Without
                // the else branches, a reused holder would keep the previous item's title colour,
                // icon, filter or background. The title is white when no colour was given.
                final QuickAction quickAction = quickActions.get(position);
                viewHolder.mTxtTitle.setText(quickAction.getTitle(viewHolder.mTxtTitle.getContext()));
                if (quickAction.hasTitleColor()) {
                    viewHolder.mTxtTitle.setTextColor(quickAction.getTitleColor());
                } else {
                    viewHolder.mTxtTitle.setTextColor(Color.WHITE);
                }

                if (quickAction.hasIcon()) {
                    viewHolder.mImgIcon.setImageResource(quickAction.getIconRes());
                } else {
                    viewHolder.mImgIcon.setImageDrawable(null);
                }

                if (quickAction.hasColorFilter()) {
                    viewHolder.mImgIcon.setColorFilter(quickAction.getIconColorFilter());
                } else {
                    viewHolder.mImgIcon.clearColorFilter();
                }

                if (quickAction.hasIconBackground()) {
                    viewHolder.mImgIcon.setBackgroundResource(quickAction.getIconBackgroundRes());
                } else {
                    // Resource id 0 removes any background.
                    viewHolder.mImgIcon.setBackgroundResource(0);
                }

                // Black-and-white runs after the colour filter step. When it is not requested and
                // no filter was given, the filter is cleared again.
                if (quickAction.shouldSetIconBlackWhite()) {
                    Colors.makeBlackAndWhite(viewHolder.mImgIcon);
                } else if (!quickAction.hasColorFilter()) {
                    viewHolder.mImgIcon.clearColorFilter();
                }
            }

            @Override
            public int getItemCount() {
                return quickActions.size();
            }
        };
        // Registering the grid here is what routes item taps to onItemClick below.
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onMeasureAndLayout(Rect anchorRect, View contentView) {
        contentView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The width is fixed to the screen width, so the measured height read next is what the
        // vertical placement uses.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.EXACTLY),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final int rootHeight = contentView.getMeasuredHeight();
        final int arrowOffsetY = getArrowOffsetY();
        // Determine whether the QuickActionWidget fits on top or bottom.
        final boolean displayOnTop = (anchorRect.top > (getScreenHeight() - anchorRect.bottom));
        // For example, take an anchor with top 900 and bottom 1000 on a 1600-pixel screen. There
        // are 900 pixels above and 600 below, so the popup goes on top. With rootHeight 400 and an
        // arrow offset of 20, Y is 900 - 400 + 20 = 520, overlapping the anchor by 20. Below, Y
        // would be 1000 - 20 = 980.
        final int widgetSpecY = (displayOnTop)
                ? anchorRect.top - rootHeight + arrowOffsetY
                : anchorRect.bottom - arrowOffsetY;
        setWidgetSpecs(widgetSpecY, displayOnTop);
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // The listener runs before any dismissal.
        getOnQuickActionClickListener().onQuickActionClicked(this, position);
        if (getDismissOnClick()) {
            dismiss();
        }
    }

    public void setTitle(final String title) {
        // Setting a title makes the view visible. The int overload treats its argument as a string
        // resource id.
        mTxtTitle.setVisibility(View.VISIBLE);
        mTxtTitle.setText(title);
    }

    public void setTitle(final int title) {
        mTxtTitle.setVisibility(View.VISIBLE);
        mTxtTitle.setText(title);
    }


    /**
     * ViewHolder usado para uma
     * {@link br.com.fenlalin.prolog.commons.ui.custom.quickaction.QuickAction}.
     *
     */
    private static class QuickActionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView mImgIcon;

        private final TextView mTxtTitle;

        private final OnItemClickListener mListener;

        QuickActionViewHolder(View itemView, OnItemClickListener callback) {
            super(itemView);
            mListener = callback;
            mImgIcon = (ImageView) itemView.findViewById(R.id.gd_quickActionIcon);
            mTxtTitle = (TextView) itemView.findViewById(R.id.gd_quickActionTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The getAdapterPosition value is forwarded without a range check. It can be
            // RecyclerView.NO_POSITION while adapter changes are pending.
            if (mListener != null) {
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
