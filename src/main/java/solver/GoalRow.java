package solver;

/** The constraint solver's goal row that a goal-variable accessor belongs to. */
public class GoalRow {
}
