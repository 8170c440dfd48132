package br.com.fenlalin.prolog.commons.util;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationUtilsTest {

    /** A scale up that starts at once shows the view as it starts growing. */
    @Test
    public void scaleUpWithoutDelayShowsTheView() {
        final View view = new View(ApplicationProvider.getApplicationContext());
        AnimationUtils.scaleUp(view, 400, 0);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
