package unnamed;

/** The sign-in service's save request; no caller sets a field, so it is parceled as an empty object. */
public final class SignInPayload extends BaseParcelable {
}
