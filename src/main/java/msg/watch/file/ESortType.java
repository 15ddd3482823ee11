/*
 * Integer codes for sort orders, 0 through 3; enums lists them in order and enumSet lets callers
 * check whether a given code is one of them.
 */
package msg.watch.file;

import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

public final class ESortType {

    public static final int NONE = 0;

    public static final int NAME = 1;

    public static final int TIME = 2;

    public static final int SIZE = 3;

    public static final int[] enums = {NONE, NAME, TIME, SIZE};

    public static final HashSet<Integer> enumSet = new HashSet<>(
            Arrays.stream(enums).boxed().collect(Collectors.toList()));
}
