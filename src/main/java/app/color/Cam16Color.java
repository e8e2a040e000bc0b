package app.color;

import android.graphics.Color;


import androidx.core.graphics.ColorUtils;

// Color in the CAM16 appearance model: hue, chroma, lightness J, J* and the a*/b* coordinates.
public final class Cam16Color {
    /**
     * aStar and bStar place the compressed colorfulness M' at the hue angle in Cartesian form, and
     * jStar is a compressed form of lightness; both factories fill them from hue, chroma and
     * lightness.
     */
    public final float aStar;
    public final float bStar;
    public final float jStar;
    public final float chroma;
    public final float hue;
    public final float lightness;

    /**
     * Arguments come in the order hue, chroma, lightness J, J*, a*, b*, which is not the field
     * declaration order, so callers must follow this order.
     */
    public Cam16Color(float f, float f1, float f2, float f3, float f4, float f5) {
        hue = f;
        chroma = f1;
        lightness = f2;
        jStar = f3;
        aStar = f4;
        bStar = f5;
    }

    /**
     * Only the red, green and blue channels are read, so the alpha of the input has no effect on
     * the result.
     */
    public static Cam16Color fromArgb(int i){
        ViewingConditions viewingconditions = ViewingConditions.DEFAULT;
        float r = CamUtils.linearized(Color.red(i));
        float g = CamUtils.linearized(Color.green(i));
        float b = CamUtils.linearized(Color.blue(i));
        float[][] rGBToXYZ = CamUtils.SRGB_TO_XYZ;
        float x = ((rGBToXYZ[0][0] * r) + (rGBToXYZ[0][1] * g)) + (rGBToXYZ[0][2] * b);
        float y = ((rGBToXYZ[1][0] * r) + (rGBToXYZ[1][1] * g)) + (rGBToXYZ[1][2] * b);
        float z = (r * rGBToXYZ[2][0]) + (g * rGBToXYZ[2][1]) + (b * rGBToXYZ[2][2]);
        float[][] matrix = CamUtils.XYZ_TO_CAM16RGB;
        float rC = ((matrix[0][0] * x) + (matrix[0][1] * y)) + (matrix[0][2] * z);
        float gC = ((matrix[1][0] * x) + (matrix[1][1] * y)) + (matrix[1][2] * z);
        float bC = (x * matrix[2][0]) + (y * matrix[2][1]) + (z * matrix[2][2]);
        float[] dAndRgbD = viewingconditions.rgbD;
        float rD = dAndRgbD[0] * rC;
        float gD = dAndRgbD[1] * gC;
        float bD = dAndRgbD[2] * bC;
        // The sign is dropped before the 0.42 power and restored in the next three lines, so
        // negative adapted channels are compressed symmetrically.
        float rAF = (float) Math.pow(((viewingconditions.fl * Math.abs(rD)) / 100.0d), 0.42d);
        float gAF = (float) Math.pow(((viewingconditions.fl * Math.abs(gD)) / 100.0d), 0.42d);
        float bAF = (float) Math.pow(((viewingconditions.fl * Math.abs(bD)) / 100.0d), 0.42d);
        // The response saturates toward 400: a compressed value of 27.13 gives 400·27.13/54.26 =
        // 200 times the sign.
        float rA = (Math.signum(rD) * 400.0f * rAF) / (rAF + 27.13f);
        float gA = (Math.signum(gD) * 400.0f * gAF) / (gAF + 27.13f);
        float bA = (Math.signum(bD) * 400.0f * bAF) / (bAF + 27.13f);
        float a = ((float) (((gA * -12.0d) + (rA * 11.0d)) + bA)) / 11.0f;
        float b2 = ((float) ((rA + gA) - (bA * 2.0d))) / 9.0f;
        float u = (((20.0f * gA) + (20.0f * rA)) + (21.0f * bA)) / 20.0f;
        float p2 = (((40.0f * rA) + (20.0f * gA)) + bA) / 20.0f;
        float atanDegrees = (((float) Math.atan2(b2, a)) * 180.0f) / 3.1415927f;
        // Keeps hue in [0, 360); for example, an atan2 result of -90 degrees becomes 270.
        float hue = atanDegrees < 0.0f ? atanDegrees + 360.0f : atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = (3.1415927f * hue) / 180.0f;
        float ac = p2 * viewingconditions.nbb;
        float j = viewingconditions.aw;
        // Computes J = 100·(A/Aw)^(c·z), where A is p2 scaled by nbb and the variable j holds the
        // white's achromatic response Aw.
        float j2 = 100.0f * ((float) Math.pow((ac / j), (viewingconditions.surroundFactor * viewingconditions.z)));
        // Hues below 20.14 are shifted by 360 only for the eccentricity factor, so hue 10 is used
        // as 370 there, while the stored hue stays 10.
        float hTPrime = ((double) hue) < 20.14d ? hue + 360.0f : hue;
        float eHue = 0.25f * ((float) (Math.cos(((hTPrime * 3.141592653589793d) / 180.0d) + 2.0d) + 3.8d));
        float p1 = (((50000.0f / 13.0f) * eHue) * viewingconditions.nc) * viewingconditions.ncb;
        float t = (p1 * ((float) Math.sqrt((b2 * b2) + (a * a)))) / (u + 0.305f);
        float alpha = ((float) Math.pow(1.64d - Math.pow(0.29d, viewingconditions.n), 0.73d)) * ((float) Math.pow(t, 0.9d));
        float chroma = alpha * ((float) Math.sqrt(j2 / 100.0d));
        float chromaPrime = chroma * viewingconditions.flRoot;
        // Colorfulness is compressed logarithmically, and 43.85965 is about 1/0.0228, so small
        // chroma gives M' close to chroma times flRoot.
        float m = (float) Math.log((chromaPrime * 0.0228f) + 1.0f);
        float mPrime = m * 43.85965f;
        // J* = 1.7J/(1 + 0.007J); for J = 50 that is 85/1.35 ≈ 62.96.
        return new Cam16Color(hue, chroma, j2, (1.7f * j2) / ((0.007f * j2) + 1.0f), mPrime * ((float) Math.cos(hueRadians)), mPrime * ((float) Math.sin(hueRadians)));
    }

    /**
     * Applies the same M' and J* formulas as fromArgb to the given J, chroma and hue without
     * checking that they describe a color sRGB can show.
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float m = (float) Math.log((c * viewingConditions.flRoot * 0.0228d) + 1.0d);
        float mPrime = m * 43.85965f;
        float h2 = (3.1415927f * h) / 180.0f;
        return new Cam16Color(h, c, j, (1.7f * j) / ((0.007f * j) + 1.0f), mPrime * ((float) Math.cos(h2)), mPrime * ((float) Math.sin(h2)));
    }

    /**
     * To get back the color fromArgb started from, pass the conditions it used,
     * ViewingConditions.DEFAULT.
     */
    public int toArgb(ViewingConditions viewingConditions) {
        float alpha;
        // Zero chroma would give alpha 0 anyway, but zero J would divide by sqrt(0); forcing alpha
        // to 0 gives t = 0, gamma = 0 and a = b = 0, a neutral gray.
        if (this.chroma == 0.0f || this.lightness == 0.0f) {
            alpha = 0.0f;
        } else {
            alpha = this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        }
        // The exponent 1/0.9 undoes the t^0.9 of the forward path.
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d), 1.1111111111111112d);
        double h = (this.hue * 3.1415927f) / 180.0f;
        float et = 0.25f * ((float) (Math.cos(2.0d + h) + 3.8d));
        // Reverses J = 100·(A/Aw)^(c·z) to recover A/Aw.
        float j = (float) Math.pow(this.lightness / 100.0d, 1.0d / viewingConditions.surroundFactor / viewingConditions.z);
        float ac = viewingConditions.aw * j;
        float p1 = et * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(h);
        float hCos = (float) Math.cos(h);
        // Solves the forward opponent and achromatic equations for a magnitude gamma, so that a =
        // gamma·cos h and b = gamma·sin h.
        float gamma = (0.305f + p2) * 23.0f * t / ((t * 108.0f * hSin) + ((11.0f * t * hCos) + (p1 * 23.0f)));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        float rA = ((288.0f * b) + ((451.0f * a) + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - (891.0f * a) - (261.0f * b)) / 1403.0f;
        float bA = (p2Scaled - (a * 220.0f) - (b * 6300.0f)) / 1403.0f;
        // Inverts the 400x/(x + 27.13) response, with the exponent 1/0.42 below undoing the 0.42
        // power; max(0, ...) turns the negative result for a magnitude above 400 into 0.
        float rAF = (float) Math.max(0.0d, (27.13d * Math.abs(rA)) / (400.0d - Math.abs(rA)));
        float rCBase = Math.signum(rA) * (100.0f / viewingConditions.fl) * ((float) Math.pow(rAF, 2.380952380952381d));
        float gAF = (float) Math.max(0.0d, (27.13d * Math.abs(gA)) / (400.0d - Math.abs(gA)));
        float gCBase = Math.signum(gA) * (100.0f / viewingConditions.fl) * ((float) Math.pow(gAF, 2.380952380952381d));
        float bAF = (float) Math.max(0.0d, (27.13d * Math.abs(bA)) / (400.0d - Math.abs(bA)));
        float bCBase = Math.signum(bA) * (100.0f / viewingConditions.fl) * ((float) Math.pow(bAF, 2.380952380952381d));
        float[] dAndRgbD = viewingConditions.rgbD;
        // Divides out the per-channel rgbD factors that fromArgb multiplies in, before the
        // CAM16-to-XYZ matrix is applied.
        float rCScaleD = rCBase / dAndRgbD[0];
        float gCScaleD = gCBase / dAndRgbD[1];
        float bCScaleD = bCBase / dAndRgbD[2];
        float[][] matrix = CamUtils.CAM16RGB_TO_XYZ;
        float rgbX = ((matrix[0][0] * rCScaleD) + (matrix[0][1] * gCScaleD) + (matrix[0][2] * bCScaleD));
        float rgbY = ((matrix[1][0] * rCScaleD) + (matrix[1][1] * gCScaleD) + (matrix[1][2] * bCScaleD));
        float rgbZ = (rCScaleD * matrix[2][0]) + (gCScaleD * matrix[2][1]) + (bCScaleD * matrix[2][2]);
        return ColorUtils.XYZToColor(rgbX, rgbY, rgbZ);
    }

}
