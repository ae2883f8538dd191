// Stand-in for Tinkers' BurningLiquidBlock: a liquid block that sets what enters it on fire.
package slimeknights.tconstruct.fluids.block;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.MapColor;

public class BurningLiquidBlock extends LiquidBlock {
    private final MapColor color;
    private final int lightLevel, burnTime;
    private final float damage;

    /**
     * This block only stores its burn time and damage. Unlike Tinkers' block, it never sets
     * entities inside it on fire or hurts them.
     */
    public BurningLiquidBlock(Supplier<? extends Fluid> fluid, MapColor color, int lightLevel, int burnTime, float damage) {
        super(fluid);
        this.color = color;
        this.lightLevel = lightLevel;
        this.burnTime = burnTime;
        this.damage = damage;
    }

    public static Function<Supplier<? extends Fluid>, LiquidBlock> createBurning(MapColor color, int lightLevel, int burnTime, float damage) {
        return fluid -> new BurningLiquidBlock(fluid, color, lightLevel, burnTime, damage);
    }

    public int getLightLevel() { return lightLevel; }
    public int getBurnTime() { return burnTime; }
    public float getDamage() { return damage; }
}
