package app.pay.adapter;

/**
 * Common base so factories can return any of the diff callbacks.
 */
public abstract class BaseDiffCallback<T> extends d.w.a.i_2.f_2<T> {
}
