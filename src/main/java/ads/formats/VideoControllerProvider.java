/*
 * A single-method contract for any type that hands out a VideoControls instance.
 */
package ads.formats;

import media.VideoControls;

public interface VideoControllerProvider {
    VideoControls getVideoController();
}
