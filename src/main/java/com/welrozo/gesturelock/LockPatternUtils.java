package com.welrozo.gesturelock;

import android.content.Context;

import java.util.List;

/** Turns a drawn pattern into the string that is stored as the gesture password. */
public class LockPatternUtils {

    public LockPatternUtils(Context context) {
    }

    /** One digit per dot, in drawing order: row * 3 + column. */
    public static String patternToString(List<Cell> pattern) {
        StringBuilder sb = new StringBuilder();
        for (Cell cell : pattern) {
            sb.append(cell.row * 3 + cell.column);
        }
        return sb.toString();
    }
}
