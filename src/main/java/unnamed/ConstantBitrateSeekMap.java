/*
 * Maps playback times to byte offsets for audio whose frames all have header.frameSize bytes. The
 * constructor works out the frame count and duration from the data range. getSeekPoints turns a
 * time into a frame index and then into an offset.
 */
package unnamed;

/** A {@link SeekMap} implementation for streams with a fixed frame size, which supports seeking. */
public final class ConstantBitrateSeekMap implements SeekMap {

  public final AudioHeader header;
  public final int samplesPerFrame;
  public final long dataStart;
  public final long frameCount;
  public final long durationUs;

  public ConstantBitrateSeekMap(AudioHeader header, int samplesPerFrame, long dataStart, long dataEnd) {
    this.header = header;
    this.samplesPerFrame = samplesPerFrame;
    this.dataStart = dataStart;
    // Integer division drops a trailing partial frame; e.g. 10,000 bytes of 417-byte frames gives
    // 23 frames.
    this.frameCount = (dataEnd - dataStart) / header.frameSize;
    this.durationUs = this.framesToUs(this.frameCount);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return this.durationUs;
  }

  public long framesToUs(long frameIndex) {
    // Turns frames into samples, then scales samples to microseconds by the sample rate; e.g. 10
    // frames of 1152 samples at 44100 Hz is about 261,224 µs.
    return Util.scaleLargeTimestamp(frameIndex * this.samplesPerFrame, 1000000L, this.header.sampleRate);
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // Frame at or before the requested time, clamped to the stream
    long dataStart = this.dataStart;
    int frameSize = this.header.frameSize;
    long lastFrameIndex = this.frameCount - 1L;
    // Example: at 44100 Hz with 1152 samples per frame, timeUs 100,000 gives 4,410,000,000 /
    // 1,152,000,000, which truncates to frame 3.
    long frameIndex = Util.constrainValue(this.header.sampleRate * timeUs / (this.samplesPerFrame * 1000000L), 0L, lastFrameIndex);
    long position = dataStart + frameSize * frameIndex;
    long seekTimeUs = this.framesToUs(frameIndex);
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
    // A second, later point is returned only when the requested time falls strictly after this
    // frame's start and a next frame exists; otherwise both points are the same.
    if (seekTimeUs < timeUs && frameIndex != lastFrameIndex) {
      frameIndex += 1;
      long nextTimeUs = this.framesToUs(frameIndex);
      return new SeekPoints(seekPoint, new SeekPoint(nextTimeUs, dataStart + frameSize * frameIndex));
    } else {
      return new SeekPoints(seekPoint, seekPoint);
    }
  }
}
