/*
 * Circular progress View that draws a ring in firstColor, then an arc or filled sector in
 * secondColor covering progress out of max. In the stroked style it also shows the percentage in
 * the centre. Settings are read once from styled attributes in the three-argument constructor,
 * which the other two constructors call. setProgress rejects negative values and caps values above
 * max at max before posting a redraw.
 */
package com.weldabex.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.welrozo.AttrIds;

public class MyProgressBar extends View {
    /**
     * 画笔对象
     */
    private Paint paint;
    /**
     * 圆环的宽度
     */
    private float roundWidth;
    /**
     * 圆环的颜色
     */
    private int firstColor;
    /**
     * 覆盖上去的圆环的颜色(即动画完成的部分圆弧)
     */
    private int secondColor;
    /**
     * 显示的百分比的字体颜色
     */
    private int textColor;
    /**
     * 百分比数字字体的大小
     */
    private float textSize;
    /**
     * 进度
     */
    private int progress;
    /**
     * 最大进度
     */
    private int max;
    /**
     * 是否显示中间的进度百分比
     */
    private boolean textVisible;
    /**
     * 设置填充了的圆弧或者是空心的圆弧
     */
    private int style;

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        // The indices 0 to 7 must match the order of entries in AttrIds.roundProgressBarAttrIds.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, AttrIds.roundProgressBarAttrIds);
        firstColor = mTypedArray.getColor(0, 0xFFFF0000);
        secondColor = mTypedArray.getColor(1, 0xFF00FF00);
        textColor = mTypedArray.getColor(3, 0xFF00FF00);
        // Defaults are 2 px for both text size and ring width, far smaller than the 15 and 5 that
        // RoundProgressBar uses.
        textSize = mTypedArray.getDimension(4, 2);
        roundWidth = mTypedArray.getDimension(2, 2);
        max = mTypedArray.getInteger(5, 100);
        textVisible = mTypedArray.getBoolean(6, true);
        style = mTypedArray.getInt(7, 0);
        mTypedArray.recycle();
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            // Negative progress is rejected with an exception rather than clamped.
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            // Values above max are capped, so setProgress(130) with max 100 stores 100 and draws a
            // full circle.
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centre = getWidth() / 2; // 获取圆心的x坐标
        // For width 120 and the default ring width 2, centre is 60 and radius 59, which keeps the
        // stroke inside the view.
        int radius = (int) (centre - roundWidth / 2); // 圆环的半径
        paint.setColor(firstColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环
        Log.e("log", centre+"");

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        int percent = (int) (((float) progress / (float) max) * 100); // 中间的进度百分比，先转换成float在进行除法运算，不然都为0

        float textWidth = paint.measureText(percent + "%");
        
        // No label is drawn at 0 percent or in the filled style; half a percent truncates to 0, so
        // the label appears from 1 percent upward.
        if (textVisible && percent != 0 && style == 0) {
            canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 2, paint); // 画出百分比
        }

        paint.setStrokeWidth(roundWidth);
        paint.setColor(secondColor);
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius); // 用于定义的圆弧的形状，和起始角度
        switch (style) {
            case 0:
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(oval, 0, 360*progress/max , false, paint); // 根据进度画圆弧
                break;
            case 1:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // useCenter true joins the arc ends to the centre, giving a pie slice; nothing is
                // drawn at zero progress.
                if (progress != 0)
                    canvas.drawArc(oval, 0, 360*progress/max, true, paint); // 根据进度画扇形
                break;
            default:
                break;
        }
    }

}
