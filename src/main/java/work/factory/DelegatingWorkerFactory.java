package work.factory;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Map;

import app.di.WorkerCreator;

import androidx.work.WorkerFactory;
import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;

/**
 * WorkerFactory that looks up the creator for a worker by its class name.
 */
public final class DelegatingWorkerFactory extends WorkerFactory {

    /**
     * Keys are worker class names; each value is a provider that yields a WorkerCreator.
     */
    public final Map workerProviders;

    public DelegatingWorkerFactory(ImmutableMap /* Map<String, Provider<WorkerCreator>> */ workerProviders) {
        this.workerProviders = workerProviders;
    }

    @Override
    public ListenableWorker createWorker(Context context, String className, WorkerParameters params
    ) {
        // Lookup uses the class name exactly as given; an unknown name yields null instead of
        // throwing.
        javax.inject.Provider provider = (javax.inject.Provider) workerProviders.get(className);
        if (provider == null) {
            // No creator registered for this class name.
            return null;
        }
        // The provider is asked for a creator on every call rather than once at construction.
        WorkerCreator workerCreator = (WorkerCreator) provider.get();
        return workerCreator.createWorker(context, params);
    }
}
