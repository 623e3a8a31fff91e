package kuma.LingoCards.SpecialViews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingViewsTest {
    @Test
    public void circleRadiusIsHalfTheLaidOutWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleView circle = new CircleView(activity, null);
        activity.setContentView(circle, new ViewGroup.LayoutParams(120, 120));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60f, circle.radius, 0f);
    }

    @Test
    public void squareHeightFollowsAspectRatio() {
        SquareImageView view = new SquareImageView(RuntimeEnvironment.getApplication(), null);
        view.setAspectRatio(0.5);
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(100, view.getMeasuredHeight());
    }
}
