package kuma.LingoCards.SpecialViews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class CircleView extends View
{
    public final Paint paint = new Paint();
    public float radius;

	public CircleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setAntiAlias(true);
        addLayoutListener();
    }

    /**
     * Remove the OnGlobalLayoutListener so it isn't called multiple times.
     * @param listener the listener to remove
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void removeGloballLayoutListenerJB(ViewTreeObserver.OnGlobalLayoutListener listener)
    {
        getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /**
     * Sets a global layout listener to set the radius of the circle.
     *
     * This listener is called when the view is first measured, and then
     * we remove it so it is not called on every draw.
     */
    public final void addLayoutListener()
    {
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                removeGloballLayoutListenerJB(this);
                radius = getMeasuredWidth() / 2;
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Draw the circle at (x,y) with radius and our Paint object
        canvas.drawCircle(radius, radius, radius, paint);
    }


}
