package evaluator;

/**
 * The code of the voice command in the words that ExprConverter found: 1 clear the screen,
 * 2 take back the last result, 3 help, 7 switch voice calculation off, 8 pause it; 0 for none.
 * 全部删除 is a clear, not the take-back of 删除.
 */
public class ResultEvaluator {
    private static final String[][] WORDS = {
            {"全部删除", "清屏", "清空", "清除"},
            {"撤销", "取消", "倒退", "后退", "删除"},
            {"帮助", "示例", "说明"},
            {"退出", "关闭"},
            {"暂停"},
    };
    private static final int[] CODES = {1, 2, 3, 7, 8};

    public int evaluate(String words) {
        if (words == null) {
            return 0;
        }
        for (int i = 0; i < WORDS.length; i++) {
            for (String word : WORDS[i]) {
                if (words.contains(word)) {
                    return CODES[i];
                }
            }
        }
        return 0;
    }
}
