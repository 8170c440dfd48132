// Stand-in for skydoves' Balloon (com.skydoves.balloon; no served version has setArrowVisible and
// setSpace(int) together): how the balloon appears and goes away.
package com.skydoves.balloon;

/**
 * Only FADE exists here; the library offers more animations.
 */
public enum BalloonAnimation {
    FADE
}
