/*
 * Maps an animation fraction through a table of sample values spaced evenly over 0 to 1. It finds
 * the segment that the input falls in and passes that segment's two end values and the position
 * within it to ListUtils.lerp. The table and the segment width are fixed when the object is built.
 */
package animation;

import android.view.animation.Interpolator;

import utils.ListUtils;

/**
 * 分段线性插值器，用于根据给定的数组值进行插值计算。
 */
public abstract class PiecewiseInterpolator implements Interpolator {
     public final float[] values; // 用于插值的数组值
     public final float step; // 每个分段的步长

   /**
    * 构造器，初始化values数组和step步长。
    * @param values 用于插值的数组值
    */
    public PiecewiseInterpolator(float[] values) {
         this.values = values;
         this.step = 1.0f / (values.length - 1); // 计算每个分段的步长
     }

   /**
    * 根据给定的输入值（0~1之间）进行插值计算。
    * @param input 输入值，范围在0到1之间
    * @return 插值结果
    */
    @Override
     public final float getInterpolation(float input) {
         // Inputs at or past either end return 1 or 0 directly, not the first or last table entry.
         if (input >= 1.0f) {
             return 1.0f;
         } else if (input <= 0.0f) {
             return 0.0f;
         }
         // The upper bound of length - 2 keeps index + 1 inside the array.
         final int index = Math.min( // 获取当前所在的分段下标
                 (int) (input * (values.length - 1)), values.length - 2
         );

         final float interval = step; // 分段步长
         final float intervalStartValue = values[index]; // 当前分段的起始值
         final float intervalEndValue = values[index + 1]; // 当前分段的结束值
         // Example: five values give a step of 0.25. Input 0.6 gives index min(2, 3) = 2 and
         // scaledValue (0.6 - 0.5) / 0.25 = 0.4.
         final float scaledValue = (input - index * interval) / interval; // 将输入值转换为在当前分段内的线性比例

        return ListUtils.lerp(intervalEndValue, intervalStartValue, scaledValue, intervalStartValue); // 计算插值结果
     }
}
