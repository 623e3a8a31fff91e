/*
 * Acts as the calling side of a Binder interface to the Firebase auth service named by the
 * descriptor. Every method follows one pattern: obtainData gives a data parcel, the arguments are
 * written in a fixed order with the AuthCallbacks object last as a strong binder, and transact
 * sends it under a method-specific code. The receiving side reads the arguments in that same order
 * for that code, so write order and codes form a wire contract. The methods return void, so the
 * callbacks binder is the only route shown for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class FirebaseAuthServiceProxy extends RemoteServiceProxy implements AuthService {

    public FirebaseAuthServiceProxy(IBinder remote) {
        // The descriptor given to the base must match, character for character, the interface name
        // the remote service expects.
        super(remote, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    @Override
    public final void sendSignInWithEmail(String email, String pwd, String clientType, AuthCallbacks client) {
        Parcel out = obtainData();
        out.writeString(email);
        out.writeString(pwd);
        out.writeString(clientType);
        ParcelHelper.writeStrongInterface(out, client);
        transact(11, out);
    }

    @Override
    public final void sendSendPasswordReset(String email, AuthCallbacks client) {
        // This is the smallest request: one string and then the callback.
        Parcel out = obtainData();
        out.writeString(email);
        ParcelHelper.writeStrongInterface(out, client);
        transact(1, out);
    }

    @Override
    public final void sendSignInWithCustomToken(TokenRequest customRequest, AuthCallbacks client) {
        Parcel out = obtainData();
        ParcelHelper.writeParcelable(out, customRequest);
        ParcelHelper.writeStrongInterface(out, client);
        transact(3, out);
    }

    @Override
    public final void sendCreateAuthUri(String id, String redirect, AuthCallbacks client) {
        Parcel out = obtainData();
        out.writeString(id);
        out.writeString(redirect);
        ParcelHelper.writeStrongInterface(out, client);
        transact(8, out);
    }

    @Override
    public final void sendSignUp(String accountID, TokenRequest request, AuthCallbacks client) {
        Parcel out = obtainData();
        out.writeString(accountID);
        ParcelHelper.writeParcelable(out, request);
        ParcelHelper.writeStrongInterface(out, client);
        transact(12, out);
    }

    @Override
    public final void sendSendEmailVerification(EmailVerificationRequest request, AuthCallbacks client) {
        Parcel out = obtainData();
        ParcelHelper.writeParcelable(out, request);
        ParcelHelper.writeStrongInterface(out, client);
        transact(29, out);
    }

    @Override
    public final void sendGetOobConfirmationCode(OobCodeRequest request, AuthCallbacks client) {
        Parcel out = obtainData();
        ParcelHelper.writeParcelable(out, request);
        ParcelHelper.writeStrongInterface(out, client);
        transact(23, out);
    }

    @Override
    public final void sendSignInAnonymously(String api, OobCodeRequest request, AuthCallbacks client) {
        Parcel out = obtainData();
        out.writeString(api);
        ParcelHelper.writeParcelable(out, request);
        ParcelHelper.writeStrongInterface(out, client);
        transact(24, out);
    }

    @Override
    public final void sendGetAccountInfo(MetadataParcel metadata, AuthCallbacks client) {
        Parcel out = obtainData();
        ParcelHelper.writeParcelable(out, metadata);
        ParcelHelper.writeStrongInterface(out, client);
        transact(111, out);
    }

    @Override
    public final void sendVerifyAssertion(VerifyAssertionRequest verifyAssertionRequest, AuthCallbacks client) {
        Parcel out = obtainData();
        ParcelHelper.writeParcelable(out, verifyAssertionRequest);
        ParcelHelper.writeStrongInterface(out, client);
        transact(101, out);
    }

    @Override
    public final void sendSetAccountInfo(AccountInfoRequest account, AuthCallbacks client) {
        Parcel out = obtainData();
        ParcelHelper.writeParcelable(out, account);
        ParcelHelper.writeStrongInterface(out, client);
        transact(103, out);
    }

    @Override
    public final void sendDeleteAccount(DeleteAccountRequest deleteRequest, AuthCallbacks client) {
        Parcel out = obtainData();
        ParcelHelper.writeParcelable(out, deleteRequest);
        ParcelHelper.writeStrongInterface(out, client);
        transact(112, out);
    }

    @Override
    public final void sendSetPassword(SetPasswordRequest request, AuthCallbacks client) {
        Parcel out = obtainData();
        ParcelHelper.writeParcelable(out, request);
        ParcelHelper.writeStrongInterface(out, client);
        transact(108, out);
    }

    @Override
    public final void sendVerifyPhoneNumber(PhoneNumberVerificationRequest request, AuthCallbacks client) {
        Parcel out = obtainData();
        ParcelHelper.writeParcelable(out, request);
        ParcelHelper.writeStrongInterface(out, client);
        transact(129, out);
    }

    @Override
    public final void sendSignInWithGameCenter(GameCenterSignInRequest request, AuthCallbacks loginCallback) {
        Parcel out = obtainData();
        ParcelHelper.writeParcelable(out, request);
        ParcelHelper.writeStrongInterface(out, loginCallback);
        transact(124, out);
    }

    @Override
    public final void sendSignInWithPhoneNumber(PhoneSignInRequest request, AuthCallbacks loginCallback) {
        Parcel out = obtainData();
        ParcelHelper.writeParcelable(out, request);
        ParcelHelper.writeStrongInterface(out, loginCallback);
        transact(123, out);
    }
}
