/*
 * Shows one dashboard card with a count, its description and a tinted icon, and switches between a
 * progress bar, an error layout and the content according to the request's state string.
 * showComponent stores the request and sets which of the three is visible. A click on the error
 * layout asks the base view to retry, and onRetryLoading then brings back the progress bar; other
 * clicks go to the info handler. In the success state the card takes the component's background
 * color and the icon is downloaded with Picasso.
 */
package br.com.fenlalin.prolog.dashboard.view.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.dashboard.data.DashboardComponentRequest
import br.com.fenlalin.prolog.dashboard.model.components.QuantidadeItemComponent

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Listens to its own clicks and to clicks on the error layout, and onClick tells the two apart by
 * view id.
 */
internal class QuantidadeItemComponentView : DashboardComponentView, View.OnClickListener {

    private val mLayoutContent: ViewGroup
    private val mTxtQtdItem: TextView
    private val mTxtDescricaoQtdItem: TextView
    private val mImgQtdItem: ImageView
    private val mProgress: ProgressBar
    private val mLayoutError: ViewGroup
    /**
     * Holds the anonymous Target for the icon download so that it stays reachable until Picasso
     * calls back, because Picasso keeps only a weak reference to targets.
     */
    private var mIconTarget: Target? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView = inflate(context, R.layout.dashboard_quantidade_item_component, this)
        mLayoutContent = rootView.findViewById(R.id.layout_contentQtdItem)
        mTxtQtdItem = rootView.findViewById(R.id.txt_qtdItem)
        mTxtDescricaoQtdItem = rootView.findViewById(R.id.txt_descricaoQtdItem)
        mImgQtdItem = rootView.findViewById(R.id.img_qtdItem)

        mProgress = rootView.findViewById(R.id.progress)
        mLayoutError = rootView.findViewById(R.id.layout_error)
        
        // The error layout gets its own listener so that a tap on it means retry and not a tap on
        // the card.
        mLayoutError.setOnClickListener(this)
        isClickable = true
        isFocusable = true
        setOnClickListener(this)
    }

    fun showComponent(componentRequest: DashboardComponentRequest) {
        mComponentRequest = componentRequest
        // The state is matched as an exact string, and any other value leaves every visibility as
        // it was.
        when(componentRequest.componentState) {
            "LOADING" -> {
                mProgress.visibility = View.VISIBLE
                mLayoutContent.visibility = View.GONE
                mLayoutError.visibility = View.GONE
            }
            "ERROR" -> {
                mProgress.visibility = View.GONE
                mLayoutContent.visibility = View.GONE
                mLayoutError.visibility = View.VISIBLE
            }
            "SUCCESS" -> {
                // The cast assumes that a successful request always carries a
                // QuantidadeItemComponent, so any other component type throws ClassCastException
                // here.
                val component = componentRequest.dashboardComponent as QuantidadeItemComponent
                mTxtQtdItem.text = component.qtdItens.toString()
                mTxtDescricaoQtdItem.text = component.descricaoQtdItens
                setCardBackgroundColor(component.backgroundColor.asColorInt())
                // The icon is tinted with a color derived from the card background, so it blends
                // with the card.
                loadImage(component.urlIcone, component.backgroundColor.darkerBy(0.7f))
                mProgress.visibility = View.GONE
                mLayoutError.visibility = View.GONE
                mLayoutContent.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.layout_error) {
            onClickRetryGetComponent()
        } else {
            // Any click that does not come from the error layout comes from the card itself,
            // because only these two views have this listener.
            onClickInfoComponentButton(v)
        }
    }

    /**
     * Called when a retry starts, it hides the error and shows the progress bar, while the content
     * layout stays hidden.
     */
    override fun onRetryLoading() {
        mLayoutError.visibility = View.GONE
        mProgress.visibility = View.VISIBLE
    }

    private fun loadImage(url: String, darkerColor: Int) {
        // The request runs in post so that the image view has been laid out and its width and
        // height are real sizes when they are passed to resize.
        mImgQtdItem.post {
            try {
                Picasso.get()
                        .load(url)
                        .resize(mImgQtdItem.width, mImgQtdItem.height)
                        .into(object : Target {
                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

                            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                                // Método é chamado sempre quando o bitmap do ícone é obtido
                                mImgQtdItem.setImageBitmap(bitmap)
                                // A color filter built from a plain color int fills the icon's
                                // opaque pixels with that color, so the icon's shape shows in the
                                // darker shade.
                                mImgQtdItem.setColorFilter(darkerColor)
                            }

                            // A failed download is only logged, and the image view keeps whatever
                            // it showed before.
                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                ProLogger.e(TAG, "Erro ao baixar bitmap")
                            }
                        }.also { mIconTarget = it })
            } catch (e: Exception) {
                ProLogger.e(TAG, "Erro ao baixar imagem QuantidadeItemComponent com URL: $url", e)
            }
        }
    }

    companion object {
        internal const val TAG = "QuantidadeItemComponentView"
    }
}
