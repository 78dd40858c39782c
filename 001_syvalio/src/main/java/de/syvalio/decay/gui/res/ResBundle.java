/*
 * Empty enum that declares a type with no constants or members.
 */
package de.syvalio.decay.gui.res;

public enum ResBundle {

    ;
}
