/*
 * Computes the heading of a line from a fixed start point to the line's end point.
 */
package app.path;

/**
 * The direction of a line, seen from the point it starts at.
 */
public final class LineAngleStep {
    public final LineSegment line;
    public final float startX, startY;

    public LineAngleStep(LineSegment line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    /**
     * In degrees, clockwise from the x axis in screen coordinates (y grows downwards).
     */
    public final float getAngle() {
        // atan2 takes dy first, and results lie between -180 and 180. For example, from (0,0) to
        // (0,10) gives 90, pointing down the screen.
        return (float) Math.toDegrees(Math.atan2(line.y - startY, line.x - startX));
    }
}
