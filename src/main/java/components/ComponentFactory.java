package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Stands in for the component processing of the library kinds: the components a registrar gives, and one
 * component built from the container, which the first commit names (imported from components by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public interface ComponentFactory {
    List<?> getComponents(ComponentRegistrar registrar);

    Object createComponent(GroupDaoImpl container);
}
