package app.core.holder;

/**
 * Holds one public, mutable value, which may be null.
 */
public class ValueHolder {

    public Object value;

    /**
     * Only the value is stored; the two string arguments are ignored.
     *
     * @param key   ignored
     * @param label ignored
     * @param value the value to hold
     */
    public ValueHolder(String key, String label, Object value) {
        this.value = value;
    }

}
