// Stand-in for lifecycle-livedata-ktx's FlowLiveDataConversions (not served here): asLiveData.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.CancellationException;

public final class m_2 {
    private m_2() {}

    /** LiveData that collects the flow in the given context while it has active observers. */
    public static <T> LiveData<T> a(Flow<T> flow, CoroutineContext context) {
        return new MediatorLiveData<T>() {
            private Job job;

            @Override
            protected void onActive() {
                job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> flow.collect((value, c) -> {
                            postValue(value);
                            return Unit.INSTANCE;
                        }, continuation));
            }

            @Override
            protected void onInactive() {
                job.cancel((CancellationException) null);
            }
        };
    }
}
