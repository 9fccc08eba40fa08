/*
 * Converts a value between units and returns it as locale-formatted text. For non-temperature
 * categories, units scale linearly: data times t1, divided by t2. For temperatures, the reading
 * first goes to an intermediate value using the source unit's formula with t1. That value then
 * goes to the target unit's formula with t2. format limits decimals to the count kept in
 * SettingsState.
 */
package app.core;

import java.math.RoundingMode;
import java.text.NumberFormat;

import app.model.SettingsState;

public class TemperatureConverter{

    public String convertTemperature(double t1, double t2,double data, String category, String strunit,String unit) {
        if(!category.equals("温度")){
            if(!strunit.equals(unit)) {
                // Returns "0" instead of dividing by zero. With data 2, t1 1000 and t2 1, the
                // result is 2000; identical units leave data unchanged.
                if(t2==0)return "0";
                data = Arithmetic.divideDefault(Arithmetic.multiply2(data,t1),t2);//计算->当前单位转换为基础单位
            }
        }else if(category.equals("温度")) {
            double calculation_result = 0;

            // First stage: for Fahrenheit the intermediate is (data − t1) / 1.8. An unknown source
            // unit, or Réaumur with t1 of 0, leaves the intermediate at 0.
            if (strunit.equals("开氏度")) {//从开氏度
                calculation_result = Arithmetic.subtract2(data, t1);
            } else if (strunit.equals("华氏度")) {//华氏度
                calculation_result = Arithmetic.divideDefault(Arithmetic.subtract2(data, t1),1.8);
            } else if (strunit.equals("兰氏度")) {//兰氏度
                calculation_result = Arithmetic.subtract2(Arithmetic.divideDefault(Arithmetic.multiply2(data, 5), 9), t1);

            } else if (strunit.equals("列氏度")) {//列氏度
                if(t1!=0)
                    calculation_result = Arithmetic.divideDefault(data, t1);
            } else if (strunit.equals("摄氏度")) {//摄氏度
                calculation_result = Arithmetic.add2(data, t1);

            }


            // Second stage: runs only when the units differ, so same-unit input comes back
            // unchanged. Any unrecognised target unit yields 0.
            if (unit.equals("开氏度")) {//开氏度
                if (!strunit.equals(unit)) {
                    data = Arithmetic.add2(calculation_result, t2);
                }

            } else if (unit.equals("华氏度")) {//华氏度
                if (!strunit.equals(unit)) {
                    data =  Arithmetic.add2(Arithmetic.multiply2(calculation_result, 1.8),t2);
                }

            } else if (unit.equals("兰氏度")) {//兰氏度
                if (!strunit.equals(unit)) {
                    data =  Arithmetic.divideDefault(Arithmetic.multiply2( Arithmetic.add2(calculation_result,t2), 9),5);
                }

            } else if (unit.equals("列氏度")) {//列氏度
                if (!strunit.equals(unit)) {
                    data = Arithmetic.multiply2(calculation_result, t2);
                }

            } else if (unit.equals("摄氏度")) {//摄氏度
                if (!strunit.equals(unit)) {
                    data = calculation_result + t2;
                }
            } else {
                data = 0;
            }

        }else{
            data = 0;
        }
        return  format(data);
    }

    /**
     * 适应国家数的输出格式
     * @return 结果
     */
    public String format(double number){
        // Uses the default locale's number format with no grouping and no trailing zeros. With a
        // count of 2, 1234.5678 becomes "1234.57" and 2.50 becomes "2.5".
        NumberFormat f = NumberFormat.getNumberInstance();
        f.setMaximumFractionDigits(SettingsState.getInstance().getCount());
        f.setMinimumFractionDigits(0);
        f.setRoundingMode(RoundingMode.HALF_UP);
        f.setGroupingUsed(false);
        return f.format(number);
    }

}
