/*
 * Fixed key list for JsonReader2 name matching; a key's index is its position here.
 */
package app.animation.parser;

import json.JsonReader2;

public final class KeyframeNames {
  public static final JsonReader2.JsonOptions NAMES = JsonReader2.JsonOptions.of("s", "e", "o", "nm", "m", "hd");
}
