/*
 * Assembles a RequestInfo from five providers. get pulls one value from each, in the order
 * timestamp, context, parameters, settings and tag. It passes them to the static create, which
 * calls the RequestInfo constructor with the same arguments, and callers that already hold the
 * values can use create directly.
 */
package unnamed;

import android.content.Context;

public final class RequestInfoFactory implements Factory<RequestInfo> {
  public final Provider<Long> timestampProvider;
  public final Provider<Context> contextProvider;
  public final Provider<RequestParameters> parametersProvider;
  public final Provider<RequestSettings> settingsProvider;
  public final Provider<String> tagProvider;

  public RequestInfoFactory(Provider<Long> timestampProvider, Provider<Context> contextProvider, Provider<RequestParameters> parametersProvider,
      Provider<RequestSettings> settingsProvider, Provider<String> tagProvider) {
    this.timestampProvider = timestampProvider;
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.settingsProvider = settingsProvider;
    this.tagProvider = tagProvider;
  }

  @Override
  public RequestInfo get() {
    // The Long from timestampProvider is unboxed into create's long parameter, so a null timestamp
    // throws NullPointerException.
    return create(timestampProvider.get(), contextProvider.get(), parametersProvider.get(), settingsProvider.get(), tagProvider.get());
  }

  public static RequestInfo create(long timestamp, Context context, RequestParameters parameters, RequestSettings settings, String tag) {
    return new RequestInfo(timestamp, context, parameters, settings, tag);
  }
}
