// Stand-in for the dreadsteel mod's entry: registers its scythe projectile, an arrow-like entity. Written from this project's callers.
package dreadsteel;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Dreadsteel {
    public static final String MODID = "dreadsteel";

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    public static final RegistryObject<EntityType<ScytheProjectile>> SCYTHE_PROJECTILE = ENTITY_TYPES.register("scythe_projectile_default",
            () -> new EntityType<>(ScytheProjectile::new));

    public Dreadsteel() {
        ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    public static class ScytheProjectile extends AbstractArrow {
        public ScytheProjectile(Level level) { super(level); }
    }
}
