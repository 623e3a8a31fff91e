/*
 * Server side of a Binder interface: each incoming transaction is decoded by its code, answered by
 * the matching abstract method of UnifiedNativeAdMapper, and the result is written to the reply
 * parcel. asInterface returns a direct reference when the binder's local interface already
 * implements UnifiedNativeAdMapper. Otherwise it wraps the binder in UnifiedNativeAdMapperProxy,
 * so callers use one interface either way. The descriptor passed to the base class is the key for
 * that local lookup and must match on both ends.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class UnifiedNativeAdMapperStub
        extends RemoteBinderBase implements UnifiedNativeAdMapper {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper";

    public UnifiedNativeAdMapperStub() {
        super(DESCRIPTOR);
    }

    public static UnifiedNativeAdMapper asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (iInterface instanceof UnifiedNativeAdMapper) {
            return (UnifiedNativeAdMapper) iInterface;
        }
        return new UnifiedNativeAdMapperProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Each handled code writes the no-exception marker before its result, which the reading
        // side expects first; codes other than 2 through 25 return false, reporting the
        // transaction as not handled.
        switch (code) {
            // Codes 2 to 18 and 23 to 25 take no arguments and return one value, and each write
            // call must match the type the proxy reads, such as writeDouble for code 8 and
            // writeFloat for codes 23 to 25.
            case 2: {
                String headline = this.getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            }
            case 3: {
                List images = this.getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            }
            case 4: {
                String body = this.getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            }
            case 5: {
                IInterface icon = this.getIcon();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, icon);
                return true;
            }
            case 6: {
                String callToAction = this.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            }
            case 7: {
                String advertiser = this.getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            }
            case 8: {
                double starRating = this.getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                return true;
            }
            case 9: {
                String store = this.getStore();
                reply.writeNoException();
                reply.writeString(store);
                return true;
            }
            case 10: {
                String price = this.getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            }
            case 11: {
                IInterface mediaContent = this.getMediaContent();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, mediaContent);
                return true;
            }
            case 12: {
                // Code 12 calls no method and always replies with a null interface.
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, null);
                return true;
            }
            case 13: {
                IInterface adChoicesContent = this.getAdChoicesContent();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adChoicesContent);
                return true;
            }
            case 14: {
                IInterface mediaView = this.getMediaView();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, mediaView);
                return true;
            }
            case 15: {
                IInterface nativeObject = this.getNativeObject();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, nativeObject);
                return true;
            }
            case 16: {
                Bundle bundle = this.getExtras();
                reply.writeNoException();
                // The extras Bundle goes through ParcelHelper.writeParcelable, and the booleans
                // for codes 17 and 18 go through ParcelHelper.writeBoolean.
                ParcelHelper.writeParcelable(reply, bundle);
                return true;
            }
            case 17: {
                boolean overrideImpressionRecording = this.getOverrideImpressionRecording();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, overrideImpressionRecording);
                return true;
            }
            case 18: {
                boolean overrideClickHandling = this.getOverrideClickHandling();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, overrideClickHandling);
                return true;
            }
            case 19: {
                // Codes 19 to 22 are actions and reply with only the no-exception marker.
                this.recordImpression();
                reply.writeNoException();
                return true;
            }
            case 20: {
                // Binder arguments are unwrapped with RemoteObjectWrapper.Stub.asInterface before
                // the call.
                this.handleClick(RemoteObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case 21: {
                // The three binders are read in parameter order, so the caller must write them in
                // that same order.
                this.trackViews(RemoteObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        RemoteObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        RemoteObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case 22: {
                this.untrackView(RemoteObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case 23: {
                float aspectRatio = this.getMediaContentAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            }
            case 24: {
                float duration = this.getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            }
            case 25: {
                float currentTime = this.getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                return true;
            }
            default:
                return false;
        }
    }
}
