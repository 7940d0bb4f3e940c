/*
 * Suspend lambda that checks a fragment's pendingState once and, if it holds true, starts the
 * section page bindings coroutine in a scope captured at construction. It neither suspends nor
 * waits for the launched job, so it completes right after the check. The launched coroutine
 * belongs to the captured scope rather than to the scope this lambda runs in, so cancelling this
 * lambda's job does not cancel it.
 */
package app.navigation;

import com.renvevik.fragments.SectionPageFragmentCompose;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.Scope2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Launches the section page bindings coroutine only while the fragment's pending state is set.
public final class ConditionalLaunchCoroutine extends SuspendLambda implements Function2 {
    public final SectionPageFragmentCompose fragment;
    public final CoroutineScope scope;
    /**
     * Handed on to SectionPageFragmentComposeBindingsLambda together with the fragment. This class
     * does nothing else with it.
     */
    public final Scope2 repo;

    public ConditionalLaunchCoroutine(SectionPageFragmentCompose fragment, CoroutineScope scope, Scope2 scope2, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = fragment;
        this.scope = scope;
        this.repo = scope2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConditionalLaunchCoroutine(fragment, scope, repo, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(result);
        SectionPageFragmentCompose sectionPageFragmentCompose = fragment;
        // The state value is cast to Boolean and unboxed, so it must hold a non-null Boolean. When
        // it is false, the launch is skipped and the lambda just returns Unit.
        if (((Boolean) sectionPageFragmentCompose.pendingState.getValue()).booleanValue()) {
            // The null completion is acceptable because launch calls create on the lambda, which
            // builds an instance that carries the real continuation.
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SectionPageFragmentComposeBindingsLambda(repo, sectionPageFragmentCompose, null));
        }
        return Unit.INSTANCE;
    }
}
