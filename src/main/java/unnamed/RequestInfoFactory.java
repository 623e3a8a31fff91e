package unnamed;

import android.content.Context;

public final class RequestInfoFactory implements Factory<RequestInfo> {
  /**
   * Builds a new RequestInfo from the arguments on every call.
   */
  public static RequestInfo create(long timestamp, Context context, RequestParameters parameters, RequestSettings settings, String tag) {
    return new RequestInfo(timestamp, context, parameters, settings, tag);
  }
}
