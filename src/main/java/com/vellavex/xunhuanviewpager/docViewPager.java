/*
 * ViewPager that records where a touch went down. On each move where the horizontal distance from
 * that point exceeds the vertical one, it asks its parent not to intercept, so sideways drags stay
 * with the pager. Every event then goes to the base class.
 */
package com.vellavex.xunhuanviewpager;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class docViewPager extends ViewPager {

    public docViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    PointF downPoint=new PointF();// 记录按下点
    PointF currentPoint=new PointF();// 记录当前点

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取到当前位置
        currentPoint.x=event.getX();
        currentPoint.y=event.getY();
        // 开始按下的时候，记录按下点
        if(event.getAction()==MotionEvent.ACTION_DOWN) {
            downPoint.x=event.getX();
            downPoint.y=event.getY();
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // 横向滑动时，不让父容器拦截事件
            if(Math.abs(event.getX()-downPoint.x)>Math.abs(event.getY()-downPoint.y)){
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        return super.onTouchEvent(event);
    }
}
