/*
 * Contract for reading the reader's next JSON value as a V, given a float scale.
 */
package app.animation.parser;

import json.JsonReader2;
import errors.JsonDataException;

public interface ValueParser<V> {
  V parse(JsonReader2 reader, float scale) throws JsonDataException;
}
