package com.meldato.auth;

/**
 * Task that produces a result; errors while running yield null.
 *
 * @param <P> result type
 */
public abstract class ResultTask<P> extends SafeFunction<Object, Object> {

    public ResultTask() { super(); }
    public ResultTask(boolean lenient) { super(lenient); }

    @Override
    public Object invoke(Object input) {
        try {
            return run();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * @return result of the task
     */
    public abstract P run();
}
