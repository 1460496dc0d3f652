/*
 * Holds three integer tick counters for flash, marked and gaze, each with a default check that is
 * true only while its counter is above zero.
 */
package com.lanvelin.royalvariations.common.entities;

public interface IRoyalInterface {

    default boolean isFlashing() { return this.getFlashTick() > 0; }

    int getFlashTick();

    void setFlashTick(int flashTick);

    default boolean isMarked() { return this.getMarkedTick() > 0; }

    int getMarkedTick();

    void setMarkedTick(int tickAmount);

    default boolean isGazed() { return this.getGazeTick() > 0; }

    int getGazeTick();

    void setGazeTick(int gazeTick);
}
