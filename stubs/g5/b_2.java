// Stand-in for the Facebook SDK's on-device model (served as com.facebook.appevents.ml.Model, whose
// constructor and name table are private there): the weights by name, and the table that renames
// the stored names to the model's.
package g5;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    /** Stored weight names and the model names they stand for. */
    public static final Map<String, String> m = new HashMap<>();

    static {
        m.put("embedding.weight", "embed.weight");
        m.put("dense1.weight", "fc1.weight");
        m.put("dense2.weight", "fc2.weight");
        m.put("dense3.weight", "fc3.weight");
        m.put("dense1.bias", "fc1.bias");
        m.put("dense2.bias", "fc2.bias");
        m.put("dense3.bias", "fc3.bias");
    }

    private static final String[] REQUIRED = {"embed.weight", "convs.0.weight", "convs.1.weight",
            "convs.2.weight", "convs.0.bias", "convs.1.bias", "convs.2.bias", "fc1.weight", "fc2.weight",
            "fc1.bias", "fc2.bias"};

    public final Map<String, a_2> weights;

    /** Rejects a weight set that lacks one of the layers the model needs. */
    public b_2(Map<String, a_2> weights) {
        for (String name : REQUIRED) {
            if (weights.get(name) == null) {
                throw new IllegalArgumentException("missing weight " + name);
            }
        }
        this.weights = weights;
    }
}
