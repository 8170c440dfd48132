/*
 * Contact slide fragment that inflates its layout and applies custom fonts to the title and
 * description. It keeps the stopwatch Lottie view so that selecting the slide can start the
 * animation.
 */
package br.com.fenlalin.prolog.login.contato;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.util.TypefaceHelper;

import com.airbnb.lottie.LottieAnimationView;

public final class EntreEmContatoControleJornadaSlide extends BaseFragment implements OnSlideSelectedListener {

    private LottieAnimationView mLottieViewStopwatch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.partial_contato_slide_controle_jornada, container, false);
        ((TextView) view.findViewById(R.id.txt_title)).setTypeface(TypefaceHelper.get(view.getContext(), "exo_extra_light.otf"));
        ((TextView) view.findViewById(R.id.txt_description)).setTypeface(TypefaceHelper.get(view.getContext(), "open_sans_regular.ttf"));

        // onSlideSelected depends on onCreateView having run first, since this is the only place
        // the field is set.
        mLottieViewStopwatch = (LottieAnimationView) view.findViewById(R.id.lottieView_stopwatch);

        return view;
    }

    @Override
    public void onSlideSelected() {
        // View.postDelayed queues playback on the UI thread with a 200 ms delay instead of
        // starting it at once.
        mLottieViewStopwatch.postDelayed(() -> mLottieViewStopwatch.playAnimation(), 200L);
    }
}
