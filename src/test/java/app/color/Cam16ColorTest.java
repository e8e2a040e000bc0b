package app.color;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cam16ColorTest {

    private static void assertSameColor(int expected, int actual) {
        assertEquals(Color.alpha(expected), Color.alpha(actual));
        assertEquals(Color.red(expected), Color.red(actual), 1);
        assertEquals(Color.green(expected), Color.green(actual), 1);
        assertEquals(Color.blue(expected), Color.blue(actual), 1);
    }

    @Test
    public void redHasItsCam16HueChromaAndJAndTurnsBack() {
        Cam16Color red = Cam16Color.fromArgb(0xFFFF0000);
        assertEquals(27.41f, red.hue, 0.05f);
        assertEquals(113.36f, red.chroma, 0.1f);
        assertEquals(46.45f, red.lightness, 0.05f);
        assertEquals(1.7f * red.lightness / (1 + 0.007f * red.lightness), red.jStar, 0.001f);
        assertSameColor(0xFFFF0000, red.toArgb(ViewingConditions.DEFAULT));
    }

    @Test
    public void coloursSurviveTheRoundTripAlsoThroughJch() {
        for (int argb : new int[] {0xFF4285F4, 0xFF34A853, 0xFFFBBC05, 0xFF123456, 0xFFFFFFFF}) {
            Cam16Color cam = Cam16Color.fromArgb(argb);
            assertSameColor(argb, cam.toArgb(ViewingConditions.DEFAULT));
            Cam16Color fromJch = Cam16Color.fromJch(cam.lightness, cam.chroma, cam.hue);
            assertEquals(cam.aStar, fromJch.aStar, 0.01f);
            assertEquals(cam.bStar, fromJch.bStar, 0.01f);
            assertSameColor(argb, fromJch.toArgb(ViewingConditions.DEFAULT));
        }
        Cam16Color grey = Cam16Color.fromArgb(0xFF777777);
        assertEquals(0f, grey.chroma, 2f);
        assertEquals(0xFF000000, Cam16Color.fromJch(0f, 0f, 0f).toArgb(ViewingConditions.DEFAULT));
    }
}
