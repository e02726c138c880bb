/*
 * Generic factory helpers for building ArrayLists.
 */
package valnorel;

import java.util.ArrayList;
import java.util.Collections;

public class ListUtils
{
    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<E>();
    }

    public static <E> ArrayList<E> newArrayListOf(E... elements) {
        // Capacity is about 110% of the element count plus 5; for 10 elements, 5 + 1100 / 100 =
        // 16.
        int n = 5 + elements.length * 110 / 100;
        ArrayList<E> im = new ArrayList<E>(n);
        Collections.addAll(im, elements);
        return im;
    }
}
