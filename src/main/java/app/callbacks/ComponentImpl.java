package app.callbacks;

/**
 * Stands in for the single shared component that kind 0 of the merged class's component factory gives, which the first commit names (imported from app.callbacks (same package) by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public final class ComponentImpl {
    public static final ComponentImpl INSTANCE = new ComponentImpl();

    private ComponentImpl() {
    }
}
