/*
 * Factory that returns a new diff callback comparing items by their Gson JSON, for any item type.
 */
package app.pay.adapter;

public final class DiffCallbacks {
    public static final <T> BaseDiffCallback<T> createGsonCallback() {
        return new GsonDiffCallback<>();
    }
}
