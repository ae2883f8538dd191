/*
 * Melee hook that copies the attacking player's last tracked effect onto the target after a hit.
 * afterMeleeHit reads that effect from CopycatEffectTracker and keeps its effect type and
 * amplifier. It replaces the duration with TEIConfig.COPYCAT_EFFECT_DURATION and applies the copy
 * through target.m_7292_.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.common.CopycatEffectTracker;
import com.cytevia.tinkersextraintegration.config.TEIConfig;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class CopycatModifier extends Modifier implements MeleeHitModifierHook {

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.MELEE_HIT);
    }

    @Override
    public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
        LivingEntity target = context.getLivingTarget();
        LivingEntity attacker = context.getAttacker();

        // Returns early when either entity is missing or when attacker.m_9236_().m_5776_() is
        // true.
        if (target == null || attacker == null || attacker.m_9236_().m_5776_()) {
            return;
        }

        // A hit that dealt zero or negative damage copies nothing.
        if (damageDealt <= 0) {
            return;
        }

        if (!(attacker instanceof Player player)) {
            return;
        }

        MobEffectInstance lastEffect = CopycatEffectTracker.getLastEffect(player);
        // Nothing is applied when the tracker holds no effect for this player.
        if (lastEffect == null) {
            return;
        }

        int duration = TEIConfig.COPYCAT_EFFECT_DURATION.get();

        // Only the type and amplifier come from the tracked effect. An amplifier-2 effect with 600
        // ticks left is applied at amplifier 2 for the configured number of ticks, not for 600.
        // The two flags make the copy non-ambient and visible.
        MobEffectInstance copiedEffect = new MobEffectInstance(
                lastEffect.m_19544_(),
                duration,
                lastEffect.m_19564_(),
                false,
                true
        );

        target.m_7292_(copiedEffect);
    }
}
