// Stand-in for Tinkers' EquipmentContext: the entity whose worn or held tools are asked.
package slimeknights.tconstruct.library.tools.context;

import net.minecraft.world.entity.LivingEntity;

public class EquipmentContext {
    private final LivingEntity entity;

    public EquipmentContext(LivingEntity entity) { this.entity = entity; }

    public LivingEntity getEntity() { return entity; }
}
