/*
 * Gives hits that are not already critical a random chance to deal 1.5 times their damage, with
 * the chance growing linearly with modifier level.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeDamageModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class RandomCritsModifier extends Modifier implements MeleeDamageModifierHook {
    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.MELEE_DAMAGE);
    }

    @Override
    public float getMeleeDamage(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float baseDamage, float damage) {
        // The chance is RANDOM_CRITS_BASE_CHANCE times the effective level, so 0.05 at level 3
        // gives 0.15. Hits already critical are returned unchanged, so this bonus never stacks on
        // a normal critical.
        if (!context.isCritical()) {
            int level = modifier.intEffectiveLevel();
            double chance = TEIConfig.RANDOM_CRITS_BASE_CHANCE.get() * level;
            if (RANDOM.nextDouble() < chance) {
                return damage * 1.5f;
            }
        }
        return damage;
    }
}
