// Stand-in for the ad SDK's base adapter of banner ad views; only its type is used here.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
