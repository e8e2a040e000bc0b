// Stand-in for the VideoController of the Google Mobile Ads SDK (play-services-ads, not served here).
package media;

public class VideoControls {
}
