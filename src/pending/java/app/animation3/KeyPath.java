package app.animation3;

import app.recyclerview.RecyclerSetup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pattern of path keys. "*" stands for any single key, "**" for any run of keys, and "__container"
 * levels are passed through.
 */
public final class KeyPath {
    public final List<String> keys;
    public KeyPathElement resolvedElement;

    public KeyPath(String... keys) {
        // Arrays.asList gives a fixed-size list backed by the array; the copy constructor makes a
        // resizable one.
        this.keys = Arrays.asList(keys);
    }

    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList<>(keyPath.keys);
        resolvedElement = keyPath.resolvedElement;
    }


    /**
     * True only at the last key, or at the second-to-last key when the last is "**". With keys
     * [layer, *], "fill" matches at depth 1 but "layer" does not match at depth 0.
     */
    public boolean matches(int depth, String fullPath) {
        if (depth >= keys.size()) {
            return false;
        }
        boolean isTerminal = depth == keys.size() - 1;

        String key = keys.get(depth);
        boolean isGlobStar = key.equals("**");

        if (!isGlobStar) {
            boolean matches = key.equals(fullPath) || key.equals("*");
            return (isTerminal || (depth == keys.size() - 2 &&
                keys.get(keys.size() - 1).equals("**"))) && matches;
        }

        // The current part is `**`.
        boolean isLastPattern = !isTerminal && keys.get(depth + 1).equals(fullPath);
        if (isLastPattern) {
            // The next pattern is the last piece of this pattern.
            return depth == keys.size() - 2 ||
                (depth == keys.size() - 3 && keys.get(keys.size() - 1).equals("**"));
        }
        if (isTerminal) {
            // The current path ends with the wildcard so it matches every children.
            return true;
        }

        // Otherwise the next key must be the last one and must match the current test key.
        if (depth + 1 < keys.size() - 1) {
            return false;
        }

        return keys.get(depth + 1).equals(fullPath);
    }


    /**
     * Returns how far to advance: 0 for "__container" or an open-ended "**", 1 for an ordinary
     * key, 2 when the key after "**" matches.
     */
    public int nextDepth(int depth, String fullPath) {
        if ("__container".equals(fullPath)) {
            return 0;
        }
        if (!keys.get(depth).equals("**")) {
            return 1;
        }
        if (depth == keys.size() - 1) {
            // The current key is `**` and it's the end of the test keys.
            return 0;
        }
        boolean isLastPattern = keys.get(depth + 1).equals(fullPath);
        if (isLastPattern) {
            // The next pattern matches, so skip over both the `**` and the next key.
            return 2;
        }
        return 0;
    }

    public boolean partiallyMatches(int depth, String fullPath) {
        if ("__container".equals(fullPath)) {
            return true;
        }
        if (depth >= keys.size()) {
            return false;
        }
        return keys.get(depth).equals(fullPath) ||
               keys.get(depth).equals("**") ||
                keys.get(depth).equals("*");
    }


    /**
     * Children are visited while keys remain below this depth or while a "**" is active.
     */
    public boolean shouldPropagate(int depth, String fullPath) {
        if ("__container".equals(fullPath)) {
            return true;
        }
        return depth < keys.size() - 1 || keys.get(depth).equals("**");
    }

    @Override public String toString() {
        return RecyclerSetup.appendAndFinish(
                new StringBuilder("KeyPath{keys=").append(keys).append(",resolved="),
                resolvedElement != null,
                '}');
    }
}
