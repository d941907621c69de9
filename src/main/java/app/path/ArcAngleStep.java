/*
 * Holds only the arc it was made from; no angle is computed here.
 */
package app.path;

/**
 * The turn that an arc makes between two lines.
 */
public final class ArcAngleStep {
    public final ArcSegment arc;

    public ArcAngleStep(ArcSegment arc) {
        this.arc = arc;
    }
}
