// Stand-in for Play asset delivery's registry of packs (asset-delivery is not served here).
package app.lansarex;

public final class PackRegistry {
}
