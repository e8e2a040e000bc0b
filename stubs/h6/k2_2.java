// Stand-in for the ad request data of the Google Mobile Ads SDK (play-services-ads, not served here).
package h6;

public final class k2_2 {
}
