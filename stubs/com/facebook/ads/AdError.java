// Stand-in for Facebook's Audience Network SDK, which is not served here. No ad is ever served,
// so no error is ever made.
package com.facebook.ads;

public class AdError {
}
