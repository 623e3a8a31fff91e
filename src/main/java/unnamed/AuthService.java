/*
 * Declares the calls of a remote auth service as Binder IInterface methods, each taking its inputs
 * and an AuthCallbacks object to answer on. The request types nested here extend BaseParcelable,
 * so when parceled each writes only an empty object header.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The remote auth service's calls; each answers through the AuthCallbacks binder it is given. */
public interface AuthService extends IInterface {
    /**
     * The email, password and client type go as plain strings. Every method returns void, so the
     * service's reply comes on client rather than as a return value.
     */
    void sendSignInWithEmail(String email, String pwd, String clientType, AuthCallbacks client);

    void sendSendPasswordReset(String email, AuthCallbacks client);

    void sendSignInWithCustomToken(TokenRequest customRequest, AuthCallbacks client);

    void sendCreateAuthUri(String id, String redirect, AuthCallbacks client);

    /**
     * Both accountID and request are passed, and request, like every nested request type, carries
     * no fields.
     */
    void sendSignUp(String accountID, TokenRequest request, AuthCallbacks client);

    void sendSendEmailVerification(EmailVerificationRequest request, AuthCallbacks client);

    void sendGetOobConfirmationCode(OobCodeRequest request, AuthCallbacks client);

    void sendSignInAnonymously(String api, OobCodeRequest request, AuthCallbacks client);

    void sendGetAccountInfo(MetadataParcel metadata, AuthCallbacks client);

    void sendVerifyAssertion(VerifyAssertionRequest verifyAssertionRequest, AuthCallbacks client);

    void sendSetAccountInfo(AccountInfoRequest account, AuthCallbacks client);

    void sendDeleteAccount(DeleteAccountRequest deleteRequest, AuthCallbacks client);

    void sendSetPassword(SetPasswordRequest request, AuthCallbacks client);

    void sendVerifyPhoneNumber(PhoneNumberVerificationRequest request, AuthCallbacks client);

    /**
     * loginCallback plays the same part as client in the other methods.
     */
    void sendSignInWithGameCenter(GameCenterSignInRequest request, AuthCallbacks loginCallback);

    void sendSignInWithPhoneNumber(PhoneSignInRequest request, AuthCallbacks loginCallback);

    /** The binder the service answers on. */
    class AuthCallbacks extends Binder implements IInterface {
        /**
         * Returns itself, so the object passed to the service is this local binder.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    // The requests; no caller sets a field of theirs, so each is parceled as an empty object.
    final class TokenRequest extends BaseParcelable {}

    /**
     * Because they are nested in an interface, the request classes are implicitly public and
     * static, so callers create them without an AuthService instance.
     */
    final class EmailVerificationRequest extends BaseParcelable {}

    final class OobCodeRequest extends BaseParcelable {}

    final class VerifyAssertionRequest extends BaseParcelable {}

    final class AccountInfoRequest extends BaseParcelable {}

    final class DeleteAccountRequest extends BaseParcelable {}

    final class SetPasswordRequest extends BaseParcelable {}

    final class PhoneNumberVerificationRequest extends BaseParcelable {}

    final class GameCenterSignInRequest extends BaseParcelable {}

    final class PhoneSignInRequest extends BaseParcelable {}
}
