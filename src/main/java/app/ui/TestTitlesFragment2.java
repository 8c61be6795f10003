package app.ui;

/** Second copy of the tests-of-a-series screen; ActionListener kind 5 reloads it. */
public class TestTitlesFragment2 extends TestTitlesFragment {
    @Override
    public int refreshKind() {
        return 5;
    }
}
