/*
 * Stand-in for the gauge widget library, which no package registry here serves: a small working
 * replacement with only the members this app calls. It draws a dial in coloured scale ranges and a
 * needle at the target value.
 */
package org.codeandmagic.android.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class GaugeView extends View {
	/** The scale runs from 0 to SCALE_END over a 270 degree arc that starts at the lower left. */
	private static final float SCALE_END = 100;
	private static final float START_ANGLE = 135;
	private static final float SWEEP = 270;
	private static final float[] RANGE_ENDS = {60, 80, SCALE_END};
	private static final int[] RANGE_COLORS = {Color.GREEN, Color.YELLOW, Color.RED};

	private final float density = getResources().getDisplayMetrics().density;
	private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint needleEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF dial = new RectF();
	private Paint[] rangePaints = new Paint[0];
	private float targetValue;

	public GaugeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		needlePaint.setColor(Color.BLACK);
		needlePaint.setStrokeWidth(4 * density);
		// A white edge keeps the black needle visible on dark art as well as light.
		needleEdgePaint.setColor(Color.WHITE);
		needleEdgePaint.setStrokeWidth(8 * density);
	}

	/** Gives each scale range its stroke paint; until then only the needle is drawn. */
	public void setDefaultScaleRangePaints() {
		rangePaints = new Paint[RANGE_COLORS.length];
		for (int i = 0; i < rangePaints.length; i++) {
			rangePaints[i] = new Paint(Paint.ANTI_ALIAS_FLAG);
			rangePaints[i].setStyle(Paint.Style.STROKE);
			rangePaints[i].setStrokeWidth(12 * density);
			rangePaints[i].setColor(RANGE_COLORS[i]);
		}
		invalidate();
	}

	/** Points the needle at value; values past the scale's end rest at the end. */
	public void setTargetValue(float value) {
		targetValue = value;
		invalidate();
	}

	public float getTargetValue() {
		return targetValue;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		float radius = Math.min(cx, cy) * 0.85f;
		dial.set(cx - radius, cy - radius, cx + radius, cy + radius);
		float from = 0;
		for (int i = 0; i < rangePaints.length; i++) {
			canvas.drawArc(dial, angleOf(from), SWEEP * (RANGE_ENDS[i] - from) / SCALE_END, false,
					rangePaints[i]);
			from = RANGE_ENDS[i];
		}
		double needle = Math.toRadians(angleOf(Math.min(targetValue, SCALE_END)));
		float tipX = cx + radius * (float) Math.cos(needle), tipY = cy + radius * (float) Math.sin(needle);
		canvas.drawLine(cx, cy, tipX, tipY, needleEdgePaint);
		canvas.drawLine(cx, cy, tipX, tipY, needlePaint);
	}

	private static float angleOf(float value) {
		return START_ANGLE + SWEEP * value / SCALE_END;
	}
}
