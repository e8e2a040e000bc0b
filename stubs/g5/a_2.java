// Stand-in for the Facebook SDK's model tensor (served as com.facebook.appevents.ml.MTensor, whose
// data array is private there): a shape and its float data.
package g5;

public final class a_2 {
    public final int[] shape;
    public final float[] c;

    public a_2(int[] shape) {
        this.shape = shape;
        int capacity = 1;
        for (int dim : shape) {
            capacity *= dim;
        }
        this.c = new float[capacity];
    }
}
