// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.resources;

public final class ResourceLocation {
    private final String namespace;
    private final String path;

    /**
     * The game rejects invalid namespace or path characters; this stub does not.
     */
    private ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation("minecraft", path);
    }

    public static ResourceLocation parse(String location) {
        int i = location.indexOf(':');
        // The game treats ":x" as minecraft:x; here the namespace is empty.
        return i < 0 ? withDefaultNamespace(location) : new ResourceLocation(location.substring(0, i), location.substring(i + 1));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    public String toLanguageKey() {
        return namespace + "." + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
