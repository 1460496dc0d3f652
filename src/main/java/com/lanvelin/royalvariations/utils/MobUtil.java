package com.lanvelin.royalvariations.utils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Enemy;

public class MobUtil
{
    /**
     * Allies share a team (isAlliedTo), or one of them owns the other.
     */
    public static boolean areAllies(Entity entity, Entity other)
    {
        if (entity.isAlliedTo(other) || other.isAlliedTo(entity)) {
            return true;
        }
        if (entity instanceof OwnableEntity ownable && ownable.getOwner() == other) {
            return true;
        }
        return other instanceof OwnableEntity ownable && ownable.getOwner() == entity;
    }

    /**
     * True for players, villagers, golems and the like: anything that is neither an enemy (every
     * Monster is one) nor an animal.
     */
    public static boolean notMonsterOrAnimal(Entity entity)
    {
        return !(entity instanceof Enemy) && !(entity instanceof Animal);
    }
}
