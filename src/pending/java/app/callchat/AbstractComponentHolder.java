package app.callchat;

import component.GeneratedComponentMarker;
import holder.ComponentHolders;

/**
 * Marker type with no members, joining the holder entry point and the generated-component marker.
 */
public abstract class AbstractComponentHolder implements ComponentHolders.HolderEntryPoint, GeneratedComponentMarker {}
