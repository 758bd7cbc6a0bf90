/*
 * Four fixed integer kinds, 0 to 3, each with an instance getter, plus one shared INSTANCE that
 * gives access to them through those getters.
 */
package app.netinfo;

public final class ItemKind {
    public static final int KIND_FIRST = 0;
    public static final int KIND_SECOND = 1;
    public static final int KIND_THIRD = 2;
    public static final int KIND_FOURTH = 3;

    public static final ItemKind INSTANCE = new ItemKind();

    public final int getKindFirst() {
        return KIND_FIRST;
    }

    public final int getKindFourth() {
        return KIND_FOURTH;
    }

    public final int getKindSecond() {
        return KIND_SECOND;
    }

    public final int getKindThird() {
        return KIND_THIRD;
    }
}
