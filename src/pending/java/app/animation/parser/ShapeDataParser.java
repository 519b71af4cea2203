/*
 * Reads one shape from JSON into a ShapeData made of a start vertex, a closed flag and a list of
 * cubic curve segments. The vertices and their in and out tangent lists are read with
 * PointListParser at the given scale. Each consecutive vertex pair becomes one CubicCurveData,
 * plus a closing segment when the flag is set.
 */
package app.animation.parser;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shape.ShapeData;
import app.animation3.CubicCurveData;
import json.JsonReader2;
import errors.JsonDataException;
import app.drawing.util.MathUtils;

public final class ShapeDataParser implements ValueParser<ShapeData> {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * Order matters here: selectName returns the index of the matched key. The switch in parse maps
   * 0 to the closed flag, and 1, 2 and 3 to the vertices, in tangents and out tangents.
   */
  public static final JsonReader2.JsonOptions NAMES = JsonReader2.JsonOptions.of("c", "v", "i", "o");

  @Override public ShapeData parse(JsonReader2 reader, float scale) throws JsonDataException {
    // The shape object may be wrapped in an array: token 1 opens it, token 2 closes it.
    if (reader.peek() == 1) {
      reader.beginArray();
    }

    reader.beginObject();
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = PointListParser.readPoints(reader, scale);
          break;
        case 2:
          inTangents = PointListParser.readPoints(reader, scale);
          break;
        case 3:
          outTangents = PointListParser.readPoints(reader, scale);
          break;
        default:
          // An unmatched key is skipped together with its whole value, so extra fields do not stop
          // parsing.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (reader.peek() == 2) {
      reader.endArray();
    }

    // All three lists are required, but the closed flag is not and stays false when absent. Each
    // tangent list must have at least as many entries as the vertex list, or the get calls below
    // throw.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    if (pointsArray.isEmpty()) {
      // Empty vertices give a shape at a new PointF with no curves, and closed is forced to false
      // even if the JSON set it.
      return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
    }

    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    List<CubicCurveData> curves = new ArrayList<>(length);
    // Example: 4 vertices give 3 segments, for i = 1, 2, 3. Each segment combines the previous
    // vertex with its out tangent and the current vertex with its in tangent, and ends at the
    // current vertex. A closed shape adds a fourth segment from vertex 3 back to vertex 0.
    for (int i = 1; i < length; i++) {
      PointF currentPoint = pointsArray.get(i);
      PointF previousPoint = pointsArray.get(i - 1);

      PointF cp1 = MathUtils.addPoints(previousPoint, outTangents.get(i - 1));
      PointF cp2 = MathUtils.addPoints(currentPoint, inTangents.get(i));

      curves.add(new CubicCurveData(cp1, cp2, currentPoint));
    }

    if (closed) {
      PointF currentPoint = pointsArray.get(0);
      PointF previousPoint = pointsArray.get(length - 1);

      PointF cp1 = MathUtils.addPoints(previousPoint, outTangents.get(length - 1));
      PointF cp2 = MathUtils.addPoints(currentPoint, inTangents.get(0));

      curves.add(new CubicCurveData(cp1, cp2, currentPoint));
    }

    return new ShapeData(vertex, closed, curves);
  }
}
