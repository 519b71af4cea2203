package focus;

/**
 * What app.assigntask.DispatchingFocusListener refreshes on a focus change when its kind is not 0:
 * the target reports its current value and is given that value again.
 */
public interface FocusTarget {
    Object getCurrentValue();

    void applyValue(Object value);
}
