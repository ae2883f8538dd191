package com.cytevia.tinkersextraintegration.common;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Remembers, per player, the last effect that player gained on the server side. CopycatModifier
 * reads it to pass that effect on to the targets it hits. Registered as a class on the game bus,
 * so its listeners are static.
 */
public class CopycatEffectTracker {

    /**
     * Keyed by player UUID. Each entry is a copy, so later changes to the live instance (its
     * remaining time ticking down) do not alter what was recorded.
     */
    private static final Map<UUID, MobEffectInstance> LAST_EFFECTS = new ConcurrentHashMap<>();

    @SubscribeEvent
    public static void onEffectAdded(MobEffectEvent.Added event) {
        // Only server-side players are tracked; client copies of an effect are ignored.
        if (event.getEntity() instanceof Player player && !player.m_9236_().m_5776_()) {
            MobEffectInstance effect = event.getEffectInstance();
            if (effect != null) {
                LAST_EFFECTS.put(player.m_20148_(), new MobEffectInstance(effect));
            }
        }
    }

    /**
     * Returns the player's last recorded effect, or null when none was recorded.
     */
    @Nullable
    public static MobEffectInstance getLastEffect(Player player) {
        return LAST_EFFECTS.get(player.m_20148_());
    }
}
