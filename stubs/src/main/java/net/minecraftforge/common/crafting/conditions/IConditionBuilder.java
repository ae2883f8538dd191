// Stand-in for Forge's IConditionBuilder: shorthands for building load conditions.
package net.minecraftforge.common.crafting.conditions;

import net.minecraft.resources.ResourceLocation;

public interface IConditionBuilder {
    default ICondition modLoaded(String modid) { return new ModLoadedCondition(modid); }

    default ICondition not(ICondition condition) { return new NotCondition(condition); }

    default ICondition tagEmpty(ResourceLocation tag) { return new TagEmptyCondition(tag); }
}
