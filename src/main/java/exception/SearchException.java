package exception;

/** Failure of a search (see the search package): the message and the service's error code. */
public class SearchException extends Exception {
    private final int errorCode;

    public SearchException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public SearchException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
