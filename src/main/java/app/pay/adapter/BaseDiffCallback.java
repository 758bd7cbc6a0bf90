/*
 * Empty generic base over DiffUtil.ItemCallback, the type the diff factories return.
 */
package app.pay.adapter;

public abstract class BaseDiffCallback<T> extends androidx.recyclerview.widget.DiffUtil.ItemCallback<T> {
}
