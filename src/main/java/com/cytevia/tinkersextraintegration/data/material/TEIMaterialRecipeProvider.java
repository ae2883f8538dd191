/*
 * Generates the data-pack recipes that connect this mod's tool materials, molten metals and
 * modifiers to the Tinkers' Construct smeltery and tool-building system during data generation.
 * The overridden recipe entry point runs four private passes in a fixed sequence: material item
 * values, tool-part melting and casting, item melting, casting and alloying for the molten metals,
 * and modifier recipes. All passes write into the one consumer handed in by RecipeProvider. Most
 * recipes go through a withCondition wrapper, so anything built on another mod's items or on a
 * forge tag loads only when that mod is present or the tag has entries. Recipe ids are built by
 * location(), which is namespaced by getModId, so every saved path across the four passes must be
 * distinct.
 */
package com.cytevia.tinkersextraintegration.data.material;

import com.cytevia.tinkersextraintegration.data.modifier.TEIModifierIds;
import com.cytevia.tinkersextraintegration.fluids.TEIFluids;

import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.common.crafting.conditions.ModLoadedCondition;

import slimeknights.mantle.recipe.data.IRecipeHelper;
import slimeknights.mantle.recipe.data.ItemNameIngredient;
import slimeknights.mantle.recipe.data.ItemNameOutput;
import slimeknights.mantle.recipe.helper.FluidOutput;
import slimeknights.mantle.recipe.ingredient.FluidIngredient;
import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.fluids.TinkerFluids;
import slimeknights.tconstruct.library.data.recipe.IMaterialRecipeHelper;
import slimeknights.tconstruct.library.materials.definition.MaterialId;
import slimeknights.tconstruct.library.recipe.alloying.AlloyRecipeBuilder;
import slimeknights.tconstruct.library.recipe.casting.ItemCastingRecipeBuilder;
import slimeknights.tconstruct.library.recipe.casting.material.MaterialFluidRecipeBuilder;
import slimeknights.tconstruct.library.recipe.melting.MaterialMeltingRecipeBuilder;
import slimeknights.tconstruct.library.recipe.melting.MeltingRecipeBuilder;
import slimeknights.tconstruct.library.recipe.modifiers.adding.ModifierRecipeBuilder;
import slimeknights.tconstruct.library.tools.SlotType;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.tools.data.material.MaterialIds;

/**
 * Holds no fields; the unqualified helpers called below, such as materialRecipe,
 * metalMaterialRecipe, compatMeltingCasting, location, withCondition and tagCondition, come from
 * the implemented helper interfaces rather than from RecipeProvider itself.
 */
public class TEIMaterialRecipeProvider extends RecipeProvider implements IConditionBuilder, IRecipeHelper, IMaterialRecipeHelper {
    /**
     * Only forwards the pack output to RecipeProvider, which decides where the generated JSON is
     * written; no other state is set up, so the instance can be built once and run once.
     */
    public TEIMaterialRecipeProvider(PackOutput packOutput) {
        super(packOutput);
    }

    /**
     * This namespace is what location() prefixes onto every save path below, so changing it moves
     * every recipe id this provider emits and breaks anything that refers to those ids.
     */
    @Override
    public String getModId() {
        return "tinkersextraintegration";
    }

    /**
     * Called by RecipeProvider with the collecting consumer. The four passes share no state and
     * each only saves recipes, so their order does not change the output; what matters is that no
     * two passes save under the same path, because RecipeProvider's generator fails on a duplicate
     * recipe id.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
        this.addMaterialRecipes(consumer);
        this.addSmelteryRecipes(consumer);
        this.addFluidRecipes(consumer);
        this.addModifierRecipes(consumer);
    }

    /**
     * Registers which items count as which tool material and how much each is worth in the part
     * builder. In materialRecipe the two ints are the material value an item gives and the number
     * of items needed to give it, so (1, 9) means nine items make one unit and (9, 1) means one
     * item makes nine units.
     */
    private void addMaterialRecipes(Consumer<FinishedRecipe> consumer) {
        // Every save name below is appended to this prefix, giving ids such as
        // tools/materials/bismuth/ingot under this mod's namespace.
        String folder = "tools/materials/";

        // metalMaterialRecipe builds the ingot, nugget and block variants from forge tags named by
        // the fourth argument, and the true flag marks them optional, so the recipes carry a
        // condition on those tags instead of assuming another mod supplies the metal.
        metalMaterialRecipe(consumer, TEIMaterialIds.ZINC, folder, "zinc", true);
        metalMaterialRecipe(consumer, TEIMaterialIds.CLOGGRUM, folder, "cloggrum", true);
        metalMaterialRecipe(consumer, TEIMaterialIds.FROSTSTEEL, folder, "froststeel", true);
        metalMaterialRecipe(consumer, TEIMaterialIds.FORGOTTEN, folder, "forgotten_metal", true);

        // A single gem is worth one unit; the input is the forge item tag gems/source_gem rather
        // than a named item, so any item placed in that tag counts.
        materialRecipe(consumer, TEIMaterialIds.SOURCE_GEM, Ingredient.m_204132_(forgeItemTag("gems/source_gem")), 1, 1, folder + "source_gem");

        // withCondition returns a wrapping consumer, so every recipe saved through bicConsumer
        // carries a mod-loaded condition for born_in_chaos_v1. ItemNameIngredient refers to items
        // by id only, so the items need not exist while data generation runs; the condition keeps
        // the recipes from loading when they are absent in game.
        Consumer<FinishedRecipe> bicConsumer = this.withCondition(consumer, new ModLoadedCondition("born_in_chaos_v1"));
        materialRecipe(bicConsumer, TEIMaterialIds.DARK_METAL, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_ingot")), 1, 1, folder + "dark_metal/ingot");
        // Worked values for the three dark metal sources: an ingot gives 1 unit for 1 item, nine
        // nuggets give 1 unit, and one block gives 9 units, keeping the usual 9 nuggets per ingot
        // and 9 ingots per block.
        materialRecipe(bicConsumer, TEIMaterialIds.DARK_METAL, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_nugget")), 1, 9, folder + "dark_metal/nugget");
        materialRecipe(bicConsumer, TEIMaterialIds.DARK_METAL, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_block")), 9, 1, folder + "dark_metal/block");

        // One wrapper is reused for every enlightened_end material below, so all of these recipes
        // share the same mod-loaded condition.
        Consumer<FinishedRecipe> eeConsumer = this.withCondition(consumer, new ModLoadedCondition("enlightened_end"));
        materialRecipe(eeConsumer, TEIMaterialIds.BISMUTH, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "bismuth_ingot")), 1, 1, folder + "bismuth/ingot");
        materialRecipe(eeConsumer, TEIMaterialIds.BISMUTH, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "bismuth_nugget")), 1, 9, folder + "bismuth/nugget");
        materialRecipe(eeConsumer, TEIMaterialIds.BISMUTH, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "bismuth_block")), 9, 1, folder + "bismuth/block");
        // Glacium has no nugget source here; its block is worth 4 units against 1 for the plain
        // item, unlike the 9 used for the metal blocks.
        materialRecipe(eeConsumer, TEIMaterialIds.GLACIUM, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "glacium")), 1, 1, folder + "glacium/item");
        materialRecipe(eeConsumer, TEIMaterialIds.GLACIUM, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "glacium_block")), 4, 1, folder + "glacium/block");
        // Irradium uses a bar item in place of an ingot and has no nugget entry; the block is
        // still worth 9 bars.
        materialRecipe(eeConsumer, TEIMaterialIds.IRRADIUM, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "irradium_bar")), 1, 1, folder + "irradium/bar");
        materialRecipe(eeConsumer, TEIMaterialIds.IRRADIUM, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "irradium_block")), 9, 1, folder + "irradium/block");
        materialRecipe(eeConsumer, TEIMaterialIds.ADAMANTITE, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "adamantite_ingot")), 1, 1, folder + "adamantite/ingot");
        materialRecipe(eeConsumer, TEIMaterialIds.ADAMANTITE, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "adamantite_nugget")), 1, 9, folder + "adamantite/nugget");
        materialRecipe(eeConsumer, TEIMaterialIds.ADAMANTITE, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "adamantite_block")), 9, 1, folder + "adamantite/block");

        // Pink salt has only one source item, worth one unit each.
        Consumer<FinishedRecipe> galoConsumer = this.withCondition(consumer, new ModLoadedCondition("galosphere"));
        materialRecipe(galoConsumer, TEIMaterialIds.PINK_SALT, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("galosphere", "pink_salt")), 1, 1, folder + "pink_salt/item");

        // The corals use vanilla item constants through the ordinary consumer, with no condition.
        // Each coral material gets two sources: the first of each pair is saved under a block path
        // and is worth 4 units, the second under a coral path and is worth 1.
        materialRecipe(consumer, TEIMaterialIds.TUBE_CORAL, Ingredient.m_43929_(Items.f_42285_), 4, 1, folder + "coral/tube/block");
        materialRecipe(consumer, TEIMaterialIds.TUBE_CORAL, Ingredient.m_43929_(Items.f_42290_), 1, 1, folder + "coral/tube/coral");
        materialRecipe(consumer, TEIMaterialIds.BRAIN_CORAL, Ingredient.m_43929_(Items.f_42286_), 4, 1, folder + "coral/brain/block");
        materialRecipe(consumer, TEIMaterialIds.BRAIN_CORAL, Ingredient.m_43929_(Items.f_42291_), 1, 1, folder + "coral/brain/coral");
        materialRecipe(consumer, TEIMaterialIds.BUBBLE_CORAL, Ingredient.m_43929_(Items.f_42287_), 4, 1, folder + "coral/bubble/block");
        materialRecipe(consumer, TEIMaterialIds.BUBBLE_CORAL, Ingredient.m_43929_(Items.f_42292_), 1, 1, folder + "coral/bubble/coral");
        materialRecipe(consumer, TEIMaterialIds.FIRE_CORAL, Ingredient.m_43929_(Items.f_42288_), 4, 1, folder + "coral/fire/block");
        materialRecipe(consumer, TEIMaterialIds.FIRE_CORAL, Ingredient.m_43929_(Items.f_42293_), 1, 1, folder + "coral/fire/coral");
        materialRecipe(consumer, TEIMaterialIds.HORN_CORAL, Ingredient.m_43929_(Items.f_42289_), 4, 1, folder + "coral/horn/block");
        materialRecipe(consumer, TEIMaterialIds.HORN_CORAL, Ingredient.m_43929_(Items.f_42294_), 1, 1, folder + "coral/horn/coral");

        // Each apricorn colour maps to its own material at one unit per item; the save paths
        // differ only by colour, which keeps the seven ids distinct.
        Consumer<FinishedRecipe> cobblemonConsumer = this.withCondition(consumer, new ModLoadedCondition("cobblemon"));
        materialRecipe(cobblemonConsumer, TEIMaterialIds.BLACK_APRICORN, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "black_apricorn")), 1, 1, folder + "apricorn/black");
        materialRecipe(cobblemonConsumer, TEIMaterialIds.BLUE_APRICORN, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "blue_apricorn")), 1, 1, folder + "apricorn/blue");
        materialRecipe(cobblemonConsumer, TEIMaterialIds.GREEN_APRICORN, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "green_apricorn")), 1, 1, folder + "apricorn/green");
        materialRecipe(cobblemonConsumer, TEIMaterialIds.PINK_APRICORN, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "pink_apricorn")), 1, 1, folder + "apricorn/pink");
        materialRecipe(cobblemonConsumer, TEIMaterialIds.RED_APRICORN, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "red_apricorn")), 1, 1, folder + "apricorn/red");
        materialRecipe(cobblemonConsumer, TEIMaterialIds.WHITE_APRICORN, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "white_apricorn")), 1, 1, folder + "apricorn/white");
        materialRecipe(cobblemonConsumer, TEIMaterialIds.YELLOW_APRICORN, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "yellow_apricorn")), 1, 1, folder + "apricorn/yellow");

        // Dreadsteel is only sourced from its ingot here, with no nugget or block variant.
        Consumer<FinishedRecipe> dreadsteelConsumer = this.withCondition(consumer, new ModLoadedCondition("dreadsteel"));
        materialRecipe(dreadsteelConsumer, TEIMaterialIds.DREADSTEEL, ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("dreadsteel", "dreadsteel_ingot")), 1, 1, folder + "dreadsteel/ingot");
    }

    /**
     * Builds the material-level smeltery recipes: MaterialFluidRecipeBuilder says which fluid
     * casts a material's tool parts, and MaterialMeltingRecipeBuilder says what fluid a part of
     * that material melts back into. Each pair is given the same fluid, amount and temperature, so
     * casting a part and melting it back stay balanced.
     */
    private void addSmelteryRecipes(Consumer<FinishedRecipe> consumer) {
        // Casting ids land under tools/parts/casting/ and melting ids under tools/parts/melting/,
        // so a casting and a melting recipe for one material never collide.
        String folder = "tools/parts/";

        // Zinc reuses the molten zinc fluid object that the base library already defines, through
        // the library's combined melting-and-casting helper, instead of a forge fluid tag.
        compatMeltingCasting(consumer, TEIMaterialIds.ZINC, TinkerFluids.moltenZinc, folder);
        // The fluid is referenced by forge tag, so whichever mod supplies molten cloggrum can fill
        // it; the ingot-tag condition is derived from the material id's path by the shorter
        // overload.
        tagMeltingCasting(consumer, TEIMaterialIds.CLOGGRUM, forgeFluidTag("molten_cloggrum"), 950, folder);
        tagMeltingCasting(consumer, TEIMaterialIds.FROSTSTEEL, forgeFluidTag("molten_froststeel"), 850, folder);
        // The longer overload passes the ingot tag name explicitly, so the condition checks
        // forge:ingots/forgotten_metal regardless of what the material id's path is.
        tagMeltingCasting(consumer, TEIMaterialIds.FORGOTTEN, forgeFluidTag("molten_forgotten_metal"), 1100, "forgotten_metal", folder);

        // Gems use 100 mB per unit instead of the 90 used for metals, and the condition checks the
        // gems/source_gem item tag instead of an ingots/ tag.
        gemMeltingCasting(consumer, TEIMaterialIds.SOURCE_GEM, forgeFluidTag("molten_source_gem"), 980, "source_gem", folder);

        Consumer<FinishedRecipe> bicConsumer = this.withCondition(consumer, new ModLoadedCondition("born_in_chaos_v1"));
        // The mod-gated metals bypass the tag helpers and call the builders directly, so they are
        // gated on the mod being loaded rather than on an ingot tag having entries. Casting takes
        // 90 mB of the tagged fluid at 1100, and melting returns the same 90 mB at the same
        // temperature.
        MaterialFluidRecipeBuilder.material(TEIMaterialIds.DARK_METAL).setFluid(forgeFluidTag("molten_dark_metal"), 90).setTemperature(1100).save(bicConsumer, location(folder + "casting/dark_metal"));
        MaterialMeltingRecipeBuilder.material(TEIMaterialIds.DARK_METAL, 1100, FluidOutput.fromTag(forgeFluidTag("molten_dark_metal"), 90)).save(bicConsumer, location(folder + "melting/dark_metal"));

        Consumer<FinishedRecipe> eeConsumer = this.withCondition(consumer, new ModLoadedCondition("enlightened_end"));
        // The three enlightened_end metals follow the same pattern with their own temperatures:
        // 900 for bismuth, 950 for irradium and 1200 for adamantite.
        MaterialFluidRecipeBuilder.material(TEIMaterialIds.BISMUTH).setFluid(forgeFluidTag("molten_bismuth"), 90).setTemperature(900).save(eeConsumer, location(folder + "casting/bismuth"));
        MaterialMeltingRecipeBuilder.material(TEIMaterialIds.BISMUTH, 900, FluidOutput.fromTag(forgeFluidTag("molten_bismuth"), 90)).save(eeConsumer, location(folder + "melting/bismuth"));
        MaterialFluidRecipeBuilder.material(TEIMaterialIds.IRRADIUM).setFluid(forgeFluidTag("molten_irradium"), 90).setTemperature(950).save(eeConsumer, location(folder + "casting/irradium"));
        MaterialMeltingRecipeBuilder.material(TEIMaterialIds.IRRADIUM, 950, FluidOutput.fromTag(forgeFluidTag("molten_irradium"), 90)).save(eeConsumer, location(folder + "melting/irradium"));
        MaterialFluidRecipeBuilder.material(TEIMaterialIds.ADAMANTITE).setFluid(forgeFluidTag("molten_adamantite"), 90).setTemperature(1200).save(eeConsumer, location(folder + "casting/adamantite"));
        MaterialMeltingRecipeBuilder.material(TEIMaterialIds.ADAMANTITE, 1200, FluidOutput.fromTag(forgeFluidTag("molten_adamantite"), 90)).save(eeConsumer, location(folder + "melting/adamantite"));

        Consumer<FinishedRecipe> dreadsteelConsumer = this.withCondition(consumer, new ModLoadedCondition("dreadsteel"));
        // Dreadsteel has the highest temperature in this pass, 1500, for both casting and melting.
        MaterialFluidRecipeBuilder.material(TEIMaterialIds.DREADSTEEL).setFluid(forgeFluidTag("molten_dreadsteel"), 90).setTemperature(1500).save(dreadsteelConsumer, location(folder + "casting/dreadsteel"));
        MaterialMeltingRecipeBuilder.material(TEIMaterialIds.DREADSTEEL, 1500, FluidOutput.fromTag(forgeFluidTag("molten_dreadsteel"), 90)).save(dreadsteelConsumer, location(folder + "melting/dreadsteel"));
        // A composite casting: setInputId(MaterialIds.wood) lets a part already made of wood be
        // cast over into dreadsteel. It uses 810 mB, nine times the 90 of the plain casting, and
        // is saved under composite/ so its id does not clash with casting/dreadsteel above.
        MaterialFluidRecipeBuilder.material(TEIMaterialIds.DREADSTEEL)
                .setInputId(MaterialIds.wood)
                .setFluid(forgeFluidTag("molten_dreadsteel"), 810)
                .setTemperature(1500)
                .save(dreadsteelConsumer, location(folder + "composite/dreadsteel_shield_core"));
    }

    /**
     * Builds a fluid tag key in the forge namespace, for example "molten_bismuth" becomes
     * forge:molten_bismuth. A tag key is only a reference resolved when data loads, so the fluid
     * need not exist during data generation.
     */
    private TagKey<Fluid> forgeFluidTag(String path) {
        return TagKey.m_203882_(Registries.f_256808_, ResourceLocation.fromNamespaceAndPath("forge", path));
    }

    /**
     * Item counterpart of forgeFluidTag, for example "gems/source" becomes forge:gems/source.
     */
    private TagKey<Item> forgeItemTag(String path) {
        return TagKey.m_203882_(Registries.f_256913_, ResourceLocation.fromNamespaceAndPath("forge", path));
    }

    /**
     * Uses the material id's path as the ingot tag name, so a material whose path is x is gated on
     * the item tag ingots/x; use the longer overload when the tag name and the path differ.
     */
    private void tagMeltingCasting(Consumer<FinishedRecipe> consumer, MaterialId material, TagKey<Fluid> fluidTag, int temperature, String folder) {
        tagMeltingCasting(consumer, material, fluidTag, temperature, material.m_135815_(), folder);
    }

    /**
     * Wrapping once means the casting and melting recipes share one condition, so either both load
     * or neither does. The ingot name only affects that condition; both recipe ids are still built
     * from the material id's path.
     */
    private void tagMeltingCasting(Consumer<FinishedRecipe> consumer, MaterialId material, TagKey<Fluid> fluidTag, int temperature, String ingotName, String folder) {
        Consumer<FinishedRecipe> wrapped = this.withCondition(consumer, tagCondition("ingots/" + ingotName));
        MaterialFluidRecipeBuilder.material(material).setFluid(fluidTag, 90).setTemperature(temperature).save(wrapped, location(folder + "casting/" + material.m_135815_()));
        MaterialMeltingRecipeBuilder.material(material, temperature, FluidOutput.fromTag(fluidTag, 90)).save(wrapped, location(folder + "melting/" + material.m_135815_()));
    }

    /**
     * Same shape as tagMeltingCasting but with 100 mB per unit on both sides and a condition on
     * the gems/ tag named by gemName.
     */
    private void gemMeltingCasting(Consumer<FinishedRecipe> consumer, MaterialId material, TagKey<Fluid> fluidTag, int temperature, String gemName, String folder) {
        Consumer<FinishedRecipe> wrapped = this.withCondition(consumer, tagCondition("gems/" + gemName));
        MaterialFluidRecipeBuilder.material(material).setFluid(fluidTag, 100).setTemperature(temperature).save(wrapped, location(folder + "casting/" + material.m_135815_()));
        MaterialMeltingRecipeBuilder.material(material, temperature, FluidOutput.fromTag(fluidTag, 100)).save(wrapped, location(folder + "melting/" + material.m_135815_()));
    }

    /**
     * Item-level smeltery recipes for the molten metals: melting items into fluid and casting
     * fluid back into items. Dark metal is written inline here, and the other metals are delegated
     * to their own methods, each of which builds its own condition wrapper from the raw consumer.
     */
    private void addFluidRecipes(Consumer<FinishedRecipe> consumer) {
        Consumer<FinishedRecipe> bicConsumer = this.withCondition(consumer, new ModLoadedCondition("born_in_chaos_v1"));
        String meltingFolder = "smeltery/melting/metal/dark_metal/";
        String castingFolder = "smeltery/casting/metal/dark_metal/";
        // One temperature is shared by all three dark metal melting recipes, matching the 1100
        // used for the tool-part recipes.
        int temperature = 1100;

        // The ints and floats are fluid output, temperature and time factor. An ingot gives 90 mB
        // at factor 1.0, a nugget 10 mB at about a third of the time, and a block 810 mB, which is
        // 9 × 90, at factor 3.0, so nine nuggets, one ingot and a ninth of a block all melt to the
        // same fluid.
        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_ingot")), TEIFluids.MOLTEN_DARK_METAL.result(90), temperature, 1.0F).save(bicConsumer, location(meltingFolder + "ingot"));
        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_nugget")), TEIFluids.MOLTEN_DARK_METAL.result(10), temperature, 0.33333334F).save(bicConsumer, location(meltingFolder + "nugget"));
        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_block")), TEIFluids.MOLTEN_DARK_METAL.result(810), temperature, 3.0F).save(bicConsumer, location(meltingFolder + "block"));

        // Table casts come in pairs: the multi-use (gold) cast tag with false keeps the cast on
        // the table, and the single-use (sand) cast tag with true consumes it. setFluidAndTime
        // derives the cooling time from the fluid and the amount, here 90 mB for an ingot.
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_ingot"))).setFluidAndTime(TEIFluids.MOLTEN_DARK_METAL, 90).setCast(TinkerSmeltery.ingotCast.getMultiUseTag(), false).save(bicConsumer, location(castingFolder + "ingot_gold_cast"));
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_ingot"))).setFluidAndTime(TEIFluids.MOLTEN_DARK_METAL, 90).setCast(TinkerSmeltery.ingotCast.getSingleUseTag(), true).save(bicConsumer, location(castingFolder + "ingot_sand_cast"));
        // Nugget casts mirror the ingot pair but take 10 mB, matching what one nugget melts into.
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_nugget"))).setFluidAndTime(TEIFluids.MOLTEN_DARK_METAL, 10).setCast(TinkerSmeltery.nuggetCast.getMultiUseTag(), false).save(bicConsumer, location(castingFolder + "nugget_gold_cast"));
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_nugget"))).setFluidAndTime(TEIFluids.MOLTEN_DARK_METAL, 10).setCast(TinkerSmeltery.nuggetCast.getSingleUseTag(), true).save(bicConsumer, location(castingFolder + "nugget_sand_cast"));
        // The block is cast in a basin with no cast item and takes 810 mB, the same amount a block
        // melts into.
        ItemCastingRecipeBuilder.basinRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_block"))).setFluidAndTime(TEIFluids.MOLTEN_DARK_METAL, 810).save(bicConsumer, location(castingFolder + "block"));

        // These calls share no state and each wraps the consumer with its own condition, so their
        // order does not affect the output.
        addBismuthFluidRecipes(consumer);
        addIrradiumFluidRecipes(consumer);
        addAdamantiteFluidRecipes(consumer);
        addDreadsteelFluidRecipes(consumer);
    }

    /**
     * Mirrors the dark metal recipes with enlightened_end items, the molten bismuth fluid and a
     * temperature of 900.
     */
    private void addBismuthFluidRecipes(Consumer<FinishedRecipe> consumer) {
        Consumer<FinishedRecipe> eeConsumer = this.withCondition(consumer, new ModLoadedCondition("enlightened_end"));
        String meltingFolder = "smeltery/melting/metal/bismuth/";
        String castingFolder = "smeltery/casting/metal/bismuth/";
        int temperature = 900;

        // Same ratios as dark metal: 90 mB per ingot at factor 1.0, 10 mB per nugget at a third,
        // 810 mB per block at 3.0.
        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "bismuth_ingot")), TEIFluids.MOLTEN_BISMUTH.result(90), temperature, 1.0F).save(eeConsumer, location(meltingFolder + "ingot"));
        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "bismuth_nugget")), TEIFluids.MOLTEN_BISMUTH.result(10), temperature, 0.33333334F).save(eeConsumer, location(meltingFolder + "nugget"));
        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "bismuth_block")), TEIFluids.MOLTEN_BISMUTH.result(810), temperature, 3.0F).save(eeConsumer, location(meltingFolder + "block"));

        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "bismuth_ingot"))).setFluidAndTime(TEIFluids.MOLTEN_BISMUTH, 90).setCast(TinkerSmeltery.ingotCast.getMultiUseTag(), false).save(eeConsumer, location(castingFolder + "ingot_gold_cast"));
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "bismuth_ingot"))).setFluidAndTime(TEIFluids.MOLTEN_BISMUTH, 90).setCast(TinkerSmeltery.ingotCast.getSingleUseTag(), true).save(eeConsumer, location(castingFolder + "ingot_sand_cast"));
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "bismuth_nugget"))).setFluidAndTime(TEIFluids.MOLTEN_BISMUTH, 10).setCast(TinkerSmeltery.nuggetCast.getMultiUseTag(), false).save(eeConsumer, location(castingFolder + "nugget_gold_cast"));
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "bismuth_nugget"))).setFluidAndTime(TEIFluids.MOLTEN_BISMUTH, 10).setCast(TinkerSmeltery.nuggetCast.getSingleUseTag(), true).save(eeConsumer, location(castingFolder + "nugget_sand_cast"));
        ItemCastingRecipeBuilder.basinRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "bismuth_block"))).setFluidAndTime(TEIFluids.MOLTEN_BISMUTH, 810).save(eeConsumer, location(castingFolder + "block"));
    }

    /**
     * Irradium has a bar and a block but no nugget, so it gets only two melting recipes and no
     * nugget casts.
     */
    private void addIrradiumFluidRecipes(Consumer<FinishedRecipe> consumer) {
        Consumer<FinishedRecipe> eeConsumer = this.withCondition(consumer, new ModLoadedCondition("enlightened_end"));
        String meltingFolder = "smeltery/melting/metal/irradium/";
        String castingFolder = "smeltery/casting/metal/irradium/";
        int temperature = 950;

        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "irradium_bar")), TEIFluids.MOLTEN_IRRADIUM.result(90), temperature, 1.0F).save(eeConsumer, location(meltingFolder + "bar"));
        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "irradium_block")), TEIFluids.MOLTEN_IRRADIUM.result(810), temperature, 3.0F).save(eeConsumer, location(meltingFolder + "block"));

        // The bar is cast in the ingot cast, since it takes the same 90 mB an ingot does; the ids
        // use bar_ so they stay distinct from any ingot path.
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "irradium_bar"))).setFluidAndTime(TEIFluids.MOLTEN_IRRADIUM, 90).setCast(TinkerSmeltery.ingotCast.getMultiUseTag(), false).save(eeConsumer, location(castingFolder + "bar_gold_cast"));
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "irradium_bar"))).setFluidAndTime(TEIFluids.MOLTEN_IRRADIUM, 90).setCast(TinkerSmeltery.ingotCast.getSingleUseTag(), true).save(eeConsumer, location(castingFolder + "bar_sand_cast"));
        ItemCastingRecipeBuilder.basinRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "irradium_block"))).setFluidAndTime(TEIFluids.MOLTEN_IRRADIUM, 810).save(eeConsumer, location(castingFolder + "block"));
    }

    /**
     * Same layout as bismuth with adamantite items and a temperature of 1200.
     */
    private void addAdamantiteFluidRecipes(Consumer<FinishedRecipe> consumer) {
        Consumer<FinishedRecipe> eeConsumer = this.withCondition(consumer, new ModLoadedCondition("enlightened_end"));
        String meltingFolder = "smeltery/melting/metal/adamantite/";
        String castingFolder = "smeltery/casting/metal/adamantite/";
        int temperature = 1200;

        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "adamantite_ingot")), TEIFluids.MOLTEN_ADAMANTITE.result(90), temperature, 1.0F).save(eeConsumer, location(meltingFolder + "ingot"));
        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "adamantite_nugget")), TEIFluids.MOLTEN_ADAMANTITE.result(10), temperature, 0.33333334F).save(eeConsumer, location(meltingFolder + "nugget"));
        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("enlightened_end", "adamantite_block")), TEIFluids.MOLTEN_ADAMANTITE.result(810), temperature, 3.0F).save(eeConsumer, location(meltingFolder + "block"));

        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "adamantite_ingot"))).setFluidAndTime(TEIFluids.MOLTEN_ADAMANTITE, 90).setCast(TinkerSmeltery.ingotCast.getMultiUseTag(), false).save(eeConsumer, location(castingFolder + "ingot_gold_cast"));
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "adamantite_ingot"))).setFluidAndTime(TEIFluids.MOLTEN_ADAMANTITE, 90).setCast(TinkerSmeltery.ingotCast.getSingleUseTag(), true).save(eeConsumer, location(castingFolder + "ingot_sand_cast"));
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "adamantite_nugget"))).setFluidAndTime(TEIFluids.MOLTEN_ADAMANTITE, 10).setCast(TinkerSmeltery.nuggetCast.getMultiUseTag(), false).save(eeConsumer, location(castingFolder + "nugget_gold_cast"));
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "adamantite_nugget"))).setFluidAndTime(TEIFluids.MOLTEN_ADAMANTITE, 10).setCast(TinkerSmeltery.nuggetCast.getSingleUseTag(), true).save(eeConsumer, location(castingFolder + "nugget_sand_cast"));
        ItemCastingRecipeBuilder.basinRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("enlightened_end", "adamantite_block"))).setFluidAndTime(TEIFluids.MOLTEN_ADAMANTITE, 810).save(eeConsumer, location(castingFolder + "block"));
    }

    /**
     * Dreadsteel gets only ingot melting and casting here, plus an alloy recipe that produces its
     * fluid.
     */
    private void addDreadsteelFluidRecipes(Consumer<FinishedRecipe> consumer) {
        Consumer<FinishedRecipe> dreadsteelConsumer = this.withCondition(consumer, new ModLoadedCondition("dreadsteel"));
        String meltingFolder = "smeltery/melting/metal/dreadsteel/";
        String castingFolder = "smeltery/casting/metal/dreadsteel/";
        String alloyFolder = "smeltery/alloys/";

        // Unlike the other metals, no temperature or time factor is passed here; this builder
        // overload takes the fluid object and an amount, so those values come from the builder
        // rather than from this file.
        MeltingRecipeBuilder.melting(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("dreadsteel", "dreadsteel_ingot")), TEIFluids.MOLTEN_DREADSTEEL, 90).save(dreadsteelConsumer, location(meltingFolder + "ingot"));

        // Only ingot casts exist for dreadsteel, matching the single melting recipe above.
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("dreadsteel", "dreadsteel_ingot"))).setFluidAndTime(TEIFluids.MOLTEN_DREADSTEEL, 90).setCast(TinkerSmeltery.ingotCast.getMultiUseTag(), false).save(dreadsteelConsumer, location(castingFolder + "ingot_gold_cast"));
        ItemCastingRecipeBuilder.tableRecipe(ItemNameOutput.fromName(ResourceLocation.fromNamespaceAndPath("dreadsteel", "dreadsteel_ingot"))).setFluidAndTime(TEIFluids.MOLTEN_DREADSTEEL, 90).setCast(TinkerSmeltery.ingotCast.getSingleUseTag(), true).save(dreadsteelConsumer, location(castingFolder + "ingot_sand_cast"));

        // the alloy needs the dragonsteel fluids, so it also requires tcintegrations
        Consumer<FinishedRecipe> alloyConsumer = this.withCondition(dreadsteelConsumer, new ModLoadedCondition("tcintegrations"));
        // Alloys 90 mB of each of the three dragonsteel fluid tags into 270 mB of molten
        // dreadsteel, so one ingot's worth of each input yields three ingots' worth of output.
        // Inputs match by forge tag, so any fluid placed in those tags is accepted. Because
        // alloyConsumer wraps dreadsteelConsumer, both mod-loaded conditions apply.
        AlloyRecipeBuilder.alloy(TEIFluids.MOLTEN_DREADSTEEL, 270).addInput(FluidIngredient.of(forgeFluidTag("molten_dragonsteel_fire"), 90)).addInput(FluidIngredient.of(forgeFluidTag("molten_dragonsteel_ice"), 90)).addInput(FluidIngredient.of(forgeFluidTag("molten_dragonsteel_lightning"), 90)).save(alloyConsumer, location(alloyFolder + "dreadsteel"));
    }

    /**
     * Each chain builds one modifier recipe: setTools limits which tool tag can take it, every
     * addInput adds one ingredient entry (a repeated item means that many must be supplied),
     * setMaxLevel caps how often it can be applied, and setSlots sets the slot type and count each
     * level costs. saveSalvage writes the matching salvage recipe from the same builder settings
     * and returns the builder, so save can then write the main recipe.
     */
    private void addModifierRecipes(Consumer<FinishedRecipe> consumer) {
        String upgradeFolder = "tools/modifiers/upgrade/";
        // Salvage ids live in a separate tree from the upgrade ids, so a modifier's recipe and its
        // salvage never share an id.
        String salvageFolder = "tools/modifiers/salvage/upgrade/";

        Consumer<FinishedRecipe> clockworkConsumer = this.withCondition(consumer, new ModLoadedCondition("vs_clockwork"));
        // Wanderlust goes on armor only, needs one wanderlite crystal and anything in the forge
        // emerald tag, and can be applied up to five times, each level costing one upgrade slot.
        ModifierRecipeBuilder.modifier(TEIModifierIds.WANDERLUST).setTools(TinkerTags.Items.ARMOR).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("vs_clockwork", "wanderlite_crystal"))).addInput(Tags.Items.GEMS_EMERALD).setMaxLevel(5).setSlots(SlotType.UPGRADE, 1).saveSalvage(clockworkConsumer, this.location(salvageFolder + "wanderlust")).save(clockworkConsumer, this.location(upgradeFolder + "wanderlust"));
        // Wandering accepts any modifiable tool and needs two diamonds, given as two separate
        // entries of the forge diamond tag, at a single level.
        ModifierRecipeBuilder.modifier(TEIModifierIds.WANDERING).setTools(TinkerTags.Items.MODIFIABLE).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("vs_clockwork", "wanderlite_crystal"))).addInput(Tags.Items.GEMS_DIAMOND).addInput(Tags.Items.GEMS_DIAMOND).setMaxLevel(1).setSlots(SlotType.UPGRADE, 1).saveSalvage(clockworkConsumer, this.location(salvageFolder + "wandering")).save(clockworkConsumer, this.location(upgradeFolder + "wandering"));
        String abilityFolder = "tools/modifiers/ability/";
        String abilitySalvage = "tools/modifiers/salvage/ability/";
        // Recipes that never call setSlots are saved under this folder and skip saveSalvage, so
        // they cost no slot and produce no salvage recipe.
        String slotlessFolder = "tools/modifiers/slotless/";

        Consumer<FinishedRecipe> acConsumer = this.withCondition(consumer, new ModLoadedCondition("alexscaves"));
        // Dread volley is limited to ranged tools and takes five inputs: one bow and two each of
        // two other items, costing one ability slot.
        ModifierRecipeBuilder.modifier(TEIModifierIds.DREAD_VOLLEY).setTools(TinkerTags.Items.RANGED).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "dreadbow"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "pure_darkness"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "pure_darkness"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "vesper_wing"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "vesper_wing"))).setMaxLevel(1).setSlots(SlotType.ABILITY, 1).saveSalvage(acConsumer, this.location(abilitySalvage + "dread_volley")).save(acConsumer, this.location(abilityFolder + "dread_volley"));
        // Precise volley sets no slot cost and writes no salvage recipe, so it is saved under the
        // slotless folder only.
        ModifierRecipeBuilder.modifier(TEIModifierIds.PRECISE_VOLLEY).setTools(TinkerTags.Items.RANGED).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "occult_gem"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "vesper_wing"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "vesper_wing"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "burrowing_arrow"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "burrowing_arrow"))).setMaxLevel(1).save(acConsumer, this.location(slotlessFolder + "precise_volley"));
        // Furious fusilade is a three-level upgrade rather than an ability, so both its salvage
        // and main ids go under the upgrade trees.
        ModifierRecipeBuilder.modifier(TEIModifierIds.FURIOUS_FUSILADE).setTools(TinkerTags.Items.RANGED).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "occult_gem"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "dark_tatters"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "dark_tatters"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "burrowing_arrow"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexscaves", "burrowing_arrow"))).setMaxLevel(3).setSlots(SlotType.UPGRADE, 1).saveSalvage(acConsumer, this.location(salvageFolder + "furious_fusilade")).save(acConsumer, this.location(upgradeFolder + "furious_fusilade"));

        Consumer<FinishedRecipe> bicConsumer = this.withCondition(consumer, new ModLoadedCondition("born_in_chaos_v1"));
        // Rampage needs three dark metal ingots and two bone handles, listed as five separate
        // entries, and costs one ability slot.
        ModifierRecipeBuilder.modifier(TEIModifierIds.RAMPAGE).setTools(TinkerTags.Items.MODIFIABLE).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_ingot"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_ingot"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "dark_metal_ingot"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "bone_handle"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("born_in_chaos_v1", "bone_handle"))).setMaxLevel(1).setSlots(SlotType.ABILITY, 1).saveSalvage(bicConsumer, this.location(abilitySalvage + "rampage")).save(bicConsumer, this.location(abilityFolder + "rampage"));

        Consumer<FinishedRecipe> rdConsumer = this.withCondition(consumer, new ModLoadedCondition("rediscovered"));
        // Spammable applies to melee tools only and needs a ruby plus two gears.
        ModifierRecipeBuilder.modifier(TEIModifierIds.SPAMMABLE).setTools(TinkerTags.Items.MELEE).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("rediscovered", "ruby"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("rediscovered", "gear"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("rediscovered", "gear"))).setMaxLevel(1).setSlots(SlotType.ABILITY, 1).saveSalvage(rdConsumer, this.location(abilitySalvage + "spammable")).save(rdConsumer, this.location(abilityFolder + "spammable"));

        Consumer<FinishedRecipe> amConsumer = this.withCondition(consumer, new ModLoadedCondition("alexsmobs"));
        // Copycat needs five of the same item, each listed as its own entry, on any modifiable
        // tool.
        ModifierRecipeBuilder.modifier(TEIModifierIds.COPYCAT).setTools(TinkerTags.Items.MODIFIABLE).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexsmobs", "mimicream"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexsmobs", "mimicream"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexsmobs", "mimicream"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexsmobs", "mimicream"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("alexsmobs", "mimicream"))).setMaxLevel(1).setSlots(SlotType.ABILITY, 1).saveSalvage(amConsumer, this.location(abilitySalvage + "copycat")).save(amConsumer, this.location(abilityFolder + "copycat"));
        Consumer<FinishedRecipe> arsConsumer = this.withCondition(consumer, new ModLoadedCondition("ars_nouveau"));
        // The source inputs use the forge tag gems/source, which is a different tag from the
        // gems/source_gem tag the material recipe above matches; four entries means four items
        // from that tag.
        ModifierRecipeBuilder.modifier(TEIModifierIds.SPELLBOUND).setTools(TinkerTags.Items.MELEE).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("ars_nouveau", "spell_parchment"))).addInput(this.forgeItemTag("gems/source")).addInput(this.forgeItemTag("gems/source")).addInput(this.forgeItemTag("gems/source")).addInput(this.forgeItemTag("gems/source")).setMaxLevel(1).setSlots(SlotType.ABILITY, 1).saveSalvage(arsConsumer, this.location(abilitySalvage + "spellbound")).save(arsConsumer, this.location(abilityFolder + "spellbound"));
        // Improved casting is an upgrade up to level 3, each level needing three source gems and
        // two magebloom fibers.
        ModifierRecipeBuilder.modifier(TEIModifierIds.IMPROVED_CASTING).setTools(TinkerTags.Items.MELEE).addInput(this.forgeItemTag("gems/source")).addInput(this.forgeItemTag("gems/source")).addInput(this.forgeItemTag("gems/source")).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("ars_nouveau", "magebloom_fiber"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("ars_nouveau", "magebloom_fiber"))).setMaxLevel(3).setSlots(SlotType.UPGRADE, 1).saveSalvage(arsConsumer, this.location(salvageFolder + "improved_casting")).save(arsConsumer, this.location(upgradeFolder + "improved_casting"));
        // Off casting takes one source gem and one magebloom, costs no slot and writes no salvage
        // recipe.
        ModifierRecipeBuilder.modifier(TEIModifierIds.OFF_CASTING).setTools(TinkerTags.Items.MELEE).addInput(this.forgeItemTag("gems/source")).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("ars_nouveau", "magebloom"))).setMaxLevel(1).save(arsConsumer, this.location(slotlessFolder + "off_casting"));
        // Every remaining modifier, including the defense one after the folder declarations,
        // reuses this cobblemon condition wrapper.
        Consumer<FinishedRecipe> cobblemonConsumer = this.withCondition(consumer, new ModLoadedCondition("cobblemon"));
        // Tri attack needs one each of three different stones at a single level.
        ModifierRecipeBuilder.modifier(TEIModifierIds.TRI_ATTACK).setTools(TinkerTags.Items.MODIFIABLE).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "thunder_stone"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "fire_stone"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "water_stone"))).setMaxLevel(1).setSlots(SlotType.UPGRADE, 1).saveSalvage(cobblemonConsumer, this.location(salvageFolder + "tri_attack")).save(cobblemonConsumer, this.location(upgradeFolder + "tri_attack"));
        // Martial arts and the armor upgrades below take one item per level; max levels differ, 3
        // here and 5 for emergency exit and ultra density.
        ModifierRecipeBuilder.modifier(TEIModifierIds.MARTIAL_ARTS).setTools(TinkerTags.Items.ARMOR).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "black_belt"))).setMaxLevel(3).setSlots(SlotType.UPGRADE, 1).saveSalvage(cobblemonConsumer, this.location(salvageFolder + "martial_arts")).save(cobblemonConsumer, this.location(upgradeFolder + "martial_arts"));
        ModifierRecipeBuilder.modifier(TEIModifierIds.EMERGENCY_EXIT).setTools(TinkerTags.Items.ARMOR).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "eject_button"))).setMaxLevel(5).setSlots(SlotType.UPGRADE, 1).saveSalvage(cobblemonConsumer, this.location(salvageFolder + "emergency_exit")).save(cobblemonConsumer, this.location(upgradeFolder + "emergency_exit"));
        ModifierRecipeBuilder.modifier(TEIModifierIds.EXORCISM).setTools(TinkerTags.Items.MODIFIABLE).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "cleanse_tag"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "spell_tag"))).setMaxLevel(1).setSlots(SlotType.UPGRADE, 1).saveSalvage(cobblemonConsumer, this.location(salvageFolder + "exorcism")).save(cobblemonConsumer, this.location(upgradeFolder + "exorcism"));
        ModifierRecipeBuilder.modifier(TEIModifierIds.ULTRA_DENSITY).setTools(TinkerTags.Items.ARMOR).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "iron_ball"))).setMaxLevel(5).setSlots(SlotType.UPGRADE, 1).saveSalvage(cobblemonConsumer, this.location(salvageFolder + "ultra_density")).save(cobblemonConsumer, this.location(upgradeFolder + "ultra_density"));
        // Quick draw is a single-level upgrade on any modifiable tool.
        ModifierRecipeBuilder.modifier(TEIModifierIds.QUICK_DRAW).setTools(TinkerTags.Items.MODIFIABLE).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "quick_claw"))).setMaxLevel(1).setSlots(SlotType.UPGRADE, 1).saveSalvage(cobblemonConsumer, this.location(salvageFolder + "quick_draw")).save(cobblemonConsumer, this.location(upgradeFolder + "quick_draw"));
        // Toxic thorns allows three levels, each costing one upgrade slot.
        ModifierRecipeBuilder.modifier(TEIModifierIds.TOXIC_THORNS).setTools(TinkerTags.Items.MODIFIABLE).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "poison_barb"))).setMaxLevel(3).setSlots(SlotType.UPGRADE, 1).saveSalvage(cobblemonConsumer, this.location(salvageFolder + "toxic_thorns")).save(cobblemonConsumer, this.location(upgradeFolder + "toxic_thorns"));

        // These folders are used only by the double layered recipe, the one modifier here costing
        // a defense slot.
        String defenseFolder = "tools/modifiers/defense/";
        String defenseSalvage = "tools/modifiers/salvage/defense/";

        // Double layered costs a defense slot instead of an upgrade slot, so both of its ids go
        // under the defense trees.
        ModifierRecipeBuilder.modifier(TEIModifierIds.DOUBLE_LAYERED).setTools(TinkerTags.Items.ARMOR).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "auspicious_armor"))).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "malicious_armor"))).setMaxLevel(1).setSlots(SlotType.DEFENSE, 1).saveSalvage(cobblemonConsumer, this.location(defenseSalvage + "double_layered")).save(cobblemonConsumer, this.location(defenseFolder + "double_layered"));
        // Cleansing cowl goes on armor, is single-level and costs an upgrade slot, so it is saved
        // under the upgrade folders.
        ModifierRecipeBuilder.modifier(TEIModifierIds.CLEANSING_COWL).setTools(TinkerTags.Items.ARMOR).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "covert_cloak"))).setMaxLevel(1).setSlots(SlotType.UPGRADE, 1).saveSalvage(cobblemonConsumer, this.location(salvageFolder + "cleansing_cowl")).save(cobblemonConsumer, this.location(upgradeFolder + "cleansing_cowl"));
        // Unusual upgrade sets no slot cost and writes no salvage recipe, and is saved under the
        // slotless folder.
        ModifierRecipeBuilder.modifier(TEIModifierIds.UNUSUAL_UPGRADE).setTools(TinkerTags.Items.MODIFIABLE).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "dubious_disc"))).setMaxLevel(1).save(cobblemonConsumer, this.location(slotlessFolder + "unusual_upgrade"));
        // Random crits accepts any modifiable tool, allows three levels and costs one upgrade slot
        // per level.
        ModifierRecipeBuilder.modifier(TEIModifierIds.RANDOM_CRITS).setTools(TinkerTags.Items.MODIFIABLE).addInput(ItemNameIngredient.from(ResourceLocation.fromNamespaceAndPath("cobblemon", "scope_lens"))).setMaxLevel(3).setSlots(SlotType.UPGRADE, 1).saveSalvage(cobblemonConsumer, this.location(salvageFolder + "random_crits")).save(cobblemonConsumer, this.location(upgradeFolder + "random_crits"));
    }
}
