package com.meldato.auth;

/**
 * Task that consumes its input and returns nothing; errors while running are ignored.
 *
 * @param <C> argument type
 */
public abstract class ActionTask<C> extends SafeFunction<Object, Object> {

    public ActionTask() { super(); }
    public ActionTask(boolean lenient) { super(lenient); }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object input) {
        try {
            run((C) input);
        } catch (Exception ignored) {
        }
        return null;
    }

    public abstract void  run(C context) throws ChaCha20Cipher.KeySizeException, ChaCha20Cipher.NonceSizeException;
}
