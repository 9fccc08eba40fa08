package ab;

/** Told by the letter side bar which letter is under the finger, and when the finger lifts. */
public interface LetterSelectListener {
    void onLetterSelected(String letter, int index);

    void onTouchReleased();
}
