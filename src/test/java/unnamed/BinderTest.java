/*
 * Checks the hand-written Binder proxies on Robolectric by pointing them at a fake remote that
 * decodes each transaction. The expected shape string is read back as the transaction code plus a
 * token per argument. Comparing that to the shape proves the code, the argument order and the
 * interface token. Another test sends calls to a binder that always throws, to see how each proxy
 * reports it. The last two check asInterface and every getter and action of the native ad mapper
 * proxy.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {
    /**
     * Its descriptor is what the fake remote expects as interface token; each test sets it before
     * its calls.
     */
    private RemoteServiceProxy proxy;
    private String shape;
    private String got;

    // Reads a call by shape: letter string, digit int, P parcelable or null, B callback binder.
    private final Binder remote = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel d, Parcel reply, int flags) {
            // Parcel.enforceInterface throws SecurityException if the token the proxy wrote
            // differs from the current descriptor.
            d.enforceInterface(proxy.descriptor);
            got = code + " ";
            for (char k : shape.toCharArray()) {
                if (k == 'B') {
                    // A callback binder that is not also an IInterface, or a null one, shows as
                    // '?' and fails the match.
                    got += d.readStrongBinder() instanceof IInterface ? 'B' : '?';
                } else if (k == 'P') {
                    // A parcelable is written as presence flag 1 followed by its body, which is
                    // skipped to its recorded end. Flag 0 (null) has no body, so both cases show
                    // 'P'.
                    if (d.readInt() == 1) {
                        d.setDataPosition(ParcelReader.readEnd(d));
                    }
                    got += k;
                } else {
                    // Letters read back as strings and digits as ints. The expected shape uses the
                    // value itself, so "B71" means a binder, int 7, then true written as 1.
                    got += Character.isDigit(k) ? d.readInt() : d.readString();
                }
            }
            // Any unread bytes add "+", so an extra or mis-sized argument breaks the match.
            got += d.dataAvail() > 0 ? "+" : "";
            reply.writeNoException();
            return true;
        }
    };

    interface Call {
        void run() throws Exception;
    }

    /**
     * The shape must be set before the call because onTransact reads it during the call.
     */
    private void check(int code, String shape, Call call) throws Exception {
        this.shape = shape;
        call.run();
        assertEquals(code + " " + shape, got);
    }

    @Test
    public void callsReachTheRemoteWithCodeAndArgumentsInOrder() throws Exception {
        FirebaseAuthServiceProxy auth = new FirebaseAuthServiceProxy(remote);
        var cb = new AuthService.AuthCallbacks();
        proxy = auth;
        // Writes "a", "b", "c" and the callback binder under code 11, which reads back as "11
        // abcB".
        check(11, "abcB", () -> auth.sendSignInWithEmail("a", "b", "c", cb));
        check(1, "aB", () -> auth.sendSendPasswordReset("a", cb));
        // A null request still produces 'P' because only the 0 flag is written.
        check(3, "PB", () -> auth.sendSignInWithCustomToken(null, cb));
        check(8, "abB", () -> auth.sendCreateAuthUri("a", "b", cb));
        check(12, "aPB", () -> auth.sendSignUp("a", new AuthService.TokenRequest(), cb));
        check(29, "PB", () -> auth.sendSendEmailVerification(null, cb));
        check(23, "PB", () -> auth.sendGetOobConfirmationCode(null, cb));
        check(24, "aPB", () -> auth.sendSignInAnonymously("a", null, cb));
        check(111, "PB", () -> auth.sendGetAccountInfo(new MetadataParcel("n", "v", "e"), cb));
        check(101, "PB", () -> auth.sendVerifyAssertion(null, cb));
        check(103, "PB", () -> auth.sendSetAccountInfo(null, cb));
        check(112, "PB", () -> auth.sendDeleteAccount(null, cb));
        check(108, "PB", () -> auth.sendSetPassword(null, cb));
        check(129, "PB", () -> auth.sendVerifyPhoneNumber(null, cb));
        check(124, "PB", () -> auth.sendSignInWithGameCenter(null, cb));
        check(123, "PB", () -> auth.sendSignInWithPhoneNumber(null, cb));

        SignInServiceClient signIn = new SignInServiceClient(remote);
        proxy = signIn;
        check(9, "B71", () -> signIn.requestSignIn(new AccountAccessor(), 7, true));
        check(7, "4", () -> signIn.setAuthMode(4));
        check(12, "PB", () -> signIn.sendSaveRequest(null, new SignInCallbacks()));
    }

    @Test
    public void failedBinderReachesSignInCallersCheckedAndAuthCallersUnchecked() {
        Binder dead = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel d, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        };
        SignInServiceClient signIn = new SignInServiceClient(dead);
        // The sign-in client lets the RemoteException through as the checked exception itself.
        assertThrows(DeadObjectException.class, () -> signIn.requestSignIn(new AccountAccessor(), 7, true));
        assertThrows(DeadObjectException.class, () -> signIn.setAuthMode(1));
        assertThrows(DeadObjectException.class, () -> signIn.sendSaveRequest(null, new SignInCallbacks()));
        FirebaseAuthServiceProxy auth = new FirebaseAuthServiceProxy(dead);
        // The auth proxy wraps it in an unchecked RuntimeException, keeping the original as cause.
        RuntimeException e = assertThrows(RuntimeException.class, () -> auth.sendSendPasswordReset("a", new AuthService.AuthCallbacks()));
        assertTrue(e.getCause() instanceof DeadObjectException);
    }

    @Test
    public void asInterfaceGivesNullLocalOrProxy() throws Exception {
        var a = new UnifiedNativeAdMapper.Assets();
        // asInterface gives null for null and the same object for a local interface. It wraps any
        // other binder in a proxy.
        assertNull(UnifiedNativeAdMapperStub.asInterface(null));
        assertSame(a, UnifiedNativeAdMapperStub.asInterface(a));
        assertTrue(UnifiedNativeAdMapperStub.asInterface(new Binder()) instanceof UnifiedNativeAdMapperProxy);
        var own = new UnifiedNativeAdMapperProxy(a);
        var other = new RemoteServiceProxy(a, "other");
        assertFalse(a.transact(1, own.obtainData(), Parcel.obtain(), 0));
        // The "other" descriptor does not match the stub's, so the stub's token check ends the
        // call in SecurityException.
        assertThrows(SecurityException.class, () -> other.transact(2, other.obtainData()));
    }

    @Test
    public void everyCodeAnswersThroughTheProxy() {
        var a = new UnifiedNativeAdMapper.Assets();
        RemoteObjectWrapper[] o = new RemoteObjectWrapper[7];
        Arrays.setAll(o, i -> new RemoteObjectWrapper.Stub());
        a.headline = "h"; a.body = "b"; a.callToAction = "c"; a.advertiser = "a"; a.store = "s"; a.price = "p";
        a.icon = o[0]; a.mediaContent = o[1]; a.adChoicesContent = o[2]; a.mediaView = o[3]; a.nativeObject = o[4];
        a.images = Arrays.asList("i"); a.starRating = 4.5; a.overrideImpressionRecording = true;
        a.mediaContentAspectRatio = 1.5f; a.duration = 2.5f; a.currentTime = 3.5f;
        a.extras = new Bundle();
        a.extras.putString("k", "v");
        UnifiedNativeAdMapperProxy p = new UnifiedNativeAdMapperProxy(a);
        // Getters come back in this order from the asset fields. getUnusedContent gives null, and
        // click handling stays false while impression recording is overridden.
        assertEquals(Arrays.asList("h", a.images, "b", o[0], "c", "a", 4.5, "s", "p", o[1], null, o[2], o[3], o[4], "v", true, false),
                Arrays.asList(p.getHeadline(), p.getImages(), p.getBody(), p.getIcon(), p.getCallToAction(), p.getAdvertiser(),
                        p.getStarRating(), p.getStore(), p.getPrice(), p.getMediaContent(), p.getUnusedContent(), p.getAdChoicesContent(),
                        p.getMediaView(), p.getNativeObject(), p.getExtras().getString("k"), p.getOverrideImpressionRecording(),
                        p.getOverrideClickHandling()));
        p.recordImpression();
        p.handleClick(o[5]);
        p.trackViews(o[4], o[5], o[6]);
        p.untrackView(o[5]);
        // One impression is recorded and one click on o[5]. Three views are tracked and o[5]
        // untracked, leaving o[4] and o[6].
        assertEquals(Arrays.asList(1, Arrays.asList(o[5]), Arrays.asList(o[4], o[6]), 1.5f, 2.5f, 3.5f),
                Arrays.asList(a.impressions, a.clicks, a.tracked, p.getMediaContentAspectRatio(), p.getDuration(), p.getCurrentTime()));
    }
}
