package expression;

import java.util.HashMap;

/**
 * Finds the command words in what was recognised, by sound: recognition often writes a command
 * with other characters of the same pinyin (清平 for 清屏). Built with the command words run
 * together and the pinyin table; call(text) gives back, in order, the pieces of the command
 * string (two characters or more) whose pinyin the text contains, written as in the commands.
 * Text without a command gives "".
 */
public class ExprConverter {
    private final String commands;
    private final String[] commandSounds;
    private final HashMap<Character, String> pinyin;

    public ExprConverter(String commands, HashMap<Character, String> pinyin) {
        this.commands = commands;
        this.pinyin = pinyin;
        this.commandSounds = sounds(commands);
    }

    public String call(String text) {
        StringBuilder found = new StringBuilder();
        if (text == null || commands.length() < 2) {
            return "";
        }
        String[] sounds = sounds(text);
        int i = 0;
        while (i < sounds.length) {
            int bestLength = 0;
            int bestStart = -1;
            for (int start = 0; start < commandSounds.length; start++) {
                int length = 0;
                while (i + length < sounds.length && start + length < commandSounds.length
                        && sounds[i + length].equals(commandSounds[start + length])) {
                    length++;
                }
                if (length >= 2 && length > bestLength) {
                    bestLength = length;
                    bestStart = start;
                }
            }
            if (bestStart >= 0) {
                found.append(commands, bestStart, bestStart + bestLength);
                i += bestLength;
            } else {
                i++;
            }
        }
        return found.toString();
    }

    /** The pinyin of each character; a character missing from the table stands for itself. */
    private String[] sounds(String text) {
        String[] result = new String[text.length()];
        for (int i = 0; i < text.length(); i++) {
            String sound = pinyin.get(text.charAt(i));
            result[i] = sound != null ? sound : String.valueOf(text.charAt(i));
        }
        return result;
    }
}
