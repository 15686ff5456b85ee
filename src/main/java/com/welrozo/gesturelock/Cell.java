package com.welrozo.gesturelock;

/** One dot of the 3x3 pattern grid. */
public class Cell {
    final int row;
    final int column;

    Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
