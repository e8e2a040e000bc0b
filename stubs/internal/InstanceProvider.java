// Stand-in for Play asset delivery's provider of a ready instance (asset-delivery is not served here).
package internal;

public final class InstanceProvider implements Provider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
