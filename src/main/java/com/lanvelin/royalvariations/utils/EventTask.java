/*
 * Boolean supplier with optional no-op hooks for a task's start, each tick and its end.
 */
package com.lanvelin.royalvariations.utils;

import java.util.function.BooleanSupplier;

public interface EventTask extends BooleanSupplier
{
    default void startTask() {}

    default void tickTask() {}

    default void endTask() {}
}
