/*
 * Builds a Connector by pulling one value from each of seven providers and passing them in
 * constructor-parameter order. Nothing is cached, so every get call asks each provider again and
 * creates a new Connector.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Builds a Connector from what it is given, on every call. */
public final class ConnectorFactory implements Factory<Connector> {
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    /**
     * Two clock providers share the same type: commonClockProvider feeds the third constructor
     * argument and clockProvider the seventh. Swapping them still compiles but changes which clock
     * the Connector receives where.
     */
    public final Provider<Clock> commonClockProvider;
    public final Provider<Pipeline<Request, Response>> pipelineProvider;
    public final Provider<Client> clientProvider;
    public final Provider<Policy> policyProvider;
    public final Provider<Clock> clockProvider;

    public ConnectorFactory(Provider<Context> contextProvider, Provider<Executor> executorProvider, Provider<Clock> commonClockProvider, Provider<Pipeline<Request, Response>> pipelineProvider, Provider<Client> clientProvider, Provider<Policy> policyProvider, Provider<Clock> clockProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.commonClockProvider = commonClockProvider;
        this.pipelineProvider = pipelineProvider;
        this.clientProvider = clientProvider;
        this.policyProvider = policyProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Connector get() {
        return new Connector(contextProvider.get(), executorProvider.get(), commonClockProvider.get(), pipelineProvider.get(),
                clientProvider.get(), policyProvider.get(), clockProvider.get());
    }
}
