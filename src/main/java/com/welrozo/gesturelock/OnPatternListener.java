package com.welrozo.gesturelock;

import java.util.List;

/** Told by LockPatternView as a pattern is drawn. */
public interface OnPatternListener {
    void onPatternStart();

    void onPatternCleared();

    void onPatternProgress(List<Cell> pattern);

    void onPatternComplete(List<Cell> pattern);
}
