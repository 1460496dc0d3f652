/*
 * Side-specific setup hook given the mod event bus; this implementation does nothing.
 */
package com.lanvelin.royalvariations.init;

import net.neoforged.bus.api.IEventBus;

public class SidedInit
{
    public void init(IEventBus modEventBus)
    {

    }
}
