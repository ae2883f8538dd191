// Stand-in for Tinkers' ModifierModule: a data-driven piece of modifier behaviour, written as JSON.
package slimeknights.tconstruct.library.modifiers.modules;

import com.google.gson.JsonObject;

public interface ModifierModule {
    JsonObject toJson();
}
