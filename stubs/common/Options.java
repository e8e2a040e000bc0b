// Stand-in for Play asset delivery's extractor options (asset-delivery is not served here).
package common;

public final class Options {
}
