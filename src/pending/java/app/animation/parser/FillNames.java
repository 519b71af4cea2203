/*
 * Key list for JsonReader2.selectName; each key is matched to its index in this order.
 */
package app.animation.parser;

import json.JsonReader2;

public final class FillNames {
    public static final JsonReader2.JsonOptions NAMES = JsonReader2.JsonOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
