/*
 * Groups a list into consecutive pairs: [a, b, c] gives (a, b) and (c, null), and an empty list
 * gives an empty list. A null second value can therefore mean either an odd-length list or a null
 * element in the input.
 */
package app.graphics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListExtKt {

    /**
     * 将 List内的元素两两转换成Pair
     */
    public static final <E> List<Pair<E, E>> toPair(List<? extends E> list) {
        Intrinsics.checkNotNullParameter(list, "$this$toPair");
        List ret = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object first = iterator.next();
            Object second = (iterator.hasNext()) ? iterator.next() : null;
            Pair pair = TuplesKt.to(first, second);
            ret.add(pair);
        }
        return ret;
    }
}
