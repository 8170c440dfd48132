// Stand-in for skydoves' Balloon (com.skydoves.balloon; no served version has setArrowVisible and
// setSpace(int) together): told of a touch outside the shown balloon.
package com.skydoves.balloon;

import android.view.MotionEvent;
import android.view.View;

public interface OnBalloonOutsideTouchListener {
    void onBalloonOutsideTouch(View view, MotionEvent event);
}
