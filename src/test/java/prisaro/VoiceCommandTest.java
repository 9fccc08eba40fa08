package prisaro;

import static org.junit.Assert.assertEquals;

import com.alrelio.lyracss.caculator.R;
import expression.TokenMapLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The command words of the voice calculator and their codes, also when heard as homophones. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandTest {

    @Test
    public void commandWordsGiveTheirCodesAndSumsNone() {
        VoiceCalculatorViewModel model = new VoiceCalculatorViewModel();
        model.initCommands(TokenMapLoader.load(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.token)));

        assertEquals(1, model.evaluateExpr("清屏"));
        assertEquals(1, model.evaluateExpr("请清平"));
        assertEquals(1, model.evaluateExpr("全部删除"));
        assertEquals(2, model.evaluateExpr("删除"));
        assertEquals(2, model.evaluateExpr("撤消"));
        assertEquals(3, model.evaluateExpr("帮主"));
        assertEquals(7, model.evaluateExpr("关闭"));
        assertEquals(8, model.evaluateExpr("暂停"));
        assertEquals(0, model.evaluateExpr("八除以二"));
        assertEquals(0, model.evaluateExpr("三加五"));
        assertEquals(0, model.evaluateExpr("四十加十一"));
    }
}
