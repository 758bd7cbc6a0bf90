/*
 * Wraps a list of ConfigBtn entries, which is rejected with an exception if null at construction
 * and then exposed both as a public field and through a getter.
 */
package app.link;

import com.prirovio.o147.module.ConfigBtn;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ButtonList {

    public final List<ConfigBtn> items;

    public ButtonList(List<ConfigBtn> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    public final List<ConfigBtn> getItems() {
        return this.items;
    }
}
