// Stand-in for Tinkers' TinkerModifiers: the static modifiers this project refers to by id.
package slimeknights.tconstruct.tools;

import slimeknights.tconstruct.library.modifiers.ModifierId;

public class TinkerModifiers {
    public static final StaticModifier tasty = new StaticModifier(new ModifierId("tconstruct", "tasty"));

    /** A modifier Tinkers registers itself; only its id is needed here. */
    public record StaticModifier(ModifierId getId) {}
}
