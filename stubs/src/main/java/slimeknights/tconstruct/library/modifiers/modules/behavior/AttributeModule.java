// Stand-in for Tinkers' AttributeModule: an attribute modifier per level in the given equipment slots.
package slimeknights.tconstruct.library.modifiers.modules.behavior;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.RegistryObject;

import slimeknights.tconstruct.library.modifiers.modules.ModifierModule;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public record AttributeModule(ResourceLocation attribute, AttributeModifier.Operation operation, float eachLevel,
                              EquipmentSlot[] slots, TooltipStyle tooltipStyle) implements ModifierModule {
    /**
     * Only PERCENT exists here, while Tinkers' TooltipStyle also has other styles.
     */
    public enum TooltipStyle { PERCENT }

    public static Builder builder(RegistryObject<? extends Attribute> attribute, AttributeModifier.Operation operation) {
        return new Builder(attribute.getId(), operation);
    }

    @Override
    public JsonObject toJson() {
        JsonArray slotNames = new JsonArray();
        for (EquipmentSlot slot : slots) slotNames.add(slot.m_20751_());
        return json("type", "tconstruct:attribute", "attribute", attribute, "operation", operation.name().toLowerCase(Locale.ROOT),
                "amount", json("each_level", eachLevel), "slots", slotNames,
                "tooltip_style", tooltipStyle == null ? null : tooltipStyle.name().toLowerCase(Locale.ROOT));
    }

    public static class Builder {
        private final ResourceLocation attribute;
        private final AttributeModifier.Operation operation;
        private EquipmentSlot[] slots = EquipmentSlot.values();
        private TooltipStyle tooltipStyle;

        private Builder(ResourceLocation attribute, AttributeModifier.Operation operation) {
            this.attribute = attribute;
            this.operation = operation;
        }

        public Builder slots(EquipmentSlot... slots) { this.slots = slots; return this; }

        public Builder tooltipStyle(TooltipStyle style) { this.tooltipStyle = style; return this; }

        /** Finishes the module: the amount grows by this much per modifier level. */
        public AttributeModule eachLevel(float amount) { return new AttributeModule(attribute, operation, amount, slots, tooltipStyle); }
    }
}
