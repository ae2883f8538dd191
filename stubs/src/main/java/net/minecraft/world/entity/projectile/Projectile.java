// Stand-in for Minecraft's Projectile: an entity with an owner that can be shot.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(Level level) { super(level); }

    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).m_82541_();
        double spread = 0.0075 * inaccuracy;
        // The offsets here are uniform and never negative, unlike Minecraft's, which are centred
        // on zero.
        dir = dir.m_82520_(level.f_46441_.m_188500_() * spread, level.f_46441_.m_188500_() * spread, level.f_46441_.m_188500_() * spread);
        m_20256_(dir.m_82490_(velocity));
    }

    /**
     * The shooter is ignored here, whereas Minecraft also adds the shooter's own motion.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + roll));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        m_6686_(x, y, z, velocity, inaccuracy);
    }
}
