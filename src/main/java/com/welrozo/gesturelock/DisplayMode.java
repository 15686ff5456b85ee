package com.welrozo.gesturelock;

/** How LockPatternView draws the current pattern. */
public enum DisplayMode {
    Correct, Wrong
}
