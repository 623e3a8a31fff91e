/*
 * Turns each UnifiedNativeAdMapper call into a binder transaction with a numeric code from 2 to
 * 25, and passes the stub's DESCRIPTOR to the base class. Getters go through ask, which sends a
 * request from obtainData, reads one value from the reply and then recycles the reply. Event
 * methods go through send, which writes the view arguments and transacts without reading anything
 * back. Interface results arrive as strong binders and are wrapped by
 * RemoteObjectWrapper.Stub.asInterface.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;
import java.util.function.Function;

/** The caller's side of UnifiedNativeAdMapperStub: each call sends its code and reads the reply. */
public final class UnifiedNativeAdMapperProxy extends RemoteServiceProxy implements UnifiedNativeAdMapper {

    public UnifiedNativeAdMapperProxy(IBinder remote) {
        super(remote, UnifiedNativeAdMapperStub.DESCRIPTOR);
    }

    /**
     * The finally recycles the reply even when the reader throws, so the parcel is released on
     * every path.
     */
    private <T> T ask(int code, Function<Parcel, T> read) {
        Parcel reply = call(code, obtainData());
        try {
            return read.apply(reply);
        } finally {
            reply.recycle();
        }
    }

    private IInterface askInterface(int code) {
        return ask(code, r -> RemoteObjectWrapper.Stub.asInterface(r.readStrongBinder()));
    }

    /**
     * With no views, as for recordImpression, only the code is sent; views are written in argument
     * order, and the stub must read them in that same order.
     */
    private void send(int code, RemoteObjectWrapper... views) {
        Parcel data = obtainData();
        for (RemoteObjectWrapper view : views) {
            ParcelHelper.writeStrongInterface(data, view);
        }
        transact(code, data);
    }

    @Override
    public String getHeadline() {
        return ask(2, Parcel::readString);
    }

    @Override
    public List getImages() {
        // Uses this class's loader to rebuild the list's elements from the reply.
        return ask(3, r -> r.readArrayList(getClass().getClassLoader()));
    }

    @Override
    public String getBody() {
        return ask(4, Parcel::readString);
    }

    @Override
    public IInterface getIcon() {
        return askInterface(5);
    }

    @Override
    public String getCallToAction() {
        return ask(6, Parcel::readString);
    }

    @Override
    public String getAdvertiser() {
        return ask(7, Parcel::readString);
    }

    @Override
    public double getStarRating() {
        return ask(8, Parcel::readDouble);
    }

    @Override
    public String getStore() {
        return ask(9, Parcel::readString);
    }

    @Override
    public String getPrice() {
        return ask(10, Parcel::readString);
    }

    @Override
    public IInterface getMediaContent() {
        return askInterface(11);
    }

    /** Code 12: the stub keeps the code and always answers null. */
    public IInterface getUnusedContent() {
        return askInterface(12);
    }

    @Override
    public IInterface getAdChoicesContent() {
        return askInterface(13);
    }

    @Override
    public IInterface getMediaView() {
        return askInterface(14);
    }

    @Override
    public IInterface getNativeObject() {
        return askInterface(15);
    }

    @Override
    public Bundle getExtras() {
        // A leading int of 0 stands for a null Bundle; any other value means the Bundle follows in
        // the reply.
        return ask(16, r -> r.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(r));
    }

    @Override
    public boolean getOverrideImpressionRecording() {
        // Booleans travel as ints, and any nonzero value reads as true.
        return ask(17, r -> r.readInt() != 0);
    }

    @Override
    public boolean getOverrideClickHandling() {
        return ask(18, r -> r.readInt() != 0);
    }

    @Override
    public void recordImpression() {
        send(19);
    }

    @Override
    public void handleClick(RemoteObjectWrapper view) {
        send(20, view);
    }

    @Override
    public void trackViews(RemoteObjectWrapper view, RemoteObjectWrapper clickable, RemoteObjectWrapper other) {
        send(21, view, clickable, other);
    }

    @Override
    public void untrackView(RemoteObjectWrapper view) {
        send(22, view);
    }

    @Override
    public float getMediaContentAspectRatio() {
        return ask(23, Parcel::readFloat);
    }

    @Override
    public float getDuration() {
        return ask(24, Parcel::readFloat);
    }

    @Override
    public float getCurrentTime() {
        return ask(25, Parcel::readFloat);
    }
}
