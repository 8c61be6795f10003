package app.ui;

/** Second copy of the mixed test/quiz titles screen; ActionListener kind 6 reloads it. */
public class MixedTestTitlesFragment2 extends MixedTestTitlesFragment {
    @Override
    public int refreshKind() {
        return 6;
    }
}
