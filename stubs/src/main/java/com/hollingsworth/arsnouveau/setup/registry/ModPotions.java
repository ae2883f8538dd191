// Stand-in for Ars Nouveau's effect registry: the mana regeneration effect (ars_nouveau:mana_regen). Written from this project's callers.
package com.hollingsworth.arsnouveau.setup.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModPotions {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ars_nouveau");

    public static final RegistryObject<MobEffect> MANA_REGEN_EFFECT = EFFECTS.register("mana_regen", () -> new MobEffect(net.minecraft.world.effect.MobEffectCategory.BENEFICIAL, 0x8A2BE2));

    private ModPotions() {}
}
