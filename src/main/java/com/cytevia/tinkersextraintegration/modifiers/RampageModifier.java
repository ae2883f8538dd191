/*
 * Tracks a kill streak as a tier and a countdown timer in the tool's persistent data. A melee kill
 * raises the tier up to the configured maximum and refreshes the timer. Inventory ticks count the
 * timer down and drop one tier each time it runs out. Each tier change rewrites three attribute
 * modifiers on the holder through applyRampageEffects or removeRampageEffects. The equip hooks add
 * or strip those modifiers to match the stored tier, and reaching the maximum also grants an
 * f_19605_ effect, particles and a second sound.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cytevia.tinkersextraintegration.config.TEIConfig;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.armor.EquipmentChangeModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.InventoryTickModifierHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;
import slimeknights.tconstruct.library.tools.context.EquipmentChangeContext;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;

public class RampageModifier extends Modifier implements MeleeHitModifierHook, InventoryTickModifierHook, EquipmentChangeModifierHook {
    /**
     * Tier and timer live in the tool's persistent data under these keys, so a streak belongs to
     * the tool rather than the wielder and is read alike by the kill, tick and equip hooks.
     */
    private static final ResourceLocation RAMPAGE_TIER_KEY = ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", "rampage_tier");
    private static final ResourceLocation RAMPAGE_TIMER_KEY = ResourceLocation.fromNamespaceAndPath("tinkersextraintegration", "rampage_timer");

    /**
     * Fixed UUIDs let every apply and remove call address the same three attribute modifiers;
     * changing one stops removeRampageEffects from finding modifiers added under the old value.
     */
    private static final UUID ATTACK_SPEED_UUID = UUID.fromString("a8e07c0d-b8f2-3204-b98f-4e6ebe3074a4");
    private static final UUID ATTACK_DAMAGE_UUID = UUID.fromString("80a6d651-93b3-3481-832d-e79408cab2fb");
    private static final UUID MOVEMENT_SPEED_UUID = UUID.fromString("864709bd-db82-3695-9aba-54b0f81fdb4e");

    @Override
    protected void registerHooks(ModuleHookMap.Builder hookBuilder) {
        hookBuilder.addHook(this, ModifierHooks.MELEE_HIT, ModifierHooks.INVENTORY_TICK, ModifierHooks.EQUIPMENT_CHANGE);
    }

    @Override
    public void afterMeleeHit(IToolStackView tool, ModifierEntry modifier, ToolAttackContext context, float damageDealt) {
        LivingEntity target = context.getLivingTarget();
        LivingEntity attacker = context.getAttacker();

        if (target == null || attacker == null) return;

        // Nothing runs when m_5776_() is true on the attacker's level, so streak data and
        // attributes change only on the side where it is false.
        if (attacker.m_9236_().m_5776_()) return;

        // A hit counts as a kill only if it dealt damage and m_21224_() is then true on the
        // target.
        if (target.m_21224_() && damageDealt > 0) {
            onKill(tool, attacker);
        }
    }

    @Override
    public void onInventoryTick(IToolStackView tool, ModifierEntry modifier, Level world, LivingEntity holder, int itemSlot, boolean isSelected, boolean isCorrectSlot, ItemStack stack) {
        // Only runs while the tool is in its correct slot, so the timer pauses when the tool is
        // moved elsewhere. The holder's bonuses pause with it through onUnequip and onEquip.
        if (world.m_5776_() || !isCorrectSlot) return;

        ModDataNBT data = tool.getPersistentData();
        int currentTier = data.getInt(RAMPAGE_TIER_KEY);
        int timer = data.getInt(RAMPAGE_TIMER_KEY);

        // Tier 0 means no streak, so nothing further happens. Each tick with a positive timer
        // lowers it by one. When it reaches zero the tier drops by one: tier 3 with timer 1
        // becomes tier 2 with a fresh RAMPAGE_TIER_DURATION and reapplied bonuses, while tier 1
        // falls to 0 and the bonuses are removed.
        if (currentTier > 0) {
            if (timer > 0) {
                timer--;
                data.putInt(RAMPAGE_TIMER_KEY, timer);

                if (timer <= 0) {
                    int newTier = currentTier - 1;
                    data.putInt(RAMPAGE_TIER_KEY, newTier);

                    if (newTier > 0) {
                        data.putInt(RAMPAGE_TIMER_KEY, TEIConfig.RAMPAGE_TIER_DURATION.get());
                        applyRampageEffects(holder, newTier);

                        if (holder instanceof Player player) {
                            player.m_5661_(Component.m_237110_("modifier.tinkersextraintegration.rampage.tier", getTierName(newTier)), true);
                        }
                    } else {
                        removeRampageEffects(holder);
                        if (holder instanceof Player player) {
                            player.m_5661_(Component.m_237115_("modifier.tinkersextraintegration.rampage.ended"), true);
                        }
                    }
                }
            } else if (timer <= 0) {
                data.putInt(RAMPAGE_TIER_KEY, 0);
                removeRampageEffects(holder);
            }
        }
    }

    /**
     * Reapplies the stored tier to whoever now holds the tool, so a paused streak resumes its
     * bonuses; tier 0 adds nothing.
     */
    @Override
    public void onEquip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {
        int tier = tool.getPersistentData().getInt(RAMPAGE_TIER_KEY);
        if (tier > 0) applyRampageEffects(context.getEntity(), tier);
    }

    @Override
    public void onUnequip(IToolStackView tool, ModifierEntry modifier, EquipmentChangeContext context) {
        removeRampageEffects(context.getEntity());
    }

    /**
     * The tier rises by one, capped at RAMPAGE_MAX_TIER: with a maximum of 5, tier 2 becomes 3 and
     * tier 5 stays 5, and a stored tier above a lowered maximum is pulled down to it. At the
     * maximum the timer gets RAMPAGE_MAX_TIER_DURATION instead of RAMPAGE_TIER_DURATION, and the
     * f_19605_ effect, particles and sound repeat on every further kill.
     */
    private void onKill(IToolStackView tool, LivingEntity attacker) {
        ModDataNBT data = tool.getPersistentData();
        int maxTier = TEIConfig.RAMPAGE_MAX_TIER.get();
        int currentTier = data.getInt(RAMPAGE_TIER_KEY);
        int newTier = Math.min(currentTier + 1, maxTier);

        data.putInt(RAMPAGE_TIER_KEY, newTier);
        int duration = (newTier == maxTier) ? TEIConfig.RAMPAGE_MAX_TIER_DURATION.get() : TEIConfig.RAMPAGE_TIER_DURATION.get();
        data.putInt(RAMPAGE_TIMER_KEY, duration);

        applyRampageEffects(attacker, newTier);
        playTierSound(attacker, newTier, maxTier);

        if (newTier == maxTier) {
            attacker.m_7292_(new MobEffectInstance(MobEffects.f_19605_, TEIConfig.RAMPAGE_REGEN_DURATION.get(), TEIConfig.RAMPAGE_REGEN_AMPLIFIER.get(), false, false));

            if (attacker.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123745_, attacker.m_20185_(), attacker.m_20186_() + 1.0, attacker.m_20189_(), 15, 0.5, 0.5, 0.5, 0.1);
            }
        }

        if (attacker instanceof Player player) {
            String tierName = getTierName(newTier);
            player.m_5661_(Component.m_237110_("modifier.tinkersextraintegration.rampage.tier", tierName), true);
        }
    }

    /**
     * A tier outside 1 to the configured maximum removes all three modifiers instead, which also
     * covers a maximum lowered below a stored tier. Each bonus is the tier times its per-tier
     * config value: for example, tier 3 at 0.1 attack speed per tier gives 0.3 as MULTIPLY_BASE,
     * while damage is added flat and movement uses MULTIPLY_TOTAL.
     */
    private void applyRampageEffects(LivingEntity entity, int tier) {
        int maxTier = TEIConfig.RAMPAGE_MAX_TIER.get();

        if (tier < 1 || tier > maxTier) {
            removeRampageEffects(entity);
            return;
        }

        double attackSpeedBonus = tier * TEIConfig.RAMPAGE_ATTACK_SPEED_PER_TIER.get();
        double attackDamageBonus = tier * TEIConfig.RAMPAGE_ATTACK_DAMAGE_PER_TIER.get();
        double movementSpeedBonus = tier * TEIConfig.RAMPAGE_MOVEMENT_SPEED_PER_TIER.get();

        AttributeInstance attackSpeed = entity.m_21051_(Attributes.f_22283_);
        if (attackSpeed != null) {
            // The old modifier under the same UUID is cleared with m_22120_, the call
            // removeRampageEffects relies on, before the new one goes in, so a tier change
            // replaces the bonus instead of stacking a second one.
            attackSpeed.m_22120_(ATTACK_SPEED_UUID);
            attackSpeed.m_22118_(new AttributeModifier(ATTACK_SPEED_UUID, "Rampage attack speed", attackSpeedBonus, AttributeModifier.Operation.MULTIPLY_BASE));
        }

        AttributeInstance attackDamage = entity.m_21051_(Attributes.f_22281_);
        if (attackDamage != null) {
            attackDamage.m_22120_(ATTACK_DAMAGE_UUID);
            attackDamage.m_22118_(new AttributeModifier(ATTACK_DAMAGE_UUID, "Rampage attack damage", attackDamageBonus, AttributeModifier.Operation.ADDITION));
        }

        AttributeInstance movementSpeed = entity.m_21051_(Attributes.f_22279_);
        if (movementSpeed != null) {
            movementSpeed.m_22120_(MOVEMENT_SPEED_UUID);
            movementSpeed.m_22118_(new AttributeModifier(MOVEMENT_SPEED_UUID, "Rampage movement speed", movementSpeedBonus, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }

    /**
     * Any attribute the entity lacks is skipped, and clearing goes by UUID, so calling this with
     * no bonuses applied changes nothing.
     */
    private void removeRampageEffects(LivingEntity entity) {
        AttributeInstance attackSpeed = entity.m_21051_(Attributes.f_22283_);
        if (attackSpeed != null) {
            attackSpeed.m_22120_(ATTACK_SPEED_UUID);
        }

        AttributeInstance attackDamage = entity.m_21051_(Attributes.f_22281_);
        if (attackDamage != null) {
            attackDamage.m_22120_(ATTACK_DAMAGE_UUID);
        }

        AttributeInstance movementSpeed = entity.m_21051_(Attributes.f_22279_);
        if (movementSpeed != null) {
            movementSpeed.m_22120_(MOVEMENT_SPEED_UUID);
        }
    }

    /**
     * Pitch rises 0.1 per tier from 0.6, so tier 1 plays at 0.7 and tier 5 at 1.1; the maximum
     * tier plays louder and adds a second sound.
     */
    private void playTierSound(LivingEntity entity, int tier, int maxTier) {
        float pitch = 0.6f + (tier * 0.1f);
        float volume = (tier == maxTier) ? 1.2f : 1.0f;

        entity.m_9236_().m_5594_(null, entity.m_20183_(), SoundEvents.f_12058_, SoundSource.PLAYERS, volume, pitch);

        if (tier == maxTier) {
            entity.m_9236_().m_5594_(null, entity.m_20183_(), SoundEvents.f_12363_, SoundSource.PLAYERS, 1.2f, 0.9f);
        }
    }

    /**
     * Tiers 1 to 10 get Roman numerals and any other value its decimal digits, so 12 gives "12".
     */
    private String getTierName(int tier) {
        return switch (tier) {
            case 1 -> "I";
            case 2 -> "II";
            case 3 -> "III";
            case 4 -> "IV";
            case 5 -> "V";
            case 6 -> "VI";
            case 7 -> "VII";
            case 8 -> "VIII";
            case 9 -> "IX";
            case 10 -> "X";
            default -> String.valueOf(tier);
        };
    }
}
