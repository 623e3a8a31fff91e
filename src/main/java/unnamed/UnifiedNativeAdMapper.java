/*
 * Declares a native ad's asset getters and interaction events, which Assets implements in-process
 * from plain public fields. Its getters return whatever was assigned, so unset objects read as
 * null and unset numbers as zero. Events are recorded rather than acted on: impressions count up,
 * clicks append in order, and tracked views collect in a list that untrackView trims. Across a
 * binder the same calls pass from UnifiedNativeAdMapperProxy on the caller's side to the stub that
 * Assets extends.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A native ad's assets and the events it takes; across a binder through UnifiedNativeAdMapperStub. */
public interface UnifiedNativeAdMapper extends IInterface {
    String getHeadline();

    /**
     * A raw List: the proxy rebuilds it with readArrayList, so its elements are whatever the reply
     * parcel holds.
     */
    List getImages();

    String getBody();

    IInterface getIcon();

    String getCallToAction();

    String getAdvertiser();

    double getStarRating();

    String getStore();

    String getPrice();

    IInterface getMediaContent();

    IInterface getAdChoicesContent();

    IInterface getMediaView();

    IInterface getNativeObject();

    Bundle getExtras();

    boolean getOverrideImpressionRecording();

    boolean getOverrideClickHandling();

    void recordImpression();

    void handleClick(RemoteObjectWrapper view);

    /**
     * Takes three views in one call; Assets keeps all three in argument order.
     */
    void trackViews(RemoteObjectWrapper view, RemoteObjectWrapper clickable, RemoteObjectWrapper other);

    void untrackView(RemoteObjectWrapper view);

    float getMediaContentAspectRatio();

    float getDuration();

    float getCurrentTime();

    /** A mapper answering the assets it was given and keeping the impressions, clicks and tracked views. */
    final class Assets extends UnifiedNativeAdMapperStub {
        public String headline, body, callToAction, advertiser, store, price;
        public List images;
        public IInterface icon, mediaContent, adChoicesContent, mediaView, nativeObject;
        public Bundle extras;
        public double starRating;
        public boolean overrideImpressionRecording, overrideClickHandling;
        public float mediaContentAspectRatio, duration, currentTime;
        /**
         * Raised by one on each recordImpression; it starts at 0 and nothing here resets it.
         */
        public int impressions;
        /**
         * Each handleClick appends its view, so repeated clicks on one view appear as repeated
         * entries.
         */
        public final List<RemoteObjectWrapper> clicks = new ArrayList<>();
        /**
         * Filled three at a time by trackViews; untrackView removes only the first equal entry, so
         * a view tracked twice stays in the list once.
         */
        public final List<RemoteObjectWrapper> tracked = new ArrayList<>();

        @Override
        public String getHeadline() {
            return headline;
        }

        @Override
        public List getImages() {
            return images;
        }

        @Override
        public String getBody() {
            return body;
        }

        @Override
        public IInterface getIcon() {
            return icon;
        }

        @Override
        public String getCallToAction() {
            return callToAction;
        }

        @Override
        public String getAdvertiser() {
            return advertiser;
        }

        @Override
        public double getStarRating() {
            return starRating;
        }

        @Override
        public String getStore() {
            return store;
        }

        @Override
        public String getPrice() {
            return price;
        }

        @Override
        public IInterface getMediaContent() {
            return mediaContent;
        }

        @Override
        public IInterface getAdChoicesContent() {
            return adChoicesContent;
        }

        @Override
        public IInterface getMediaView() {
            return mediaView;
        }

        @Override
        public IInterface getNativeObject() {
            return nativeObject;
        }

        @Override
        public Bundle getExtras() {
            return extras;
        }

        @Override
        public boolean getOverrideImpressionRecording() {
            return overrideImpressionRecording;
        }

        @Override
        public boolean getOverrideClickHandling() {
            return overrideClickHandling;
        }

        @Override
        public void recordImpression() {
            impressions++;
        }

        @Override
        public void handleClick(RemoteObjectWrapper view) {
            clicks.add(view);
        }

        @Override
        public void trackViews(RemoteObjectWrapper view, RemoteObjectWrapper clickable, RemoteObjectWrapper other) {
            // Example: trackViews(a, b, null) adds the three entries a, b and null, nulls
            // included; a later untrackView(null) removes that null.
            tracked.addAll(Arrays.asList(view, clickable, other));
        }

        @Override
        public void untrackView(RemoteObjectWrapper view) {
            tracked.remove(view);
        }

        @Override
        public float getMediaContentAspectRatio() {
            return mediaContentAspectRatio;
        }

        @Override
        public float getDuration() {
            return duration;
        }

        @Override
        public float getCurrentTime() {
            return currentTime;
        }
    }
}
