// Stand-in for Forge's FluidType: a fluid's physical properties, sounds and description id.
package net.minecraftforge.fluids;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.SoundActions;

public class FluidType {
    /**
     * Forge's FluidType copies these values when it is built, but this keeps the Properties
     * object, so later builder calls still change this type.
     */
    private final Properties properties;

    public FluidType(Properties properties) { this.properties = properties; }

    public String getDescriptionId() { return properties.descriptionId; }
    public int getTemperature() { return properties.temperature; }
    public int getLightLevel() { return properties.lightLevel; }
    public int getDensity() { return properties.density; }
    public int getViscosity() { return properties.viscosity; }
    public boolean canSwim() { return properties.canSwim; }
    public boolean canDrown() { return properties.canDrown; }
    public double motionScale() { return properties.motionScale; }
    public BlockPathTypes getPathType() { return properties.pathType; }
    public BlockPathTypes getAdjacentPathType() { return properties.adjacentPathType; }
    public SoundEvent getSound(SoundActions action) { return properties.sounds.get(action); }

    public static class Properties {
        private String descriptionId;
        private int density = 1000, viscosity = 1000, temperature = 300, lightLevel;
        private double motionScale = 0.014;
        private boolean canSwim = true, canDrown = true;
        private BlockPathTypes pathType = BlockPathTypes.WATER, adjacentPathType = BlockPathTypes.WATER;
        private final Map<SoundActions, SoundEvent> sounds = new EnumMap<>(SoundActions.class);

        public static Properties create() { return new Properties(); }

        public Properties descriptionId(String id) { descriptionId = id; return this; }
        public Properties density(int value) { density = value; return this; }
        public Properties viscosity(int value) { viscosity = value; return this; }
        public Properties temperature(int value) { temperature = value; return this; }
        public Properties lightLevel(int value) { lightLevel = value; return this; }
        public Properties motionScale(double value) { motionScale = value; return this; }
        public Properties canSwim(boolean value) { canSwim = value; return this; }
        public Properties canDrown(boolean value) { canDrown = value; return this; }
        public Properties pathType(BlockPathTypes value) { pathType = value; return this; }
        public Properties adjacentPathType(BlockPathTypes value) { adjacentPathType = value; return this; }
        public Properties sound(SoundActions action, SoundEvent sound) { sounds.put(action, sound); return this; }
    }
}
