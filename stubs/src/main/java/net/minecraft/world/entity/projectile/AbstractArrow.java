// Stand-in for Minecraft's AbstractArrow: a projectile with base damage and a pickup rule.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private double baseDamage = 2.0;

    protected AbstractArrow(Level level) { super(level); }

    public void m_36781_(double damage) { baseDamage = damage; }
    public double m_36789_() { return baseDamage; }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
