/*
 * Mixin into class_1309 that changes incoming damage for class_3222 instances, using the first
 * stack from method_31548 whose item name contains "elytra". Before damage runs, the amount
 * shrinks by 4% per level of field_9111 on that stack. At the head of applyDamage, each level of
 * field_9119 adds a 25% chance to skip the call. Both handlers repeat the search separately and
 * share no state.
 */
package prot.elytra.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class EnchantmentFunctionalityMixin {

    @Shadow protected abstract boolean method_44201(class_1304 slot);

    /**
     * Replaces damage's float argument on entry, so the whole body of damage sees the reduced
     * value.
     */
    @ModifyVariable(
            method = "damage",
            at = @At("HEAD"),
            argsOnly = true
    )
    private float applyProtectionEnchantmentEffect(float amount) {
        class_1309 entity = (class_1309) (Object) this;

        if (entity instanceof class_3222 player) {
            class_1799 elytraStack = class_1799.field_8037;
            for (class_1799 stack : player.method_31548()) {
                // Matching is by substring of the item's toString, so the first stack in iteration
                // order wins and any later match is ignored.
                if (stack.method_7909().toString().contains("elytra")) {
                    elytraStack = stack;
                    break;
                }
            }

            // The stack is still field_8037 here when the loop found no match.
            if (!elytraStack.method_7960()) {
                class_6880 protectionEnchantment = (class_6880) (Object) class_1893.field_9111;
                int protectionLevel = class_1890.method_8225(protectionEnchantment, elytraStack);
                if (protectionLevel > 0) {
                    // Each level takes 4% off: level 4 on 10 damage gives 10 - 0.16 * 10 = 8.4.
                    amount -= 0.04f * protectionLevel * amount;
                    // Keeps the result between 0 and Float.MAX_VALUE; levels above 25 would
                    // otherwise make it negative.
                    amount = class_3532.method_15363(amount, 0.0f, Float.MAX_VALUE);
                }
            }
        }
        return amount;
    }

    @Inject(
            method = "applyDamage",
            at = @At("HEAD"),
            cancellable = true
    )
    private void applyUnbreakingEffect(class_3218 world, class_1282 source, float amount, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        class_1799 elytraStack = class_1799.field_8037;

        if (entity instanceof class_3222 player) {
            for (class_1799 stack : player.method_31548()) {
                if (stack.method_7909().toString().contains("elytra")) {
                    elytraStack = stack;
                    break;
                }
            }

            if (!elytraStack.method_7960()) {
                class_6880 unbreakingEnchantment = (class_6880) (Object) class_1893.field_9119;
                int unbreakingLevel = class_1890.method_8225(unbreakingEnchantment, elytraStack);
                if (unbreakingLevel > 0) {
                    // Level 2 gives 0.5; level 4 or more gives at least 1.0, which Math.random()
                    // always falls below, so every call is skipped.
                    double chanceToSave = 0.25 * unbreakingLevel;
                    if (Math.random() < chanceToSave) {
                        // Cancelling at the head stops applyDamage from running at all for this
                        // hit.
                        ci.cancel();
                    }
                }
            }
        }
    }



}
