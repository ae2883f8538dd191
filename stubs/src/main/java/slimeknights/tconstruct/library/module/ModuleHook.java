// Stand-in for Tinkers' ModuleHook: a named hook type with the instance used when a modifier does not add it.
package slimeknights.tconstruct.library.module;

import net.minecraft.resources.ResourceLocation;

public record ModuleHook<T>(ResourceLocation name, Class<T> filter, T defaultInstance) {
}
