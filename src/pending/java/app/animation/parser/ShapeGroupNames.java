/*
 * Three keys for JsonReader2 name selection, matched by their position in this list.
 */
package app.animation.parser;

import json.JsonReader2;

public final class ShapeGroupNames {
  public static final JsonReader2.JsonOptions NAMES = JsonReader2.JsonOptions.of("nm", "hd", "it");
}
