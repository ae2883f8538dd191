// Stand-in for Minecraft's RegistryAccess, passed through recipe assembly.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() {};
}
