// Stand-in for Tinkers' ModifierHooks: the hook types this project's modifiers register, each with a do-nothing default.
package slimeknights.tconstruct.library.modifiers;

import net.minecraft.resources.ResourceLocation;

import slimeknights.tconstruct.library.modifiers.hook.armor.EquipmentChangeModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.armor.OnAttackedModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.armor.ProtectionModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.behavior.AttributesModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.build.ConditionalStatModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.build.VolatileDataModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeDamageModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.TooltipModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.GeneralInteractionModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.InventoryTickModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.UsingToolModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.mining.BlockBreakModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.mining.BreakSpeedModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileHitModifierHook;
import slimeknights.tconstruct.library.module.ModuleHook;

/**
 * Only these fifteen hooks exist here, none with a merger for several modules on one modifier,
 * while Tinkers defines many more hooks and registers mergers.
 */
public class ModifierHooks {
    public static final ModuleHook<BreakSpeedModifierHook> BREAK_SPEED = hook("break_speed", BreakSpeedModifierHook.class, new BreakSpeedModifierHook() {});
    public static final ModuleHook<BlockBreakModifierHook> BLOCK_BREAK = hook("block_break", BlockBreakModifierHook.class, new BlockBreakModifierHook() {});
    public static final ModuleHook<ConditionalStatModifierHook> CONDITIONAL_STAT = hook("conditional_stat", ConditionalStatModifierHook.class, new ConditionalStatModifierHook() {});
    public static final ModuleHook<VolatileDataModifierHook> VOLATILE_DATA = hook("volatile_data", VolatileDataModifierHook.class, new VolatileDataModifierHook() {});
    public static final ModuleHook<ProtectionModifierHook> PROTECTION = hook("protection", ProtectionModifierHook.class, new ProtectionModifierHook() {});
    public static final ModuleHook<OnAttackedModifierHook> ON_ATTACKED = hook("on_attacked", OnAttackedModifierHook.class, new OnAttackedModifierHook() {});
    public static final ModuleHook<EquipmentChangeModifierHook> EQUIPMENT_CHANGE = hook("equipment_change", EquipmentChangeModifierHook.class, new EquipmentChangeModifierHook() {});
    public static final ModuleHook<AttributesModifierHook> ATTRIBUTES = hook("attributes", AttributesModifierHook.class, new AttributesModifierHook() {});
    public static final ModuleHook<MeleeHitModifierHook> MELEE_HIT = hook("melee_hit", MeleeHitModifierHook.class, new MeleeHitModifierHook() {});
    public static final ModuleHook<MeleeDamageModifierHook> MELEE_DAMAGE = hook("melee_damage", MeleeDamageModifierHook.class, new MeleeDamageModifierHook() {});
    public static final ModuleHook<TooltipModifierHook> TOOLTIP = hook("tooltip", TooltipModifierHook.class, new TooltipModifierHook() {});
    public static final ModuleHook<GeneralInteractionModifierHook> GENERAL_INTERACT = hook("general_interact", GeneralInteractionModifierHook.class, new GeneralInteractionModifierHook() {});
    public static final ModuleHook<InventoryTickModifierHook> INVENTORY_TICK = hook("inventory_tick", InventoryTickModifierHook.class, new InventoryTickModifierHook() {});
    public static final ModuleHook<UsingToolModifierHook> TOOL_USING = hook("tool_using", UsingToolModifierHook.class, new UsingToolModifierHook() {});
    public static final ModuleHook<ProjectileHitModifierHook> PROJECTILE_HIT = hook("projectile_hit", ProjectileHitModifierHook.class, new ProjectileHitModifierHook() {});

    private static <T> ModuleHook<T> hook(String name, Class<T> type, T defaultInstance) {
        return new ModuleHook<>(new ResourceLocation("tconstruct", name), type, defaultInstance);
    }
}
