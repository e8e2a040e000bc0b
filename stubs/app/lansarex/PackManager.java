// Stand-in for Play asset delivery's pack manager (asset-delivery is not served here).
package app.lansarex;

import android.content.Context;

import internal.Lazy;

import java.io.File;

public final class PackManager {
    public static final Object sharedState = new Object();
    public final File dir;
    public final PackRegistry registry;
    public final Context context;
    public final PackageVersionCache versions;
    public final Lazy module;

    public PackManager(File dir, PackRegistry registry, Context context, PackageVersionCache versions, Lazy module) {
        this.dir = dir;
        this.registry = registry;
        this.context = context;
        this.versions = versions;
        this.module = module;
    }
}
