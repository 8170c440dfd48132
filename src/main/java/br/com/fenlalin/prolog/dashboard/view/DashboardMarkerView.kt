/*
 * Chart marker popup that shows the highlighted entry's attached data as text, drawn centred just
 * above the touched point.
 */
package br.com.fenlalin.prolog.dashboard.view

import android.content.Context
import android.view.View
import android.widget.TextView

import br.com.fenlalin.prolog.R

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class DashboardMarkerView(context: Context) : MarkerView(
    context, R.layout.dashboard_marker_view
) {
    private val mTxtMarkerContent: TextView
    override fun refreshContent(entry: Entry, highlight: Highlight) {
        mTxtMarkerContent.text = entry.data.toString()
        // The text is set before calling super, so the marker is measured and laid out with the
        // new content.
        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        // Moving half the width left and the full height up puts the bottom centre on the point;
        // for example, a 100x40 marker gets (-50, -40).
        return MPPointF((-(width / 2)).toFloat(), -height.toFloat())
    }

    init {
        mTxtMarkerContent = findViewById<View>(R.id.txt_markerContent) as TextView
    }
}
