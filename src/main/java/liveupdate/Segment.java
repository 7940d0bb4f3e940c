package liveupdate;

/** One coloured part of a live update progress bar. */
public final class Segment {
    public final int color;
    public final int length;

    public Segment(int color, int length) {
        this.color = color;
        this.length = length;
    }
}
