// Stand-in for skydoves' Balloon (com.skydoves.balloon; no served version has setArrowVisible and
// setSpace(int) together): the side of the balloon its arrow is on.
package com.skydoves.balloon;

/**
 * Only BOTTOM exists here; the library also has TOP, LEFT and RIGHT.
 */
public enum ArrowOrientation {
    BOTTOM
}
