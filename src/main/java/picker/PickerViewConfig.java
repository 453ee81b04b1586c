/*
 * Holds picker settings as public mutable fields with defaults, for either an options picker or a
 * time picker; the only logic is the constructor, which fixes the layout resource from the picker
 * type. Callers set fields directly after construction. The same object also carries the listeners
 * and the wheel widget instances, so whatever reads it sees one shared state. Fields without
 * initializers start at Java defaults: null, 0 or false.
 */
package picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import listener.OnOptionsSelectListener;
import listener.OnTimeSelectChangeListener;
import listener.OnTimeSelectListener;
import listener.WheelOptions;
import listener.WheelTime;

public class PickerViewConfig {
    /**
     * Only TYPE_OPTIONS is tested in the constructor; TYPE_TIME, like any other value, falls
     * through to the time layout.
     */
    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;

    // region 常量配置
    public static final int COLOR_BLUE_TEXT = -16417281;
    public static final int COLOR_LIGHT_GRAY = -657931;
    public static final int COLOR_BLACK = Color.BLACK;
    public static final int COLOR_WHITE = Color.WHITE;
    // endregion

    // region 基础视图配置
    public Context context;                 // 上下文对象
    public ViewGroup contentGroup;          // 自定义内容视图容器
    public int layoutRes;                   // 布局资源ID
    public OnOptionsSelectListener optionsSelectListener;       // 选项选择回调
    public OnTimeSelectListener timeSelectListener;            // 时间选择回调
    public View.OnClickListener cancelClickListener;           // 取消按钮点击事件
    public OnTimeSelectChangeListener timeSelectChangeListener; // 时间变化回调
    public String titleText;                 // 标题文本
    public String cancelText;                // 取消按钮文本
    public String submitText;                // 确认按钮文本
    public String labelText;                 // 单标签文本
    public String extraLabelText;            // 附加标签文本
    /**
     * Starts at 0 because it has no initializer, and it is kept apart from itemsPerPage, which
     * starts at 9; nothing here links the two.
     */
    public int itemsVisible;                 // 可见项数
    public boolean isCenterLabel = false;    // 是否居中标签
    public boolean isLunarMode = false;      // 是否使用农历
    // endregion

    // region 时间范围配置
    public Calendar startDate;               // 开始日期
    public Calendar endDate;                 // 结束日期
    public Calendar currentDate;             // 当前日期
    /**
     * These int bounds start at 0 and are kept separately from the Calendar fields above, which
     * start as null; no code here keeps the two forms in step.
     */
    public int startYear;                    // 开始年份
    public int endYear;                      // 结束年份
    public int startMonth;                    // 开始月份
    public int endMonth;                      // 结束月份
    public int startDay;                     // 开始日
    public int endDay;                       // 结束日
    public int startHour;                   // 开始时
    public int endHour;                     // 结束时
    public int startMinute;                 // 开始分
    public int endMinute;                   // 结束分
    public int startSecond;                 // 开始秒
    public int endSecond;                   // 结束秒
    public int textXOffset;
    // endregion

    // region 标签文本
    public String yearLabel;                 // 年标签
    public String monthLabel;                // 月标签
    public String dayLabel;                  // 日标签
    public String hourLabel;                 // 时标签
    public String minuteLabel;               // 分标签
    public String secondLabel;               // 秒标签
    // endregion

    // region 时间选项配置
    public String textSeparator;            // 时间单位分隔符
    /**
     * Holds six entries, the first three true and the last three false by default.
     */
    public boolean[] selectedFlags = {true, true, true, false, false, false}; // 时间单位显示控制
    // endregion

    // region 显示控制
    public boolean isDividerVisible = false; // 是否显示分割线
    public boolean isLinkage = false;        // 是否连动模式
    public boolean isTitleVisible = false;   // 是否显示标题栏
    public boolean isCancelable = false;     // 是否可点击外部取消
    // endregion

    // region 样式配置
    public int gravity = Gravity.CENTER;    // 布局对齐方式
    /**
     * Submit and cancel share the same default color, while the title bar starts with black text
     * on a white background.
     */
    public int submitColor = COLOR_BLUE_TEXT;    // 确认按钮颜色
    public int cancelColor = COLOR_BLUE_TEXT;    // 取消按钮颜色
    public int titleColor = COLOR_BLACK;       // 标题文字颜色
    public int titleBgColor = COLOR_WHITE;      // 标题背景颜色
    public int bgColor = COLOR_LIGHT_GRAY;     // 滚轮区域背景颜色
    public int textGravity = Gravity.CENTER;// 文字显示对齐方式
    public int itemTextSize = 18;           // 选项文字大小(sp)
    public int titleTextSize = 18;          // 标题文字大小(sp)
    public int dividerColor = -5723992;     // 分割线颜色
    public int textColorCenter = -14013910; // 中间选项文字颜色
    public int textColorOut = -2763307;     // 其他选项文字颜色
    public int centerTextColor = Color.WHITE;// 中心文字颜色
    public float lineSpacing = 1.6f;        // 行间距倍数
    // endregion

    // region 高级配置
    public boolean isCyclic;                 // 是否循环模式
    /**
     * isCyclic starts false while isCyclicEnabled starts true; they are separate fields, and
     * nothing here derives one from the other.
     */
    public boolean isCyclicEnabled = true;   // 是否启用循环
    public boolean isOffsetEnabled = false;  // 是否启用偏移
    public Typeface typeface = Typeface.MONOSPACE; // 字体样式
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL; // 分割线类型
    public int itemsPerPage = 9;            // 每页显示项数
    public boolean isAlphaEnabled = false;   // 是否启用透明度渐变
    // endregion

    // region 控件实例
    public WheelOptions wheelOptions;        // 选项选择控件
    /**
     * Both wheel fields start null; nothing in this class creates them, so they stay null until a
     * caller assigns them.
     */
    public WheelTime wheelTime;              // 时间选择控件
    // endregion

    public PickerViewConfig(int pickerType) {
        // Chooses the layout from the type: new PickerViewConfig(TYPE_OPTIONS) gets
        // pickerview_options, while 2, 0 or -1 all get pickerview_time.
        if (pickerType == TYPE_OPTIONS) {
            this.layoutRes = R.layout.pickerview_options;
        } else {
            this.layoutRes = R.layout.pickerview_time;
        }
    }
}
