// Stand-in for the ad SDK's request (not the real ad service): an empty request handed to
// AdView.loadAd.
package com.google.ads;

public class AdRequest {
}
