package app.ui;

/*
 * Stands in for the target of DispatchingClickListener's default branch (app.profile.listeners),
 * which the first commit names but lacks: a click target that handles the click itself. No caller
 * passes a type that reaches that branch.
 */
public interface AlphaTarget {
    void handleClick();
}
