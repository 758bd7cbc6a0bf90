package app.graphics;

import kotlin.coroutines.Continuation;

/**
 * Adds nothing of its own. Subclasses must implement emit.
 */
public abstract class EmitCollector implements kotlinx.coroutines.flow.FlowCollector {
    @Override
    public abstract Object emit(Object value, Continuation continuation);
}
