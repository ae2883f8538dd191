// Stand-in for Minecraft's ServerLevel: a server-side level that also records the particles sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<ParticleTypes.ParticleOptions> particles = new ArrayList<>();

    public ServerLevel() { super(false); }

    public int m_8767_(ParticleTypes.ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) particles.add(type);
        return count;
    }
}
