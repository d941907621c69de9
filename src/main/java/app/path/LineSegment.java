/*
 * Appends a lineTo to a path whose points are already transformed by the given matrix.
 */
package app.path;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A straight line from the current point to (x, y).
 */
public final class LineSegment extends PathSegment {
    public float x, y;

    @Override
    public final void applyTo(Matrix matrix, Path path) {
        // Like ArcSegment: the line is drawn in untransformed coordinates, then the matrix is
        // reapplied.
        Matrix inverse = this.tempMatrix;
        // If the matrix cannot be inverted, invert returns false and tempMatrix keeps its old
        // contents.
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(matrix);
    }
}
