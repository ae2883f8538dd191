/*
 * Checks the pokepower modifier, whose bonuses depend on whether the attacker has a party member
 * sent out. Also checks the spirit modifier, which spawns a dreadsteel projectile after a hit. The
 * tests call TestKit.start again with one name dropped, expect that modifier's effect to vanish,
 * then call it with both names to restore the setup. trainer puts one Pokémon into a server
 * player's party. The client path reads CobblemonClient's own party storage instead, which is
 * shared and has to be cleared after use.
 */
package com.cytevia.tinkersextraintegration.modifiers;

import static com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.activestate.ActivePokemonState;
import com.cytevia.tinkersextraintegration.TestKit;
import com.cytevia.tinkersextraintegration.config.TEIConfig;

import dreadsteel.Dreadsteel;

import net.minecraft.core.Direction;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.*;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.hook.mining.BreakSpeedContext;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

/** Cobblemon's pokepower (hooks and attack-speed helper) and dreadsteel's spirit projectile. */
class PokePowerSpiritTest {
    /**
     * One level per test instance, so spawned entities and played sounds pile up across every call
     * inside a test.
     */
    private final ServerLevel level = new ServerLevel();
    private final ToolStack tool = TestKit.tool(POKEPOWER, 2);

    @BeforeAll
    static void start() {
        TestKit.start("cobblemon", "dreadsteel");
    }

    /** A server player whose party holds one Pokémon, sent out or not. */
    private ServerPlayer trainer(boolean sentOut) {
        ServerPlayer player = new ServerPlayer(level);
        Pokemon pokemon = new Pokemon("pikachu");
        if (sentOut) pokemon.setState(new ActivePokemonState());
        // The Pokémon goes into party index 3 of this player's storage.
        Cobblemon.INSTANCE.getStorage().getParty(player).set(3, pokemon);
        return player;
    }

    /**
     * Runs the MELEE_DAMAGE hook with base 5 and current 10 against a fresh target, and returns
     * the adjusted damage.
     */
    private float damage(Player attacker) {
        return TestKit.modifier(POKEPOWER).getHook(ModifierHooks.MELEE_DAMAGE)
                .getMeleeDamage(tool, tool.getModifier(POKEPOWER), new ToolAttackContext(attacker, new LivingEntity(level) {}, false), 5f, 10f);
    }

    @Test
    void pokepowerBoostsOnlyWhileAPokemonIsOut() {
        // Level 2 doubles the bonus: 0.25 gives a factor of 1.5, so 10 becomes 15.
        float boost = 1 + TEIConfig.POKEPOWER_DAMAGE_BONUS.get().floatValue() * 2;
        ServerPlayer out = trainer(true);
        assertEquals(10f * boost, damage(out), 1e-4);
        // A Pokémon that is not sent out leaves the damage at 10.
        assertEquals(10f, damage(trainer(false)));

        var stats = TestKit.modifier(POKEPOWER).getHook(ModifierHooks.CONDITIONAL_STAT);
        // Attack speed is scaled by the same 1 + bonus × 2 form. Mining speed passes through the
        // conditional-stat hook unchanged at 3.
        assertEquals(1 + TEIConfig.POKEPOWER_ATTACK_SPEED_BONUS.get().floatValue() * 2, stats.modifyStat(tool, tool.getModifier(POKEPOWER), out, ToolStats.ATTACK_SPEED, 1f, 1f), 1e-4);
        assertEquals(3f, stats.modifyStat(tool, tool.getModifier(POKEPOWER), out, ToolStats.MINING_SPEED, 3f, 1f));
        // A HARVEST-tagged tool is the one the break-speed check is run with.
        ToolStack pick = TestKit.tool(POKEPOWER, 2, TinkerTags.Items.HARVEST);
        float mining = 1 + TEIConfig.POKEPOWER_MINING_SPEED_BONUS.get().floatValue() * 2;
        assertEquals(3f * mining, TestKit.modifier(POKEPOWER).getHook(ModifierHooks.BREAK_SPEED).modifyBreakSpeed(pick, pick.getModifier(POKEPOWER),
                new BreakSpeedContext(new PlayerEvent.BreakSpeed(out, 1f), Direction.UP, true, 1f), 3f), 1e-4);
        // The first tooltip line is the mining gain as a signed whole percent: a factor of 1.4
        // gives "+40% Mining Speed".
        assertEquals(String.format("%+.0f%% Mining Speed", (mining - 1) * 100), TestKit.tooltip(POKEPOWER, pick, out, TooltipKey.SHIFT).get(0));

        // the client branch reads the client's own party
        Player client = new Player(new Level(true));
        assertEquals(10f, damage(client));
        Pokemon mine = new Pokemon("eevee");
        mine.setState(new ActivePokemonState());
        CobblemonClient.INSTANCE.getStorage().getMyParty().add(mine);
        assertEquals(10f * boost, damage(client), 1e-4);
        // Clears the shared client party so later tests start empty.
        CobblemonClient.INSTANCE.getStorage().getMyParty().clear();

        // Without cobblemon in the start list, even the sent-out trainer gets no boost. Both names
        // are restored right after.
        TestKit.start("dreadsteel");
        assertEquals(10f, damage(out));
        TestKit.start("cobblemon", "dreadsteel");
    }

    @Test
    void attackSpeedHelperGivesTheMultiplierForAPokepowerToolInHandWithAPokemonOut() {
        ServerPlayer out = trainer(true);
        // With nothing in hand the helper returns 1.0, even with a Pokémon out.
        assertEquals(1.0f, PokePowerAttackSpeedHelper.getAttackSpeedModifier(out));
        out.m_8061_(EquipmentSlot.MAINHAND, tool.createStack());
        assertEquals(1 + TEIConfig.POKEPOWER_ATTACK_SPEED_BONUS.get().floatValue() * 2, PokePowerAttackSpeedHelper.getAttackSpeedModifier(out), 1e-4);

        ServerPlayer resting = trainer(false);
        resting.m_8061_(EquipmentSlot.MAINHAND, tool.createStack());
        // The tool is in hand but no Pokémon is out, so the helper still returns 1.0.
        assertEquals(1.0f, PokePowerAttackSpeedHelper.getAttackSpeedModifier(resting));
    }

    private void spiritHit(Player player, float dealt) {
        ToolStack sword = TestKit.tool(SPIRIT, 1);
        // The stat of 7 is the value expected on the projectile when the hit dealt 0.
        sword.getStats().set(ToolStats.ATTACK_DAMAGE, 7f);
        TestKit.modifier(SPIRIT).getHook(ModifierHooks.MELEE_HIT).afterMeleeHit(sword, sword.getModifier(SPIRIT), new ToolAttackContext(player, new LivingEntity(level) {}, false), dealt);
    }

    @Test
    void spiritFiresTheDreadsteelProjectileOnFullSwings() {
        Player player = new ServerPlayer(level);
        spiritHit(player, 6f);
        spiritHit(player, 0f);
        // Each full-strength hit spawned one projectile, including the one that dealt 0.
        assertEquals(2, level.entities.size());
        AbstractArrow first = (AbstractArrow) level.entities.get(0);
        assertInstanceOf(Dreadsteel.ScytheProjectile.class, first);
        assertSame(player, first.m_19749_());
        // The first projectile's damage equals the 6 dealt. The second falls back to the tool's 7.
        assertEquals(6.0, first.m_36789_());
        assertEquals(7.0, ((AbstractArrow) level.entities.get(1)).m_36789_());
        assertEquals(SoundEvents.f_12520_, level.sounds.get(0).sound());

        // A half-charged swing spawns nothing. The scale is reset before the next hit.
        player.attackStrengthScale = 0.5f;
        spiritHit(player, 6f);
        player.attackStrengthScale = 1f;
        // With dreadsteel dropped from the start list no projectile appears, so the count stays at
        // 2.
        TestKit.start("cobblemon");
        spiritHit(player, 6f);
        TestKit.start("cobblemon", "dreadsteel");
        assertEquals(2, level.entities.size());
    }
}
