/*
 * Mixin into Player that rescales the value returned by getCurrentItemAttackStrengthDelay, using a
 * factor from PokePowerAttackSpeedHelper.getAttackSpeedModifier.
 */
package com.cytevia.tinkersextraintegration.mixin;

import com.cytevia.tinkersextraintegration.modifiers.PokePowerAttackSpeedHelper;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class PlayerAttackSpeedMixin {

    @Inject(method = "getCurrentItemAttackStrengthDelay", at = @At("RETURN"), cancellable = true)
    private void modifyAttackSpeedDelay(CallbackInfoReturnable<Float> cir) {
        Player player = (Player) (Object) this;
        float modifier = PokePowerAttackSpeedHelper.getAttackSpeedModifier(player);

        // A factor of exactly 1 leaves the returned delay untouched; any other factor divides it.
        // A factor of 2 turns a delay of 20 into 10, and 0.5 turns it into 40.
        if (modifier != 1.0f) {
            float original = cir.getReturnValue();
            cir.setReturnValue(original / modifier);
        }
    }
}
