// Stand-in for the ad SDK's config message inside the metadata message.
package com.google.android.gms.internal.ads;

public final class q1 {
}
