/*
 * Wraps a SourceFlow as a Flow. collect puts the downstream collector inside an EmitCollector and
 * lets the source deliver values to that wrapper.
 */
package app.navigation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.SourceFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectAdapter implements Flow {
    public final SourceFlow source;
    public final int kind;

    public FlowCollectAdapter(SourceFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kind 0 builds the EmitCollector with kind 0; any other kind builds it with kind 1.
        switch (kind) {
            case 0: {
                FlowCollector flowCollector2 = new EmitCollector(flowCollector, 0);
                Object v1 = this.source.collect(flowCollector2, continuation);
                // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends. Any
                // other result from the source is replaced by Unit.
                if (v1 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    v1 = Unit.INSTANCE;
                }
                return v1;
            }
        }
        FlowCollector flowCollector3 = new EmitCollector(flowCollector, 1);
        Object v0 = this.source.collect(flowCollector3, continuation);
        if (v0 != CoroutineSingletons.COROUTINE_SUSPENDED) {
            v0 = Unit.INSTANCE;
        }
        return v0;
    }
}
