package app.path;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Appends an arc bounded by the given rect; startAngle and sweepAngle can be changed after
 * construction.
 */
public final class ArcSegment extends PathSegment {

    /**
     * Scratch rect passed to Path.arcTo
     */
    public static final RectF scratchRect = new RectF();

    /** Defines the size and location on the canvas where the arc is drawn.*/
    public final float left;
    /** Defines the size and location on the canvas where the arc is drawn. */
    public final float top;
    /** Defines the size and location on the canvas where the arc is drawn. */
    public final float right;
    /** Defines the size and location on the canvas where the arc is drawn. */
    public final float bottom;

    /**
     * Starting angle (in degrees) where the arc begins.
     */
    public float startAngle;

    /**
     * Sweep angle (in degrees). Positive values means clockwise.
     */
    public float sweepAngle;

    public ArcSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyTo(Matrix matrix, Path path) {
        // Draw the arc in untransformed coordinates, then reapply the matrix
        Matrix inverse = this.tempMatrix;
        // The inverse is used at once, so the path is mapped back before arcTo and then forward
        // again at the end.
        matrix.invert(inverse);
        path.transform(inverse);
        // The rect is static and shared by all instances, so applyTo calls must not overlap.
        scratchRect.set(left, top, right, bottom);
        // With forceMoveTo false, arcTo joins the arc to the current point with a line.
        path.arcTo(scratchRect, startAngle, sweepAngle, false);
        path.transform(matrix);
    }
}
