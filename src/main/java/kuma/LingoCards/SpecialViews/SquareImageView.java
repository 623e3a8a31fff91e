/*
 * Image view whose measured height is its measured width times aspectRatio. The default ratio of
 * 1.0 makes the view square.
 */
package kuma.LingoCards.SpecialViews;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseImageView;

public class SquareImageView
    extends BaseImageView
{
    public SquareImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public double aspectRatio = 1.0;
    public void setAspectRatio(double aspectRatio)
    {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A width of 300 with a ratio of 1.5 gives a height of 450, and the int cast drops any
        // fraction. A ratio set through setAspectRatio applies at the next measure pass.
        double newHeight = this.getMeasuredWidth() * aspectRatio;
        this.setMeasuredDimension(this.getMeasuredWidth(), (int) newHeight);
    }
}
