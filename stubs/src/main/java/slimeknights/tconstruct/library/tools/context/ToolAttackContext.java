// Stand-in for Tinkers' ToolAttackContext: attacker, target and whether the hit is critical.
package slimeknights.tconstruct.library.tools.context;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ToolAttackContext {
    private final LivingEntity attacker;
    private final Entity target;
    private final boolean critical;

    public ToolAttackContext(LivingEntity attacker, Entity target, boolean critical) {
        this.attacker = attacker;
        this.target = target;
        this.critical = critical;
    }

    public LivingEntity getAttacker() { return attacker; }
    @Nullable public LivingEntity getLivingTarget() { return target instanceof LivingEntity living ? living : null; }
    public boolean isCritical() { return critical; }
}
