package solver;

/**
 * A variable of the constraint solver's goal row with its strength per level (the constraint
 * layout library keeps the vector package-private).
 */
public class GoalVariable {
    public final float[] strengthVector = new float[9];
}
