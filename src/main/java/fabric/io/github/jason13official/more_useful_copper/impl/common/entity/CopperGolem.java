/*
 * Defines a copper golem mob. A synced byte holds flags, and its lowest bit marks a player-created
 * golem; that bit is saved under the key PlayerCreated along with the inherited anger data.
 * method_5959 wires movement and targeting goals. An attack sets a 10-tick animation counter and
 * sends event byte 4, so the client side of method_5711 restarts the same counter. Damage plays an
 * extra sound only when the crack level taken from the health ratio changes.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal.DefendPlayerTargetGoal;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal.FollowPlayerGoal;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1369;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1548;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1948;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3612;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5398;
import net.minecraft.class_9273;

public class CopperGolem extends AbstractPersistentAngerPathfinderMob {
    /**
     * Used only to derive max health in createAttributes: 25 * 4 = 100.
     */
    private static final int HEAL_AMOUNT = 25;
    /**
     * Bit 0 is the player-created flag; method_5693 registers it with a default of 0.
     */
    private static final class_2940<Byte> DATA_FLAGS_ID = class_2945.method_12791(CopperGolem.class, class_2943.field_13319);
    /**
     * Set to 10 by method_6121 and by event 4, then lowered by one on each method_6007 call until
     * it reaches 0.
     */
    private int attackAnimationTick; 
    
    public CopperGolem(class_1299<? extends AbstractPersistentAngerPathfinderMob> entityType, class_1937 level) {
        super(entityType, level);
    }

    public float method_49476() {
        return 1;
    }

    public static class_5132.class_5133 createAttributes() {
        // field_23721 is set to 15.0, which is what getAttackDamage reads. field_23718 is the
        // attribute that method_6121 reads from a living target to reduce its knock-up.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, HEAL_AMOUNT * 4)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23718, 1)
                .method_26868(class_5134.field_23721, 15.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Starting at 0 means a new golem is not player-created until setPlayerCreated(true) is
        // called.
        builder.method_56912(DATA_FLAGS_ID, (byte)0);    
    }

    @Override
    public void method_5652(class_2487 pCompound) {
        super.method_5652(pCompound);
        pCompound.method_10556("PlayerCreated", this.isPlayerCreated());
        // Anger data is written right after the flag; method_5749 reads both back.
        this.method_29517(pCompound);
    }

    @Override
    public void method_5749(class_2487 pCompound) {
        super.method_5749(pCompound);
        this.setPlayerCreated(pCompound.method_10577("PlayerCreated"));
        // Anger data is restored through method_29512, which is given the golem's current level.
        this.method_29512(this.method_37908(), pCompound);
    }

    protected void method_5959() {
        // Movement goals go into field_6201 and targeting goals into field_6185, each with its own
        // priority number; FollowPlayerGoal sits between strolling back home and wandering.
        this.field_6201.method_6277(1, new class_1366(this, 1.0D, true));
        this.field_6201.method_6277(2, new class_1369(this, 0.9D, 32.0F));
        this.field_6201.method_6277(3, new FollowPlayerGoal(this, 0.7D));    
        this.field_6201.method_6277(4, new class_1394(this, 0.6D));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(1, new DefendPlayerTargetGoal(this));
        this.field_6185.method_6277(2, new class_1399(this));
        // Players become targets only when method_29515 accepts them, so the anger state decides
        // this and not mere closeness.
        this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, 10, true, false, this::method_29515));
        // Targets class_1569 mobs except class_1548 instances; method_6087 applies the same
        // filter.
        this.field_6185.method_6277(3, new class_1400<>(this, class_1308.class, 5, false, false, (mob) -> {
            return mob instanceof class_1569 && !(mob instanceof class_1548);
        }));
        this.field_6185.method_6277(4, new class_5398<>(this, false));
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (this.attackAnimationTick > 0) {
            --this.attackAnimationTick;
        }
        // Runs only on the server, because the level is cast to class_3218; method_29510 is called
        // with true on every such tick.
        if (!this.method_37908().field_9236) {
            this.method_29510((class_3218)this.method_37908(), true);
        }
    }

    protected int method_6130(int pAir) {
        return pAir;
    }

    @Override
    protected void method_6087(class_1297 pEntity) {
        // On contact, a matching hostile becomes the target with a 1-in-20 chance
        // (method_43048(20) == 0); the pushing itself still happens through super.
        if (pEntity instanceof class_1569 && !(pEntity instanceof class_1548) && this.method_59922().method_43048(20) == 0) {
            this.method_5980((class_1309) pEntity);
        }

        super.method_6087(pEntity);
    }

    public boolean method_27298() {
        // Requires the squared speed to exceed about 2.5e-7, then passes a 1-in-5 roll.
        return this.method_18798().method_37268() > 2.5000003E-7F && this.field_5974.method_43048(5) == 0;
    }

    @Override
    public boolean method_5973(class_1299<?> pType) {
        // A player-created golem rejects field_6097, field_6046 is rejected in every case, and any
        // other type falls through to super.
        if (this.isPlayerCreated() && pType == class_1299.field_6097) {
            return false;
        } else {
            return pType == class_1299.field_6046 ? false : super.method_5973(pType);
        }
    }

    public boolean isPlayerCreated() {
        return (this.field_6011.method_12789(DATA_FLAGS_ID) & 1) != 0;
    }

    public void setPlayerCreated(boolean pPlayerCreated) {
        // The current byte is read before writing, so only bit 0 changes: 0b101 & -2 gives 0b100,
        // and 0b100 | 1 gives 0b101.
        byte flags = this.field_6011.method_12789(DATA_FLAGS_ID);
        if (pPlayerCreated) {
            this.field_6011.method_12778(DATA_FLAGS_ID, (byte)(flags | 1));
        } else {
            this.field_6011.method_12778(DATA_FLAGS_ID, (byte)(flags & -2));
        }
    }

    public boolean method_5957(class_4538 pLevel) {
        class_2338 pos = this.method_24515();
        class_2338 below = pos.method_10074();
        class_2680 belowState = pLevel.method_8320(below);
        // The block below must pass method_26168 for this golem; the own position and the two
        // blocks above (i = 1 and 2) must then pass class_1948.method_8662 checked against
        // field_6147.
        if (!belowState.method_26168(pLevel, below, this)) {
            return false;
        } else {
            for(int i = 1; i < 3; ++i) {
                class_2338 above = pos.method_10086(i);
                class_2680 aboveState = pLevel.method_8320(above);
                if (!class_1948.method_8662(pLevel, above, aboveState, aboveState.method_26227(), class_1299.field_6147)) {
                    return false;
                }
            }

            // The own position is checked with an empty fluid state instead of its real one, and
            // method_8606 must accept the golem as well.
            return class_1948.method_8662(pLevel, pos, pLevel.method_8320(pos), class_3612.field_15906.method_15785(), class_1299.field_6147) && pLevel.method_8606(this);
        }
    }

    public class_243 method_29919() {
        // Offset in y is 0.875 times method_5751(); the z offset is 0.4 times method_17681().
        return new class_243(0.0D, 0.875F * this.method_5751(), this.method_17681() * 0.4F);
    }

    protected class_3414 method_6011(class_1282 pDamageSource) {
        return class_3417.field_14959;
    }

    protected class_3414 method_6002() {
        return class_3417.field_15055;
    }

    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }
    @Override
    public void method_5711(byte pId) {
        // Byte 4 is the value method_6121 broadcasts through method_8421, so the receiving side
        // restarts the 10-tick animation and plays the attack sound.
        if (pId == 4) {
            this.attackAnimationTick = 10;
            this.method_5783(class_3417.field_14649, 1.0F, 1.0F);
        } else {
            super.method_5711(pId);
        }
    }

    public class_9273.class_4621 getCrackiness() {
        // The health ratio picks the level: 50 health of a 100 maximum passes 0.5 to method_57282.
        return class_9273.field_49210.method_57282(this.method_6032() / this.method_6063());
    }
    
    @Override
    public boolean method_5643(class_1282 pSource, float pAmount) {
        // The level is captured before the damage is applied, so the crack sound plays only when
        // the hit both lands and moves the golem into a different level.
        class_9273.class_4621 cracks = this.getCrackiness();
        boolean wasHurt = super.method_5643(pSource, pAmount); 
        if (wasHurt && this.getCrackiness() != cracks) {    
            this.method_5783(class_3417.field_21076, 1.0F, 1.0F);
        }
        return wasHurt;
    }
    
    public boolean method_6121(class_1297 pEntity) {
        this.attackAnimationTick = 10;
        this.method_37908().method_8421(this, (byte)4);
        float damage = this.getAttackDamage();
        // With damage 15, (int)15 > 0 gives 7.5 + method_43048(15), which ranges from 0 to 14, so
        // the result is 7.5 to 21.5. Damage below 1 is used unchanged, which keeps the bound
        // passed to method_43048 above zero.
        float weightedDamage = (int)damage > 0 ? damage / 2.0F + this.field_5974.method_43048((int)damage) : damage;
        boolean didHurt = pEntity.method_5643(this.method_48923().method_48812(this), weightedDamage);
        if (didHurt) {
            // Lift is 0.4 * max(0, 1 - resistance): a resistance of 0.6 gives 0.16, while
            // non-living targets count as 0 and get the full 0.4.
            double knockbackResistance = pEntity instanceof class_1309 living ? living.method_45325(class_5134.field_23718) : 0.0D;
            double knockback = Math.max(0.0D, 1.0D - knockbackResistance);
            pEntity.method_18799(pEntity.method_18798().method_1031(0.0D, 0.4F * knockback, 0.0D));
        }
        // This sound plays whether or not the hit landed.
        this.method_5783(class_3417.field_14649, 1.0F, 1.0F);
        return didHurt;
    }

    private float getAttackDamage() {
        return (float)this.method_45325(class_5134.field_23721);
    }
}
