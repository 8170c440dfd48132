/*
 * Data-binding adapter that loads a Lottie raw animation resource into the view and plays it at
 * once.
 */
package br.com.fenlalin.prolog.commons.ui.custom

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

@BindingAdapter("app:lottie_rawRes")
fun setLottieRawRes(view: LottieAnimationView, rawId: Int) {
    view.setAnimation(rawId)
    view.playAnimation()
}
