/*
 * Declares a single setup hook for implementing classes.
 */
package com.lanvelin.royalvariations.compat;

public interface ICompatable {
    void setup();
}
