/*
 * Starts the mod once over a config file written beforehand, then checks three things. The config
 * loader keeps valid values, replaces out-of-range ones and writes defaults back. Each modifier id
 * constant maps to a registered modifier with that same id. The five molten fluids and the scroll
 * recipe serializer are registered.
 */
package com.cytevia.tinkersextraintegration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cytevia.tinkersextraintegration.config.TEIConfig;
import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;
import com.cytevia.tinkersextraintegration.fluids.TEIFluids;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import slimeknights.mantle.registration.object.FlowingFluidObject;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.ModifierManager;

class StartTest {
    /**
     * The path is relative, so the file lands under the working directory of the test run.
     */
    private static final Path CONFIG = Path.of("config/tinkersextraintegration-common.toml");

    @BeforeAll
    static void startWithEditedConfig() throws Exception {
        // The config directory is created first so writeString does not fail on a missing parent.
        Files.createDirectories(CONFIG.getParent());
        // Writes one valid value (0.5) and one out-of-range value (99) and omits every other key.
        // The tests can then see a kept value, a corrected value and a filled-in default.
        Files.writeString(CONFIG, "[modifiers.kinetic]\nmovementThreshold = 0.5\n[modifiers.rampage]\nmaxTier = 99\n");
        TestKit.start();
    }

    @Test
    void configIsReadCorrectedAndCompletedWithDefaults() throws Exception {
        assertEquals(0.5, TEIConfig.KINETIC_MOVEMENT_THRESHOLD.get());
        // 99 was written but 5 is read back, so the loader replaced it with 5.
        assertEquals(5, TEIConfig.RAMPAGE_MAX_TIER.get());
        assertEquals(120, TEIConfig.DESPERATE_DURATION.get());
        String written = Files.readString(CONFIG);
        // The file on disk is rewritten too: it holds the corrected value and the comment of a key
        // that was missing.
        assertTrue(written.contains("maxTier = 5"), written);
        assertTrue(written.contains("# Duration of Haste effect in ticks"), written);
    }

    @Test
    void everyRegisteredIdIsBoundToAModifierWithThatId() throws Exception {
        int bound = 0;
        for (Field field : TEIModifierIds.class.getFields()) {
            // Each public field is read statically and cast to ModifierId, so a public field of
            // another type would throw ClassCastException here.
            ModifierId id = (ModifierId) field.get(null);
            // Ids with no bound modifier are skipped here; the count below fixes how many of those
            // there may be.
            if (ModifierManager.getValue(id) != null) {
                assertEquals(id, ModifierManager.getValue(id).getId());
                bound++;
            }
        }
        // wanderlust, off casting and improved casting are data-only modifiers
        assertEquals(TEIModifierIds.class.getFields().length - 3, bound);
        // Ties the totals: the manager holds exactly as many modifiers as there are bound ids.
        assertEquals(bound, ModifierManager.getAllValues().size());
    }

    @Test
    void fiveMoltenFluidsHaveTypeBlockBucketAndCommonTag() {
        List<FlowingFluidObject<?>> fluids = List.of(TEIFluids.MOLTEN_DARK_METAL, TEIFluids.MOLTEN_BISMUTH, TEIFluids.MOLTEN_IRRADIUM,
                TEIFluids.MOLTEN_ADAMANTITE, TEIFluids.MOLTEN_DREADSTEEL);
        for (FlowingFluidObject<?> fluid : fluids) {
            // The path part of the id, used to build the expected translation key and forge tag.
            String name = fluid.getId().m_135815_();
            assertEquals(fluid.get(), ForgeRegistries.FLUIDS.getValue(fluid.getId()));
            // The still and flowing forms must be distinct objects.
            assertNotSame(fluid.get(), fluid.getFlowing());
            // The bucket item is looked up under the fluid id with _bucket appended.
            assertEquals(fluid.getBucket(), ForgeRegistries.ITEMS.getValue(new ResourceLocation(fluid.getId() + "_bucket")));
            assertNotNull(ForgeRegistries.BLOCKS.getKey(fluid.getBlock()));
            assertEquals("fluid.tinkersextraintegration." + name, fluid.getType().getDescriptionId());
            assertEquals(new ResourceLocation("forge", name), fluid.getForgeTag().location());
        }
        assertNotNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("tinkersextraintegration:spellbound_scroll")));
    }
}
