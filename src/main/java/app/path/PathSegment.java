/*
 * The base class for outline pieces. Each subclass appends itself to a path whose points are
 * expressed under a given matrix.
 */
package app.path;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One piece of a PathBuilder's outline, added to a path under a transform.
 */
public abstract class PathSegment {
    /**
     * Scratch matrix for the inverse of the transform.
     */
    public final Matrix tempMatrix = new Matrix();

    /**
     * Each segment owns its scratch matrix, so applying one segment does not disturb another.
     */
    public abstract void applyTo(Matrix matrix, Path path);
}
