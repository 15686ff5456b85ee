/*
 * Custom View that draws a ring in firstColor and, over it, a progress arc in secondColor whose
 * sweep is progress out of max. Style 0 draws a stroked arc with an optional centred percentage,
 * and style 1 draws a filled sector. The three-argument constructor reads all settings once from
 * styled attributes, and the shorter constructors delegate to it. setProgress stores the value and
 * posts a redraw. onDraw reconfigures the single Paint step by step for the ring, the text and the
 * arc, so the order of the setters before each draw call matters.
 */
package com.example.tools;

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

public class RoundProgressBar extends View {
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

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        // The indices 0 to 7 must follow the order of AttrIds.roundProgressBarAttrIds. The defaults here are
        // 15 for textSize and 5 for ring width.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, AttrIds.roundProgressBarAttrIds);
        firstColor = mTypedArray.getColor(0, 0xFFFF0000);
        secondColor = mTypedArray.getColor(1, 0xFF00FF00);
        textColor = mTypedArray.getColor(3, 0xFF00FF00);
        textSize = mTypedArray.getDimension(4, 15);
        roundWidth = mTypedArray.getDimension(2, 5);
        max = mTypedArray.getInteger(5, 100);
        textVisible = mTypedArray.getBoolean(6, true);
        // Any style other than 0 or 1 leaves only the base ring, since the switch in onDraw draws
        // no arc for it.
        style = mTypedArray.getInt(7, 0);
        mTypedArray.recycle();
    }

    /**
     * postInvalidate lets non-UI threads call this, as with MyProgressBar.
     */
    public synchronized void setProgress(int progress) {
        // Stored as given, with no range check; onDraw derives both the percentage and the sweep
        // from it.
        this.progress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centre = getWidth() / 2; // 获取圆心的x坐标
        // Half the stroke is subtracted so the ring stays inside the view: width 200 and
        // roundWidth 10 give centre 100 and radius 95, so the stroke spans 90 to 100.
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
        // For example, progress 37 of max 150 gives 24.66, which is truncated to 24.
        int percent = (int) (((float) progress / (float) max) * 100); // 中间的进度百分比，先转换成float在进行除法运算，不然都为0

        float textWidth = paint.measureText(percent + "%");
        
        if (textVisible && percent != 0 && style == 0) {
            canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 2, paint); // 画出百分比
        }

        paint.setStrokeWidth(roundWidth);
        paint.setColor(secondColor);
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限
        switch (style) {
            case 0:
                paint.setStyle(Paint.Style.STROKE);
                // Integer maths truncates the sweep: 360*37/150 is 88 degrees, drawn clockwise
                // from the 3 o'clock position.
                canvas.drawArc(oval, 0, 360*progress/max , false, paint); // 根据进度画圆弧
                break;
            case 1:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0)
                    canvas.drawArc(oval, 0, 360*progress/max, true, paint); // 根据进度画圆弧
                break;
            default:
                break;
        }
    }

}
