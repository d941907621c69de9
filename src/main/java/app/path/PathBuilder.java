/*
 * Builds a path as a list of drawable segments plus a separate list of angle steps, while tracking
 * the pen position (lastX, lastY) and heading (currentAngle). lineTo appends a line segment, lets
 * turnTo add a turning step when the heading changes, and then advances the position and heading.
 * drawTo replays only the segments list into an android Path; angle steps are never drawn.
 */
package app.path;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {

    public PathBuilder() {
        // With these arguments the builder starts at (0, 0) facing 270, and endAngle is (270 + 0)
        // % 360 = 270.
        reset(0.0F, 270.0F, 0.0F);
    }

    public float startY, lastX, lastY;

    public float currentAngle, endAngle;

    public final ArrayList segments = new ArrayList<>();
    public final ArrayList angleSteps = new ArrayList<>();

    /**
     * The third argument is an offset added to startAngle, not an absolute angle; for example,
     * reset(5, 300, 90) stores endAngle (300 + 90) % 360 = 30.
     */
    public final void reset(float start, float startAngle, float endAngle) {
        this.startY = start;
        this.lastX = 0.0F;
        this.lastY = start;
        this.currentAngle = startAngle;
        this.endAngle = (startAngle + endAngle) % 360.0F;
        this.segments.clear();
        this.angleSteps.clear();
    }

    public final void drawTo(Matrix matrix, Path path) {
        int size = this.segments.size();

        for (int i = 0; i < size; ++i) {
            ((PathSegment)this.segments.get(i)).applyTo(matrix, path);
        }

    }

    public final void lineTo(float x, float y) {
        LineSegment point = new LineSegment();
        point.x = x;
        point.y = y;
        this.segments.add(point);
        LineAngleStep angleStep = new LineAngleStep(point, this.lastX, this.lastY);
        // The same value is computed twice: nextAngle is the target for turnTo and nextFacing is
        // the new heading.
        float nextAngle = angleStep.getAngle() + 270.0F;
        float nextFacing = angleStep.getAngle() + 270.0F;
        // This runs before the line's step is added and before currentAngle changes, so any
        // turning step comes before the line step in angleSteps and is measured from the old
        // heading.
        this.turnTo(nextAngle);
        this.angleSteps.add(angleStep);
        this.currentAngle = nextFacing;
        // The position is updated last because the angle step above was built from the previous
        // point.
        this.lastX = x;
        this.lastY = y;
    }

    // Adds a connecting arc when turning by at most 180 degrees
    public final void turnTo(float targetAngle) {
        if (this.currentAngle != targetAngle) {
            // The clockwise turn is reduced to 0..360 when the difference is above -360; for
            // example, current 270 and target 0 give (0 - 270 + 360) % 360 = 90.
            float right = (targetAngle - this.currentAngle + 360.0F) % 360.0F;
            // Turns over 180 add nothing and keep the heading; for example, current 0 and target
            // 270 give 270, which is skipped, though lineTo still sets currentAngle afterwards.
            if (!(right > 180.0F)) {
                // The rect has zero size at the current point, and the arc goes only into
                // angleSteps, not segments.
                ArcSegment arc = new ArcSegment(this.lastX, this.lastY, this.lastX, this.lastY);
                arc.startAngle = this.currentAngle;
                arc.sweepAngle = right;
                ArcAngleStep angleStep = new ArcAngleStep(arc);
                this.angleSteps.add(angleStep);
                this.currentAngle = targetAngle;
            }
        }
    }
}
