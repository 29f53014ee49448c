/*
 * Widens what class_1887 accepts: for a stack whose item is class_1802.field_8833, an enchantment
 * that accepts a fresh field_8058 stack is accepted too.
 */
package prot.elytra.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1887.class)
public class EnchantmentMixin {
    @Inject(
            method = "isAcceptableItem",
            at = @At("HEAD"),
            cancellable = true
    )
    private void allowElytraEnchantments(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        if (stack.method_7909() == class_1802.field_8833) {
            class_1887 enchantment = (class_1887) (Object) this;
            // Only a true result overrides; otherwise the original isAcceptableItem body runs
            // unchanged.
            if (enchantment.method_8192(new class_1799(class_1802.field_8058))) {
                cir.setReturnValue(true);
            }
        }
    }
}
