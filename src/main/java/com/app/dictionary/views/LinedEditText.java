/*
 * An EditText that rules lines across its whole height by drawing them in onDraw before the normal
 * text drawing.
 */
package com.app.dictionary.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The note text field: an EditText with a ruled line under every line of text, like a notepad.
 */
public class LinedEditText extends EditText {

	private Rect mRect = new Rect();

	private Paint mPaint = new Paint();

	public LinedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(0x800000FF);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Rules the whole visible height, not just the text: 3 lines of text in a 500-pixel field
		// with 50-pixel lines gives 10 rules.
		int lines = Math.max(getLineCount(), getHeight() / getLineHeight());
		int baseline = getLineBounds(0, mRect);
		for (int i = 0; i < lines; i++) {
			// Each rule sits one pixel below a baseline, stepping by the line height from the
			// first line's baseline.
			canvas.drawLine(mRect.left, baseline + 1, mRect.right, baseline + 1, mPaint);
			baseline += getLineHeight();
		}
		super.onDraw(canvas);
	}
}
