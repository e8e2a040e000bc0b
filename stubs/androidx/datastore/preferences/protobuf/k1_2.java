// Stand-in for a shrinker-merged class under this short name (not served here). ImageDecoderConfig
// constructs it with null: Glide's package-private FileService, which keeps no state.
package androidx.datastore.preferences.protobuf;

public final class k1_2 {
    public k1_2(Object unused) {
    }
}
