package com.cytevia.tinkersextraintegration.modifiers;

import slimeknights.tconstruct.library.modifiers.Modifier;

/**
 * Has no hooks of its own. DreadVolleyModifier reads its level to add arrows to each volley.
 */
public class FuriousFusiladeModifier extends Modifier {
}
