/*
 * Process-wide holder for a tab state flag with two constants, 1 and 2, starting at 1. The
 * Companion methods only forward to the static ones, so both routes read and write the same field.
 */
package com.bratetra.galnenia.fragment.main;

public final class TabState {

    public static final int STATE_ONE = 1;

    public static final int STATE_TWO = 2;

    /**
     * A plain static field with no synchronization or range check, so any int can be stored, not
     * just the two constants.
     */
    public static int currentState = STATE_ONE;

    public static final Companion Companion = new Companion();

    public static final int getStateOne() {
        return STATE_ONE;
    }

    public static final int getStateTwo() {
        return STATE_TWO;
    }

    public static final int getCurrentState() {
        return currentState;
    }

    public static final void setCurrentState(int state) {
        currentState = state;
    }


    public static final class Companion {
        public Companion() {
        }

        public final int getStateOne() {
            return TabState.getStateOne();
        }

        public final int getStateTwo() {
            return TabState.getStateTwo();
        }

        public final int getCurrentState() {
            return TabState.getCurrentState();
        }

        public final void setCurrentState(int state) {
            TabState.setCurrentState(state);
        }
    }

}
