// Stand-in for Minecraft's Arrow: an arrow shot by a living entity from its eyes.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public Arrow(Level level) { super(level); }

    public Arrow(Level level, LivingEntity shooter) {
        super(level);
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
    }
}
