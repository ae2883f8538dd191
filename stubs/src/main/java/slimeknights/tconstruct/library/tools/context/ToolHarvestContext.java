// Stand-in for Tinkers' ToolHarvestContext: who broke a block and whether the tool was effective.
package slimeknights.tconstruct.library.tools.context;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

public class ToolHarvestContext {
    private final LivingEntity living;
    private final boolean effective;

    public ToolHarvestContext(LivingEntity living, boolean effective) {
        this.living = living;
        this.effective = effective;
    }

    @Nullable public LivingEntity getLiving() { return living; }
    public boolean isEffective() { return effective; }
}
