package inputtips;

/** Callbacks of search.InputTipsSearch. */
public final class InputtipsCallbacks {
    private InputtipsCallbacks() {
    }

    /** Receives the tips of search.InputTipsSearch#requestAsync. */
    public interface OnInputTipsListener {
    }
}
