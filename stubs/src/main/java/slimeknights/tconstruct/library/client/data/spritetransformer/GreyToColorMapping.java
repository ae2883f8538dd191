// Stand-in for Tinkers' GreyToColorMapping: a palette turning grey levels of a base sprite into colours.
package slimeknights.tconstruct.library.client.data.spritetransformer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static slimeknights.mantle.recipe.data.AbstractRecipeBuilder.json;

public record GreyToColorMapping(List<int[]> stops) {
    /** Starts with grey 0 mapped to opaque black. */
    public static Builder builderFromBlack() { return new Builder().addARGB(0, 0xFF000000); }

    public JsonObject toJson() {
        JsonArray palette = new JsonArray();
        for (int[] stop : stops) palette.add(json("grey", stop[0], "color", String.format("%08X", stop[1])));
        return json("type", "tconstruct:grey_to_color", "palette", palette);
    }

    public static class Builder {
        private final List<int[]> stops = new ArrayList<>();

        public Builder addARGB(int grey, int color) {
            if (!stops.isEmpty() && grey <= stops.get(stops.size() - 1)[0])
                throw new IllegalArgumentException("Grey stops must ascend, got " + grey + " after " + stops.get(stops.size() - 1)[0]);
            stops.add(new int[] {grey, color});
            return this;
        }

        public GreyToColorMapping build() { return new GreyToColorMapping(List.copyOf(stops)); }
    }
}
