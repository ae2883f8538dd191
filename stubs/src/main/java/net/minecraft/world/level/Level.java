// Stand-in for Minecraft's Level: side, random source, solid blocks, and the entities, sounds and particles it received.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.FluidState;

public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final Set<BlockPos> solidBlocks = new HashSet<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }

    /**
     * This height is fixed here, whereas Minecraft takes it from the dimension type.
     */
    public int m_151558_() { return 320; }

    /**
     * Only positions added to solidBlocks count as non-empty here, whereas Minecraft checks the
     * block state.
     */
    public boolean m_46859_(BlockPos pos) { return !solidBlocks.contains(pos); }

    /**
     * This is always empty here, whatever the position.
     */
    public FluidState m_6425_(BlockPos pos) { return FluidState.EMPTY; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public record PlayedSound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {}
}
