package unnamed;

/** The fixed frame size in bytes and the sample rate in Hz of an audio stream. */
public final class AudioHeader {
    public final int frameSize;
    public final int sampleRate;

    public AudioHeader(int frameSize, int sampleRate) {
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
    }
}
