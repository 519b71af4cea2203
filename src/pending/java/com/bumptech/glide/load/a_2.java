/*
 * Runs a list of ImageHeaderParser instances in order over one input and returns the first result
 * that is not the default: -1 for the int method, ImageType.UNKNOWN for the type methods. The
 * stream methods mark once and reset after every parser, so each parser reads from the same start.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import d8.t_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import x7.b_2;

public final class a_2 {
    public static int a(b_2 arrayPool, InputStream is, List<ImageHeaderParser> parsers)
            throws IOException {
        if (is == null) {
            return -1;
        }

        // Streams without mark support are wrapped in t_2 before marking, because mark and reset
        // are needed below.
        if (!is.markSupported()) {
            is = new t_2(is, arrayPool);
        }

        // 5 MB read limit so every parser can rewind the stream
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                 orientation = parser.c(is, arrayPool);
            } finally {
                // Resetting in finally rewinds the stream even when a parser throws, and the
                // exception still propagates. Example: results -1 and then 6 return 6 after two
                // resets, while an empty list returns -1.
                is.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageType b(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type = parser.a(byteBuffer);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageType.UNKNOWN;
    }

    public static ImageType c(b_2 arrayPool, InputStream stream,
                                    List<ImageHeaderParser> parsers) throws IOException {
        if (stream == null) {
            return ImageType.UNKNOWN;
        }

        if (!stream.markSupported()) {
            stream = new t_2(stream, arrayPool);
        }

        // 5 MB read limit so every parser can rewind the stream
        stream.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type;
            try {
                type = parser.d(stream);
            } finally {
                stream.reset();
            }
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageType.UNKNOWN;
    }
}
