// Stand-in for Tinkers' EquipmentChangeContext: the entity and the slot whose item changed.
package slimeknights.tconstruct.library.tools.context;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class EquipmentChangeContext extends EquipmentContext {
    private final EquipmentSlot changedSlot;

    public EquipmentChangeContext(LivingEntity entity, EquipmentSlot changedSlot) {
        super(entity);
        this.changedSlot = changedSlot;
    }

    public EquipmentSlot getChangedSlot() { return changedSlot; }
}
