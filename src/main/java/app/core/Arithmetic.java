/*
 * Does double addition, subtraction, multiplication and division through BigDecimal values built
 * from each operand's Double.toString text, then turns the result back into a double. For example,
 * add2(0.1, 0.2) adds the decimals 0.1 and 0.2 and returns 0.3, where plain double addition gives
 * 0.30000000000000004.
 */
package app.core;

import java.math.BigDecimal;

public class Arithmetic {

    public static  double add2(double v1,double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    public static double divideDefault(double v1,double v2){
        return divide2(v1,v2, 10);
    }

    public static double divide2(double v1,double v2,int scale){
        if(scale<0){
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds the quotient half up to scale decimal places, so divide2(2, 3, 2) gives 0.67. A
        // zero divisor makes BigDecimal throw ArithmeticException.
        return b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double multiply2(double v1,double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    public static double subtract2(double v1,double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

}
