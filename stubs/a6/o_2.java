// Stand-in for ResponseInfo of the Google Mobile Ads SDK (play-services-ads, not served here).
package a6;

public final class o_2 {
}
