/*
 * Four keys for JsonReader2 name selection, each identified by its index in this order.
 */
package app.animation.parser;

import json.JsonReader2;

public final class ShapeLayerNames {
  public static final JsonReader2.JsonOptions NAMES = JsonReader2.JsonOptions.of("nm", "ind", "ks", "hd");
}
