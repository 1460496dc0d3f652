package com.lanvelin.royalvariations.utils;

public class MathHelper
{
    /**
     * The game runs at 20 ticks per second.
     */
    public static int secondsToTicks(int seconds)
    {
        return seconds * 20;
    }
}
