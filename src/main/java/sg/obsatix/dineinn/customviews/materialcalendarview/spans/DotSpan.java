package sg.obsatix.dineinn.customviews.materialcalendarview.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * A span used to draw a dot. Dots are drawn centered under the text they represent.
 * This is fairly inflexible, but easy to use.
 */
public class DotSpan implements LineBackgroundSpan {

  public static final float DEFAULT_RADIUS = 3;

  private final float radius;

  private final int color;

  /**
   * Creates a span with default radius and using default themed color
   */
  public DotSpan() {
    this.radius = DEFAULT_RADIUS;
    this.color = 0;
  }

  /**
   * Creates a span with default radius and specified color
   *
   * @param color Color to draw dot
   */
  public DotSpan(int color) {
    this.radius = DEFAULT_RADIUS;
    this.color = color;
  }

  /**
   * Creates a span with specified radius and using default themed color
   *
   * @param radius Radius of dot in pixels
   */
  public DotSpan(float radius) {
    this.radius = radius;
    this.color = 0;
  }

  /**
   * Creates a span with specified radius and color
   *
   * @param radius Radius of dot in pixels
   * @param color  Color of dot
   */
  public DotSpan(float radius, int color) {
    this.radius = radius;
    this.color = color;
  }

  @Override
  public void drawBackground(
      Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
      CharSequence charSequence, int start, int end, int lineNum
  ) {
    int oldColor = paint.getColor();
    // Zero means no color was given, so the dot keeps whatever color the paint already has.
    if (color != 0) {
      paint.setColor(color);
    }
    // The x center is the integer midpoint of left and right, and the center sits radius below
    // bottom so the dot's top touches the line bottom. Example: left 0, right 25, radius 3 gives
    // center (12, bottom + 3).
    canvas.drawCircle((left + right) / 2, bottom + radius, radius, paint);
    // The paint comes from the caller and is used for later drawing, so its original color is put
    // back.
    paint.setColor(oldColor);
  }
}
