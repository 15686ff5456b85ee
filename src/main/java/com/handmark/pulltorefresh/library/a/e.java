/*
 * Rotates a drawable in two ways. a(float) turns the image matrix g by an angle taken from its
 * argument. b() starts the endless spin animation f, and d() clears it and then resets g to
 * identity. a(Drawable) should run first with a non-null drawable so the turns pivot on its
 * centre; until then the pivot stays at 0,0.
 */
package com.handmark.pulltorefresh.library.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.ad;
import com.handmark.pulltorefresh.library.ah;
import com.handmark.pulltorefresh.library.m;

public class e extends d {

	private final Animation f;
	private final Matrix g;
	private final boolean j;

	private float h;
	private float i;

	public e(Context context, com.handmark.pulltorefresh.library.g mode, m scrollDirection, TypedArray attrs) {
		super(context, mode, scrollDirection, attrs);

		// Attribute ah.q picks the angle formula used in a(float); it is true when the attribute
		// is absent.
		j = attrs.getBoolean(ah.q, true);

		b.setScaleType(ImageView.ScaleType.MATRIX);
		g = new Matrix();
		b.setImageMatrix(g);

		// Two full turns about the animated view's own centre every 1200 ms, restarting without
		// end.
		f = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		f.setInterpolator(a);
		f.setDuration(1200);
		f.setRepeatCount(Animation.INFINITE);
		f.setRepeatMode(Animation.RESTART);
	}

	@Override
	public void a(Drawable imageDrawable) {
		if (null != imageDrawable) {
			// Pivot is half the intrinsic size, rounded; a 48x36 drawable gives pivot 24,18.
			h = Math.round(imageDrawable.getIntrinsicWidth() / 2f);
			i = Math.round(imageDrawable.getIntrinsicHeight() / 2f);
		}
	}

	@Override
	protected void a() {

	}

	@Override
	protected void a(float scaleOfLayout) {
		float angle;
		if (j) {
			angle = scaleOfLayout * 90f;
		} else {
			// Example: 0.5 gives 0, 0.75 gives 90 and 1.0 gives 180; values below 0.5 clamp to 0
			// and above 1.0 to 180. In the other mode 1.0 gives 90.
			angle = Math.max(0f, Math.min(180f, scaleOfLayout * 360f - 180f));
		}

		g.setRotate(angle, h, i);
		b.setImageMatrix(g);
	}

	@Override
	protected void b() {
		b.startAnimation(f);
	}

	@Override
	protected void c() {
	}

	@Override
	protected void d() {
		b.clearAnimation();
		f();
	}

	private void f() {
		if (null != g) {
			g.reset();
			b.setImageMatrix(g);
		}
	}

	@Override
	protected int e() {
		return ad.b;
	}

}
