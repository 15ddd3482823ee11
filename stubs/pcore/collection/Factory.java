// Stand-in for the pcore framework: collection factory.
package pcore.collection;

import java.util.ArrayList;
import java.util.List;

public final class Factory {
    public static <T> List<T> newList(int capacity) {
        return new ArrayList<>(capacity);
    }
}
