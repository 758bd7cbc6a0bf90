package app.graphics;

import g.l.Continuation;

/**
 * Adds nothing of its own. Subclasses must implement b.
 */
public abstract class EmitCollector implements h.a.t2.d_2 {
    @Override
    public abstract Object b(Object obj, Continuation continuation);
}
