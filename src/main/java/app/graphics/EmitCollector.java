package app.graphics;

import kotlin.coroutines.Continuation;

/**
 * Adds nothing of its own. Subclasses must implement b.
 */
public abstract class EmitCollector implements kotlinx.coroutines.flow.FlowCollector {
    @Override
    public abstract Object emit(Object obj, Continuation continuation);
}
