/*
 * Draws a random numeric code onto a small bitmap. createBitmap makes a new code of codeLength
 * digits and paints each digit on white with its own random colour, boldness and skew, at a
 * position stepped rightwards by advanceCharPosition; it then adds lineCount random lines. code,
 * charX and charY are overwritten by each call, and getCode returns the latest code. getInstance
 * creates one shared instance on first use.
 */
package com.selvotix.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;
import java.util.Random;

public class CaptchaGenerator {

	// 宽度
	private int width = 60;
	// 高度
	private int height = 30;
	// 字符间距
	private int charSpacing = 5;
	// 字符间距的随机范围
	private int spacingJitter = 10;
	// 字符基线高度
	private int baseY = 15;
	// 字符高度的随机范围
	private int yJitter = 10;
	// 验证码长度
	private int codeLength = 4;
	// 线的个数
	private int lineCount = 3;
	// 字体大小
	private int fontSize = 20;
	// 字符统一使用数字
	private static final char[] DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };

	private Random random = new SecureRandom();
	private String code;
	private int charX, charY;

	private static CaptchaGenerator instance;

	/**
	 * Each channel is a random 0-255 divided by sub; sub 1 keeps the full range, sub 2 limits
	 * channels to 0-127.
	 */
	private int randomColor(int sub) {
		int r = random.nextInt(256) / sub;
		int g = random.nextInt(256) / sub;
		int b = random.nextInt(256) / sub;
		return Color.rgb(r, g, b);
	}

	public static CaptchaGenerator getInstance(){
		if(instance == null){
			instance = new CaptchaGenerator();
		}
		return instance;
	}

	/**
	 * 画线条
	 *
	 */
	private void drawNoiseLine(Canvas canvas, Paint paint) {
		int color = nextColor();
		int startX = random.nextInt(width);
		int startY = random.nextInt(height);
		int endX = random.nextInt(width);
		int endY = random.nextInt(height);
		paint.setStrokeWidth(1);
		paint.setColor(color);
		canvas.drawLine(startX, startY, endX, endY, paint);
	}

	private void applyRandomStyle(Paint paint) {
		// 重设字符的颜色、粗细和倾斜的角度
		paint.setColor(nextColor());
		paint.setFakeBoldText(random.nextBoolean());
		// ratio runs from 0.0 to 1.0 in steps of 0.1 and gets a random sign, so skew lies between
		// -1.0 and 1.0.
		float ratio = random.nextInt(11) / 10f;
		paint.setTextSkewX(!random.nextBoolean() ? -ratio : ratio);
	}

	/**
	 * 生成验证码
	 *
	 */
	private String generateCode() {
		// 从0-9随机生成数字
		StringBuilder builder = new StringBuilder();
		for (int i=0;i<codeLength;i++) {
			builder.append(DIGITS[random.nextInt(DIGITS.length)]);
		}
		return builder.toString();
	}

	/**
	 * 随机生成颜色
	 *
	 * @return
	 */
	private int nextColor() {
		return randomColor(1);
	}

	/**
	 * 改变字符的位置
	 *
	 */
	private void advanceCharPosition() {
		// Each step moves 5 to 14 px right, so the fourth digit starts between 20 and 56 px in a
		// 60 px image; baselines fall between 15 and 24.
		charX += charSpacing + random.nextInt(spacingJitter);
		charY = baseY + random.nextInt(yJitter);
	}

	/**
	 * 生成图片
	 *
	 * @return 返回图片信息
	 */
	public Bitmap createBitmap() {
		// Reset so each image starts at the left edge; otherwise x would keep growing across
		// calls.
		charX = 0;
		Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bm);
		// 初始化code
		code = generateCode();
		// 填充背景色为白色
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint();
		// 字体大小
		paint.setTextSize(fontSize);
		for (int i = 0; i < code.length(); i++) {
			applyRandomStyle(paint);
			advanceCharPosition();
			String val = String.valueOf(
					code.charAt(i));
			canvas.drawText(val, charX, charY, paint);
		}
		for (int i = 0; i < lineCount; i++) {
			// 画线条
			drawNoiseLine(canvas, paint);
		}
		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();
		return bm;

	}

	/**
	 * Null until createBitmap has run at least once.
	 */
	public String getCode() {
		return code;
	}
}
