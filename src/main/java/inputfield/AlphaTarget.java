package inputfield;

/**
 * Stands in for the input field part that ResetPasswordFocusListener updates when it is not
 * bound to the reset screen (the first commit names it but lacks it): it keeps the focus and
 * visibility flags that the listener sets.
 */
public class AlphaTarget {
    public boolean focused;
    public boolean visible;

    public void updateState() {
    }

    public void animate(boolean show) {
        this.visible = show;
    }
}
