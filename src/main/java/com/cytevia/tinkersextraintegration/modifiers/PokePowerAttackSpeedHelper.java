/*
 * Returns an attack speed multiplier for a player, based on the pokepower modifier on the Tinkers
 * tool in the main hand. It is usable outside the modifier's own stat hook. The result is 1.0
 * unless three things hold: the main-hand item is IModifiable, the modifier's level is above zero,
 * and Cobblemon reports a party entry whose state is ActivePokemonState. When all hold, the result
 * is 1 plus the configured bonus times the effective level.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.storage.ClientParty;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.activestate.ActivePokemonState;
import com.cytevia.tinkersextraintegration.config.TEIConfig;
import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.tools.item.IModifiable;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public class PokePowerAttackSpeedHelper {

    /**
     * For example, a bonus of 0.1 at effective level 2 returns 1.2. Each failed check returns 1.0,
     * which leaves a multiplied value unchanged.
     */
    public static float getAttackSpeedModifier(Player player) {
        ItemStack mainHand = player.m_21205_();
        if (mainHand.m_41619_() || !(mainHand.m_41720_() instanceof IModifiable)) {
            return 1.0f;
        }

        ToolStack tool = ToolStack.from(mainHand);
        ModifierEntry entry = tool.getModifier(TEIModifierIds.POKEPOWER);
        // A level of zero or below returns 1.0 before the more costly party lookup runs.
        if (entry.getLevel() <= 0) return 1.0f;

        if (!hasPokemonOut(player)) {
            return 1.0f;
        }

        return 1.0f + (TEIConfig.POKEPOWER_ATTACK_SPEED_BONUS.get().floatValue() * entry.getEffectiveLevel());
    }

    /**
     * Server players are checked through Cobblemon's server party storage. On a world whose
     * m_5776_ is true, getMyParty takes no player, so the local client's party decides the result
     * for any player passed in.
     */
    private static boolean hasPokemonOut(Player player) {
        if (!ModList.get().isLoaded("cobblemon")) {
            return false;
        }

        try {
            if (player instanceof ServerPlayer serverPlayer) {
                PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(serverPlayer);
                for (int i = 0; i < party.size(); i++) {
                    Pokemon pokemon = party.get(i);
                    if (pokemon != null && pokemon.getState() instanceof ActivePokemonState) {
                        return true;
                    }
                }
                return false;
            } else if (player.m_9236_().m_5776_()) {
                ClientParty party = CobblemonClient.INSTANCE.getStorage().getMyParty();
                for (Pokemon pokemon : party) {
                    if (pokemon != null && pokemon.getState() instanceof ActivePokemonState) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
