package app.link;

import com.prirovio.o147.module.ConfigBtn;

import g.o.c.i_2;

import java.util.List;

/**
 * Stores the given list itself, and getItems returns that same instance.
 */
public final class ButtonList {

    public final List<ConfigBtn> items;

    public ButtonList(List<ConfigBtn> list) {
        i_2.e(list, "list");
        this.items = list;
    }

    public final List<ConfigBtn> getItems() {
        return this.items;
    }
}
