package inputtips;

/** Query of an input tips search (see search.InputTipsSearch). */
public class InputTipsQuery {
}
