package app.link;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parsed link parts. host and queryPairs may be null, while input and scheme are passed through
 * Intrinsics.checkNotNullParameter before being stored.
 */
public final class DeepLink {

    public final String host;

    public final String input;

    // flat list of alternating keys and values
    public final List<String> queryPairs;

    public final String scheme;

    public DeepLink(String str, String str2, String str3, List<String> list) {
        Intrinsics.checkNotNullParameter(str, "input");
        Intrinsics.checkNotNullParameter(str2, "scheme");
        this.input = str;
        this.scheme = str2;
        this.host = str3;
        this.queryPairs = list;
    }

    public DeepLink(String str, String str2) {
        this(str, str2, null, null);
    }

    /**
     * Bit 4 of i2 forces host to null and bit 8 forces the list to null; for example, i2 = 12
     * drops both. The marker argument is never read.
     */
    public DeepLink(String str, String str2, String str3, List list, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, (i2 & 4) != 0 ? null : str3, (i2 & 8) != 0 ? null : list);
    }

    public final String getHost() {
        return this.host;
    }

    public final String getInput() {
        return this.input;
    }

    public final String getScheme() {
        return this.scheme;
    }

    /**
     * Returns null when queryPairs is null or when no visited entry is equal to name.
     * Visited indices run i2, i2+i4, ... up to i3, and on acceptance the element at the next index
     * is returned as the value.
     */
    public final String getQueryValue(String str) {
        List<String> list;
        Intrinsics.checkNotNullParameter(str, "name");
        List<String> list2 = this.queryPairs;
        if (list2 == null) {
            return null;
        }
        IntProgression j2 = RangesKt.step(RangesKt.until(0, list2.size()), 2);
        int i2 = j2.getFirst();
        int i3 = j2.getLast();
        int i4 = j2.getStep();
        if (i4 >= 0) {
            if (i2 > i3) {
                return null;
            }
        } else if (i2 < i3) {
            return null;
        }
        while (true) {
            String str2 = this.queryPairs.get(i2);
            if (Intrinsics.areEqual(str, str2)) {
                list = this.queryPairs;
                i2++;
                break;
            }
            if (i2 == i3) {
                return null;
            }
            i2 += i4;
        }
        return list.get(i2);
    }

    /**
     * Builds a new map on every call, empty when queryPairs is null. A key that appears twice
     * keeps its later value.
     */
    public final Map<String, String> getQueryMap() {
        HashMap hashMap = new HashMap();
        List<String> list = this.queryPairs;
        if (list == null) {
            return hashMap;
        }
        IntProgression j2 = RangesKt.step(RangesKt.until(0, list.size()), 2);
        int i2 = j2.getFirst();
        int i3 = j2.getLast();
        int i4 = j2.getStep();
        if (i4 < 0 ? i2 >= i3 : i2 <= i3) {
            while (true) {
                hashMap.put(this.queryPairs.get(i2), this.queryPairs.get(i2 + 1));
                if (i2 == i3) {
                    break;
                }
                i2 += i4;
            }
        }
        return hashMap;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("input: ");
        sb.append(this.input);
        sb.append(" ; scheme: ");
        sb.append(this.scheme);
        sb.append(" ; host: ");
        sb.append(this.host);
        sb.append(" ; ");
        List<String> list = this.queryPairs;
        if (list != null) {
            IntProgression j2 = RangesKt.step(RangesKt.until(0, list.size()), 2);
            int i2 = j2.getFirst();
            int i3 = j2.getLast();
            int i4 = j2.getStep();
            if (i4 < 0 ? i2 >= i3 : i2 <= i3) {
                while (true) {
                    sb.append(" ").append(list.get(i2)).append(": ");
                    sb.append(list.get(i2 + 1));
                    if (i2 == i3) {
                        break;
                    }
                    i2 += i4;
                }
            }
        }
        return sb.toString();
    }
}
