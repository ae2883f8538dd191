/*
 * Registers this mod's data providers with the data generator when data gathering runs.
 * Server-side data (materials, stats, traits, recipes, modifiers and tags) is added only when the
 * event asks for server output. Client assets (render info, bucket models, fluid textures) are
 * added only when it asks for client output. One material provider instance is shared, so stats
 * and traits build against the same material definitions.
 */
package com.cytevia.tinkersextraintegration.data;

import com.cytevia.tinkersextraintegration.data.material.TEIMaterialDataProvider;
import com.cytevia.tinkersextraintegration.data.material.TEIMaterialRecipeProvider;
import com.cytevia.tinkersextraintegration.data.material.TEIMaterialRenderInfoProvider;
import com.cytevia.tinkersextraintegration.data.material.TEIMaterialStatsProvider;
import com.cytevia.tinkersextraintegration.data.material.TEIMaterialTraitsProvider;
import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierProvider;
import com.cytevia.tinkersextraintegration.data.sprite.TEIMaterialSpriteProvider;
import com.cytevia.tinkersextraintegration.data.tag.TEIFluidTagProvider;
import com.cytevia.tinkersextraintegration.data.tag.TEIMaterialTagProvider;
import com.cytevia.tinkersextraintegration.data.tag.TEIModifierTagProvider;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;

public class TEIDataGen {

    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // Created before both branches because the stats and traits providers take this instance;
        // the sprite provider is likewise made up front but is used only by the client render info
        // provider.
        TEIMaterialDataProvider materialProvider = new TEIMaterialDataProvider(packOutput);
        TEIMaterialSpriteProvider spriteProvider = new TEIMaterialSpriteProvider();

        // The first argument to addProvider is always true here, so these if checks are what
        // decide which providers run.
        if (event.includeServer()) {
            generator.addProvider(true, materialProvider);
            generator.addProvider(true, new TEIMaterialStatsProvider(packOutput, materialProvider));
            generator.addProvider(true, new TEIMaterialTraitsProvider(packOutput, materialProvider));
            generator.addProvider(true, new TEIMaterialRecipeProvider(packOutput));
            generator.addProvider(true, new TEIModifierProvider(packOutput));
            generator.addProvider(true, new TEIMaterialTagProvider(packOutput, existingFileHelper));
            generator.addProvider(true, new TEIModifierTagProvider(packOutput, existingFileHelper));
            generator.addProvider(true, new TEIFluidTagProvider(packOutput));
        }

        if (event.includeClient()) {
            generator.addProvider(true, new TEIMaterialRenderInfoProvider(packOutput, spriteProvider, existingFileHelper));
            generator.addProvider(true, new TEIBucketModelProvider(packOutput));
            generator.addProvider(true, new TEIFluidTextureProvider(packOutput));
        }
    }
}
