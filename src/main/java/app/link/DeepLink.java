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

    public DeepLink(String input, String scheme, String host, List<String> queryPairs) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        this.input = input;
        this.scheme = scheme;
        this.host = host;
        this.queryPairs = queryPairs;
    }

    public DeepLink(String input, String scheme) {
        this(input, scheme, null, null);
    }

    /**
     * Bit 4 of mask forces host to null and bit 8 forces the list to null; for example, mask = 12
     * drops both. The marker argument is never read.
     */
    public DeepLink(String input, String scheme, String host, List queryPairs, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(input, scheme, (mask & 4) != 0 ? null : host, (mask & 8) != 0 ? null : queryPairs);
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
     * Visited indices run index, index+step, ... up to last, and on acceptance the element at the next index
     * is returned as the value.
     */
    public final String getQueryValue(String name) {
        List<String> list;
        Intrinsics.checkNotNullParameter(name, "name");
        List<String> pairs = this.queryPairs;
        if (pairs == null) {
            return null;
        }
        IntProgression indices = RangesKt.step(RangesKt.until(0, pairs.size()), 2);
        int index = indices.getFirst();
        int last = indices.getLast();
        int step = indices.getStep();
        if (step >= 0) {
            if (index > last) {
                return null;
            }
        } else if (index < last) {
            return null;
        }
        while (true) {
            String key = this.queryPairs.get(index);
            if (Intrinsics.areEqual(name, key)) {
                list = this.queryPairs;
                index++;
                break;
            }
            if (index == last) {
                return null;
            }
            index += step;
        }
        return list.get(index);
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
        IntProgression indices = RangesKt.step(RangesKt.until(0, list.size()), 2);
        int index = indices.getFirst();
        int last = indices.getLast();
        int step = indices.getStep();
        if (step < 0 ? index >= last : index <= last) {
            while (true) {
                hashMap.put(this.queryPairs.get(index), this.queryPairs.get(index + 1));
                if (index == last) {
                    break;
                }
                index += step;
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
            IntProgression indices = RangesKt.step(RangesKt.until(0, list.size()), 2);
            int index = indices.getFirst();
            int last = indices.getLast();
            int step = indices.getStep();
            if (step < 0 ? index >= last : index <= last) {
                while (true) {
                    sb.append(" ").append(list.get(index)).append(": ");
                    sb.append(list.get(index + 1));
                    if (index == last) {
                        break;
                    }
                    index += step;
                }
            }
        }
        return sb.toString();
    }
}
