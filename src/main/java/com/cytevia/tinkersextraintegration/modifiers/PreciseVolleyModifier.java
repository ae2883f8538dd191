package com.cytevia.tinkersextraintegration.modifiers;

import slimeknights.tconstruct.library.modifiers.Modifier;

/**
 * Has no hooks of its own. DreadVolleyModifier reads its level: any level narrows the volley's
 * spread and aim.
 */
public class PreciseVolleyModifier extends Modifier {
}
