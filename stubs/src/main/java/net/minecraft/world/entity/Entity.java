// Stand-in for Minecraft's Entity: position, rotation, movement, fire and freeze ticks in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final UUID uuid = UUID.randomUUID();
    protected Level level;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float xRot, yRot;
    private int remainingFireTicks, ticksFrozen;

    protected Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }

    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    /**
     * Eye height is fixed at 1.62; Minecraft takes it from each entity's type and pose.
     */
    public double m_20188_() { return position.f_82480_ + 1.62; }
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }
    public void m_146884_(Vec3 pos) { position = pos; }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    public void m_146926_(float rot) { xRot = rot; }
    public void m_146922_(float rot) { yRot = rot; }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 movement) { deltaMovement = movement; }

    /**
     * Skips the Fire Protection reduction Minecraft applies to living entities before taking the
     * maximum.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public int m_20094_() { return remainingFireTicks; }

    public int m_146888_() { return ticksFrozen; }
    public void m_146917_(int ticks) { ticksFrozen = ticks; }

    public boolean m_6084_() { return true; }
}
