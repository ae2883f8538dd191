// Stand-in for Minecraft's Component: translatable or literal text that renders through the en_us.json files on the classpath.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, null); }

    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, null, args); }

    static MutableComponent m_237113_(String text) { return new MutableComponent(null, text); }

    /** The text a player reads. */
    String getString();
}
