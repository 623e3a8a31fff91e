/*
 * Checks two custom views. On the laid-out main screen, the circle's radius is half its width and
 * the square is as tall as it is wide. On its own, a SquareImageView takes its height from its
 * aspect ratio.
 */
package kuma.LingoCards.SpecialViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View.MeasureSpec;

import kuma.LingoCards.Japanese.R;
import kuma.LingoCards.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    @Test
    public void mainScreenLaysOutTheCircleAndTheSquare() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the looper lets layout finish before any sizes are read.
        shadowOf(Looper.getMainLooper()).idle();
        CircleView circle = activity.findViewById(R.id.circle);
        assertTrue(circle.radius > 0);
        assertEquals(circle.getWidth() / 2f, circle.radius, 0f);
        SquareImageView square = activity.findViewById(R.id.square);
        assertTrue(square.getWidth() > 0);
        assertEquals(square.getWidth(), square.getHeight());
    }

    @Test
    public void squareHeightFollowsAspectRatio() {
        SquareImageView view = new SquareImageView(RuntimeEnvironment.getApplication(), null);
        view.setAspectRatio(0.5);
        // Width exactly 200 with the height unconstrained: at ratio 0.5 the height comes out 200 ×
        // 0.5 = 100.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(100, view.getMeasuredHeight());
    }
}
