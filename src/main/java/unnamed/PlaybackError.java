package unnamed;

/** A failure of playback, with a code telling its kind. */
public final class PlaybackError extends Exception {
    public final int code;

    private PlaybackError(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    /** A failure from a state that playback should never reach. */
    public static PlaybackError unexpected(Throwable cause, int code) {
        return new PlaybackError(cause, code);
    }
}
