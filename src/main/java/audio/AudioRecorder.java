package audio;

/**
 * A recorder that the record buttons drive while their dialog shows: prepare and start on the
 * first click, stop on the second, and cancel (RecordButton says discard) to drop the recording.
 */
public interface AudioRecorder {
    void prepare();

    void start();

    void stop();

    void cancel();

    default void discard() {
        cancel();
    }

    /** The current loudness, which the buttons' dialogs show. */
    double getAmplitude();

    String getFilePath();
}
