// Stand-in for the pcore framework: a map keyed by int.
package pcore.collection;

import java.util.HashMap;
import java.util.Map;

public class Int2ObjectHashMap<V> extends HashMap<Integer, V> {
    public Int2ObjectHashMap(Map<Integer, ? extends V> map) {
        super(map);
    }
}
