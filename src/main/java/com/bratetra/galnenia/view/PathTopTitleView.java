/*
 * A ConstraintLayout header for path recording with two slots (flTitleItem2 above, flTitleItem3
 * below), each showing one of seven panels picked from its own RecyclerView list, plus a record
 * button and an elapsed-time label. The two list click handlers share selectedTopIndex and
 * selectedBottomIndex, and they swap the slots when the same title is picked on both sides.
 * startRecord and startTimer create a java.util.Timer whose task adds one to recordTime per tick
 * while timerRunning is true, then posts a label update to the UI thread. stopTimer, cancelTimer,
 * stopRecording and resetRecording cancel that Timer and null it. The setters format values into
 * the panel texts, and setMileage derives the speeds from recordTime; record and camera taps go to
 * MenuListener.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.login.CheckLogin;
import com.bratetra.galnenia.adapter.path.PathTopTitleAdapter;
import com.bratetra.galnenia.bean.path.PathTopTitleBean;
import com.bratetra.galnenia.databinding.ViewPathTopTitleBinding;

import app.util.DateFormatter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 路径记录顶部标题栏
 * 包含录制控制和数据展示
 */
public final class PathTopTitleView extends ConstraintLayout {

    public ViewPathTopTitleBinding binding;
    /**
     * Index into titles of the panel in the upper slot, set to 6 (camera) in the constructor; the
     * upper slot's click switch branches on it.
     */
    public int selectedTopIndex; // 选中的第一个条目索引
    /**
     * Index of the panel in the lower slot; it defaults to 0 (mileage) to match the bean
     * preselected in initAdapters.
     */
    public int selectedBottomIndex = 0; // 选中的第二个条目索引
    /**
     * These flags let the long-press and click handlers toggle the lists; showTopList and
     * showBottomList never leave both true.
     */
    public boolean topListVisible = false;
    public boolean bottomListVisible = false;

    /**
     * Positions 0 to 6 here are the indices used by both click switches and by the default
     * selections, so the order matters.
     */
    @NotNull
    public List<String> titles;

    public boolean recording = false;
    @Nullable
    public Timer timer;

    @Nullable
    public MenuListener menuListener;

    /**
     * Accumulated distance in metres, since setMileage divides it by 1000 before showing km; it is
     * zeroed on start, stop and reset.
     */
    public double mileage = 0.0;
    public double lift = 0.0;
    /**
     * Elapsed seconds, incremented once per timerPeriod by a timer task on the Timer's thread and
     * read when speeds are computed.
     */
    public int recordTime = 0;
    /**
     * The recordTime seen at the previous setMileage call; 0 means there is no earlier sample, so
     * the current-speed update is skipped.
     */
    public int lastRecordTime = 0;

    /**
     * Pause flag: the Timer keeps firing while this is false, but its task skips the increment, so
     * pausing needs no rescheduling.
     */
    public boolean timerRunning = false;
    public long timerPeriod; // 定时器周期(毫秒)

    public PathTopTitleAdapter topAdapter;
    public PathTopTitleAdapter bottomAdapter;

    /**
     * Each panel is inflated once and moved between the two containers, so the setters update the
     * same View whichever slot shows it.
     */
    public View mileageView;
    public View liftView;
    public View averageSpeedView;
    public View currentSpeedView;
    public View altitudeView;
    public View coordinateView;
    public View cameraView;

    /**
     * 构造函数
     */
    @JvmOverloads
    public PathTopTitleView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // titles and the defaults must be set before initView runs, because initAdapters builds
        // its lists from titles.
        super(context, attrs, defStyleAttr);

        // 初始化菜单项数据
        String[] menuItems = new String[]{
            context.getString(R.string.str_mileage),
            context.getString(R.string.str_lift),
            context.getString(R.string.str_average_speed),
            context.getString(R.string.str_current_speed),
            context.getString(R.string.str_altitude),
            context.getString(R.string.str_coordinate),
            context.getString(R.string.str_camera)
        };
        this.titles = CollectionsKt.listOf(menuItems);
        this.selectedTopIndex = 6; // 默认选中相机
        this.timerPeriod = 1000; // 1秒定时器

        initView();
    }

    /**
     * 构造函数重载
     */
    @JvmOverloads
    public PathTopTitleView(@NotNull Context context) {
        // Chains through the two-argument constructor to the three-argument one with defStyleAttr
        // 0, so every creation path runs the same setup.
        this(context, null);
    }

    /**
     * 构造函数重载
     */
    @JvmOverloads
    public PathTopTitleView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化视图
     */
    public void initView() {
        // 绑定布局
        binding = ViewPathTopTitleBinding.bind(
            LayoutInflater.from(getContext()).inflate(R.layout.view_path_top_title, this, true)
        );

        // 初始化子视图
        mileageView = LayoutInflater.from(getContext()).inflate(R.layout.layout_path_two_textview_menu_1, null, false);
        // Panels are inflated without a parent so that either FrameLayout can add them later; five
        // panels share one two-text layout, coordinates use another and the camera uses an icon
        // layout.
        liftView = LayoutInflater.from(getContext()).inflate(R.layout.layout_path_two_textview_menu_1, null, false);
        averageSpeedView = LayoutInflater.from(getContext()).inflate(R.layout.layout_path_two_textview_menu_1, null, false);
        currentSpeedView = LayoutInflater.from(getContext()).inflate(R.layout.layout_path_two_textview_menu_1, null, false);
        altitudeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_path_two_textview_menu_1, null, false);
        coordinateView = LayoutInflater.from(getContext()).inflate(R.layout.layout_path_two_textview_menu_2, null, false);
        cameraView = LayoutInflater.from(getContext()).inflate(R.layout.layout_path_title_icon_menu, null, false);

        // 设置初始值
        ((TextView) mileageView.findViewById(R.id.tv_text_1)).setText("里程");
        ((TextView) mileageView.findViewById(R.id.tv_text_2)).setText("0.0km");
        ((TextView) liftView.findViewById(R.id.tv_text_1)).setText("抬升");
        ((TextView) liftView.findViewById(R.id.tv_text_2)).setText("0m");
        ((TextView) averageSpeedView.findViewById(R.id.tv_text_1)).setText("平均速度");
        ((TextView) averageSpeedView.findViewById(R.id.tv_text_2)).setText("0.0km/h");
        ((TextView) currentSpeedView.findViewById(R.id.tv_text_1)).setText("目前速度");
        ((TextView) currentSpeedView.findViewById(R.id.tv_text_2)).setText("0.0km/h");
        ((TextView) altitudeView.findViewById(R.id.tv_text_1)).setText("海拔");
        ((TextView) altitudeView.findViewById(R.id.tv_text_2)).setText("0m");
        ((TextView) coordinateView.findViewById(R.id.tv_text_1)).setText("0.0°N");
        ((TextView) coordinateView.findViewById(R.id.tv_text_2)).setText("0.0°E");

        // 设置默认项目
        binding.flTitleItem2.addView(cameraView);
        // The starting slots match the default indices: camera (6) on top and mileage (0) below.
        binding.flTitleItem3.addView(mileageView);

        // 初始化适配器
        initAdapters();

        // 设置点击事件
        bindClickListeners();
    }

    /**
     * 初始化适配器
     */
    public void initAdapters() {
        // Two adapters with separate bean lists let each list keep its own selected flag.
        topAdapter = new PathTopTitleAdapter();
        bottomAdapter = new PathTopTitleAdapter();

        // 设置适配器
        binding.rv2.setAdapter(topAdapter);
        binding.rv2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rv3.setAdapter(bottomAdapter);
        binding.rv3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // 创建数据
        List<PathTopTitleBean> topData = new ArrayList<>();
        List<PathTopTitleBean> bottomData = new ArrayList<>();

        for (int i = 0; i < titles.size(); i++) {
            PathTopTitleBean bean = new PathTopTitleBean();
            bean.setContent(titles.get(i));
            topData.add(bean);
        }

        // A second set of beans is built so the lower list never shares objects, and their
        // selected flags, with the upper one.
        for (int i = 0; i < titles.size(); i++) {
            PathTopTitleBean bean = new PathTopTitleBean();
            bean.setContent(titles.get(i));
            bottomData.add(bean);
        }

        // 设置默认选中
        PathTopTitleBean defaultTopItem = CollectionsKt.getOrNull(topData, 6);
        // getOrNull returns null instead of throwing when titles has fewer than seven entries, and
        // then the default marking is skipped.
        if (defaultTopItem != null) {
            defaultTopItem.setSelected(true);
        }
        PathTopTitleBean defaultBottomItem = CollectionsKt.getOrNull(bottomData, 0);
        if (defaultBottomItem != null) {
            defaultBottomItem.setSelected(true);
        }

        topAdapter.setList(topData);
        bottomAdapter.setList(bottomData);

        // 设置点击事件
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every flag and then marks the tapped row, so only one row is highlighted.
            int size = topAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                topAdapter.getData().get(i).setSelected(false);
            }
            topAdapter.getData().get(position).setSelected(true);

            // 与底部选中项相同时交换两者
            if (position == selectedBottomIndex) {
                // If the tapped title already sits in the lower slot, the two slots swap. Example:
                // top 6 (camera), bottom 0 (mileage), tap 0 above; the lower list marks 6,
                // selectedBottomIndex becomes 6, the camera panel moves down and mileage goes on
                // top.
                int size2 = bottomAdapter.getData().size();
                for (int i = 0; i < size2; i++) {
                    bottomAdapter.getData().get(i).setSelected(false);
                }
                bottomAdapter.getData().get(selectedTopIndex).setSelected(true);
                bottomAdapter.notifyDataSetChanged();
                selectedBottomIndex = selectedTopIndex;
                // A View with a parent cannot be added to another container, so the upper slot is
                // emptied first. setMenuItem(1, ...) then clears the lower slot, which frees the
                // new top panel for setMenuItem(0, ...) below.
                binding.flTitleItem2.removeAllViews();
                // The title is read through topAdapter; both lists hold the same titles in the
                // same order, so the index gives the same text.
                String otherTitle = topAdapter.getData().get(selectedTopIndex).getContent();
                setMenuItem(1, otherTitle != null ? otherTitle : "");
            }

            String newtitle = topAdapter.getData().get(position).getContent();
            setMenuItem(0, newtitle != null ? newtitle : "");
            // This is assigned only after the swap branch, which still needs the previous value.
            selectedTopIndex = position;
            topAdapter.notifyDataSetChanged();
        });

        bottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            int size = bottomAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                bottomAdapter.getData().get(i).setSelected(false);
            }
            bottomAdapter.getData().get(position).setSelected(true);

            // 与顶部选中项相同时交换两者
            if (position == selectedTopIndex) {
                // Mirrors the top handler's swap: the upper list takes the previous lower index,
                // and the old lower panel moves to the upper slot.
                int size2 = topAdapter.getData().size();
                for (int i = 0; i < size2; i++) {
                    topAdapter.getData().get(i).setSelected(false);
                }
                topAdapter.getData().get(selectedBottomIndex).setSelected(true);
                topAdapter.notifyDataSetChanged();
                selectedTopIndex = selectedBottomIndex;
                // The lower slot is emptied first so its panel can leave it before setMenuItem(0,
                // ...) adds it above.
                binding.flTitleItem3.removeAllViews();
                String otherTitle = topAdapter.getData().get(selectedBottomIndex).getContent();
                setMenuItem(0, otherTitle != null ? otherTitle : "");
            }

            String newTitle = bottomAdapter.getData().get(position).getContent();
            setMenuItem(1, newTitle != null ? newTitle : "");
            // This is assigned last because the swap branch above reads the previous value.
            selectedBottomIndex = position;
            bottomAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 绑定点击事件
     */
    public void bindClickListeners() {
        // 录制按钮
        binding.rlRecord.setOnClickListener(v -> {
            // The button changes no state itself; both starting and stopping go through
            // menuListener, and nothing happens when no listener is set.
            if (recording) {
                stopRecord();
            } else {
                if (menuListener != null) {
                    menuListener.onStartRecord();
                }
            }
        });

        // 顶部项目长按
        binding.flTitleItem2.setOnLongClickListener(v -> {
            // Long-press toggles the list for any selected panel, including the camera, whose
            // plain click goes to the listener instead.
            showTopList(!topListVisible);
            return true;
        });

        // 底部项目长按
        binding.flTitleItem3.setOnLongClickListener(v -> {
            showBottomList(!bottomListVisible);
            return true;
        });

        // 顶部项目点击
        binding.flTitleItem2.setOnClickListener(v -> {
            // Index 6 (camera) calls the camera callback, 0 to 5 toggle the selection list, and
            // any other value does nothing.
            switch (selectedTopIndex) {
                case 0: // 里程
                case 1: // 抬升
                case 2: // 平均速度
                case 3: // 目前速度
                case 4: // 海拔
                case 5: // 坐标
                    showTopList(!topListVisible);
                    break;
                case 6: // 相机
                    if (menuListener != null) {
                        menuListener.onCameraSelected();
                    }
                    break;
            }
        });

        // 底部项目点击
        binding.flTitleItem3.setOnClickListener(v -> {
            switch (selectedBottomIndex) {
                case 0: // 里程
                case 1: // 抬升
                case 2: // 平均速度
                case 3: // 目前速度
                case 4: // 海拔
                case 5: // 坐标
                    showBottomList(!bottomListVisible);
                    break;
                case 6: // 相机
                    if (menuListener != null) {
                        menuListener.onCameraSelected();
                    }
                    break;
            }
        });
    }

    /**
     * 显示/隐藏顶部列表
     */
    public void showTopList(boolean visible) {
        // Showing one list hides the other and clears its flag; hiding affects only this list.
        if (visible) {
            binding.rv3.setVisibility(View.GONE);
            binding.rv2.setVisibility(View.VISIBLE);
            topListVisible = true;
            bottomListVisible = false;
        } else {
            binding.rv2.setVisibility(View.GONE);
            topListVisible = false;
        }
    }

    /**
     * 显示/隐藏底部列表
     */
    public void showBottomList(boolean visible) {
        if (visible) {
            binding.rv2.setVisibility(View.GONE);
            binding.rv3.setVisibility(View.VISIBLE);
            bottomListVisible = true;
            topListVisible = false;
        } else {
            binding.rv3.setVisibility(View.GONE);
            bottomListVisible = false;
        }
    }

    /**
     * 暂停/继续计时
     */
    public void setPaused(boolean paused) {
        // This only flips the flag that the timer task reads; the Timer itself keeps running.
        timerRunning = !paused;
    }

    /**
     * 开始录制
     */
    @CheckLogin
    public void startRecord() {
        // 重置视图
        resetViews();

        // 重置数据
        mileage = 0.0;
        // Distance and lift are zeroed, but recordTime and lastRecordTime are kept, so an earlier
        // count carries over unless stopRecording or resetRecording ran first.
        lift = 0.0;

        // 显示录制UI
        binding.llRecording.setVisibility(View.VISIBLE);
        timerRunning = true;
        recording = true;

        // 启动定时器
        if (timer == null) {
            // A Timer is created only when none exists, so repeated calls do not stack tasks; the
            // first tick comes one timerPeriod after scheduling.
            timer = new Timer();
            timer.schedule(new RecordTimerTask(this), timerPeriod, timerPeriod);
        }
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        // This only notifies the listener; the timer, flags and labels stay as they are until
        // stopRecording, resetRecording or stopTimer runs.
        if (menuListener != null) {
            menuListener.onStopRecord();
        }
    }

    /**
     * 设置菜单项
     * @param position 0:顶部项目, 1:底部项目
     * @param function 功能名称
     */
    public void setMenuItem(int position, @NotNull String function) {
        // Any position other than 0 selects the lower slot.
        FrameLayout container = (position == 0) ? binding.flTitleItem2 : binding.flTitleItem3;
        container.removeAllViews();

        // The name is matched against the literal Chinese names; a value matching none of them
        // leaves the container empty after the removeAllViews above.
        switch (function) {
            case "里程":
                container.addView(mileageView);
                break;
            case "抬升":
                container.addView(liftView);
                break;
            case "平均速度":
                container.addView(averageSpeedView);
                break;
            case "目前速度":
                container.addView(currentSpeedView);
                break;
            case "海拔":
                container.addView(altitudeView);
                break;
            case "坐标":
                container.addView(coordinateView);
                break;
            case "相机":
                container.addView(cameraView);
                break;
        }
    }

    /**
     * These getM and setM accessors read and write the raw fields and update no display.
     */
    public double getMLift() {
        return lift;
    }

    public void setMLift(double lift) {
        this.lift = lift;
    }

    public double getMMileage() {
        return mileage;
    }

    public void setMMileage(double mileage) {
        this.mileage = mileage;
    }

    /**
     * 设置录制时间
     */
    public void setRecordTime(int seconds) {
        this.recordTime = seconds;
    }

    /**
     * 获取录制时间
     */
    public int getRecordTime() {
        return this.recordTime;
    }

    /**
     * 设置里程
     */
    public void setMileage(double mileageValue) {
        // The value is added to the running total in metres, so callers pass increments rather
        // than totals.
        mileage += mileageValue;

        if (recordTime != 0) {
            // Average speed is km divided by hours; for example, 1500 m after 600 s gives 1.5 /
            // (600 / 3600) = 9.0 km/h. It is skipped while recordTime is 0, which avoids a
            // division by zero.
            setAverageSpeed((mileage / 1000.0) / (recordTime / 3600.0));
        }

        if (lastRecordTime != 0 && recordTime > lastRecordTime) {
            // Current speed uses only this increment over the seconds since the last call; for
            // example, 50 m over 10 s gives 0.05 / (10 / 3600) = 18.0 km/h. It is skipped on the
            // first sample and whenever recordTime has not advanced.
            setCurrentSpeed((mileageValue / 1000.0) / ((recordTime - lastRecordTime) / 3600.0));
        }

        TextView textView2 = mileageView.findViewById(R.id.tv_text_2);
        textView2.setText(String.format("%.1f", mileage / 1000.0) + "km");

        // This is stored after both computations so the next call measures its interval from this
        // one.
        lastRecordTime = recordTime;
    }

    /**
     * 设置抬升
     */
    public void setLift(double liftValue) {
        // Shows the value passed in; the lift field is left unchanged.
        TextView textView2 = liftView.findViewById(R.id.tv_text_2);
        textView2.setText(String.format("%.1f", liftValue) + "m");
    }

    /**
     * 设置目前速度
     */
    public void setCurrentSpeed(double speed) {
        TextView textView2 = currentSpeedView.findViewById(R.id.tv_text_2);
        textView2.setText(String.format("%.1f", speed) + "km/h");
    }

    /**
     * 设置平均速度
     */
    public void setAverageSpeed(double speed) {
        TextView textView2 = averageSpeedView.findViewById(R.id.tv_text_2);
        textView2.setText(String.format("%.1f", speed) + "km/h");
    }

    /**
     * 设置海拔
     */
    public void setAltitude(double altitude) {
        TextView textView2 = altitudeView.findViewById(R.id.tv_text_2);
        textView2.setText(String.format("%.1f", altitude) + "m");
    }

    /**
     * 设置坐标
     */
    public void setCoordinate(double latitude, double longitude) {
        // Zero counts as north or east, and the sign stays in the formatted number, so -33.0 shows
        // as -33.000000°S.
        String latDir = latitude >= 0 ? "N" : "S";
        String lonDir = longitude >= 0 ? "E" : "W";

        TextView textView1 = coordinateView.findViewById(R.id.tv_text_1);
        textView1.setText(String.format("%.6f", latitude) + "°" + latDir);

        TextView textView2 = coordinateView.findViewById(R.id.tv_text_2);
        textView2.setText(String.format("%.6f", longitude) + "°" + lonDir);
    }

    /**
     * 设置菜单监听器
     */
    public void setMenuListener(@NotNull MenuListener listener) {
        this.menuListener = listener;
    }

    /**
     * 开始定时器
     */
    public void startTimer(int seconds) {
        // Unlike startRecord, this resumes from the given seconds and leaves the panel values and
        // distance untouched.
        this.recordTime = seconds;

        // 显示录制UI
        binding.llRecording.setVisibility(View.VISIBLE);
        timerRunning = true;
        recording = true;

        // 启动定时器
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (timerRunning) {
                        recordTime++;
                        // post moves the label update onto the UI thread, because Timer tasks run
                        // on the Timer's own thread.
                        post(() -> {
                            binding.tvTotalTime.setText(DateFormatter.formatDuration(recordTime));
                            String time = binding.tvTotalTime.getText().toString();
                        });
                    }
                }
            }, timerPeriod, timerPeriod);
        }
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        // Also clears recording, but keeps the labels, recordTime and distance.
        recording = false;
        timerRunning = false;
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /**
     * 取消定时器
     */
    public void cancelTimer() {
        // Cancels without touching recording, timerRunning or recordTime.
        if (timer != null) {
            timer.cancel();
        }
        // Cleared so a later startRecord or startTimer schedules a new Timer.
        timer = null;
    }

    /**
     * 停止录制
     */
    public void stopRecording() {
        // 重置所有视图
        resetViews();

        // 通知监听器
        if (menuListener != null) {
            // Like resetRecording, recording and lastRecordTime are cleared below.
            menuListener.onStopRecord();
        }

        // 隐藏录制UI
        binding.llRecording.setVisibility(View.GONE);
        timerRunning = false;

        // 停止定时器
        if (timer != null) {
            timer.cancel();
        }
        timer = null;

        // 重置计时
        binding.tvTotalTime.setText("00:00:00");
        // Zeroing both times makes the next setMileage skip the current-speed branch until a
        // second sample arrives.
        recordTime = 0;
        lastRecordTime = 0;
        recording = false;
        mileage = 0.0;
        lift = 0.0;
    }

    /**
     * 重置录制状态
     */
    public void resetRecording() {
        // 重置所有视图
        resetViews();

        // 重置状态
        recording = false;

        // 隐藏录制UI
        binding.llRecording.setVisibility(View.GONE);
        // Performs the same teardown as stopRecording, except that menuListener is not notified.
        timerRunning = false;

        // 停止定时器
        if (timer != null) {
            timer.cancel();
        }
        timer = null;

        // 重置计时
        binding.tvTotalTime.setText("00:00:00");
        recordTime = 0;
        lastRecordTime = 0;
        mileage = 0.0;
        lift = 0.0;
    }

    /**
     * 重置所有视图数据
     */
    public void resetViews() {
        ((TextView) mileageView.findViewById(R.id.tv_text_2)).setText("0.0km");
        ((TextView) liftView.findViewById(R.id.tv_text_2)).setText("0m");
        ((TextView) averageSpeedView.findViewById(R.id.tv_text_2)).setText("0.0km/h");
        ((TextView) currentSpeedView.findViewById(R.id.tv_text_2)).setText("0.0km/h");
        ((TextView) altitudeView.findViewById(R.id.tv_text_2)).setText("0m");
    }

    /**
     * 菜单监听接口
     */
    public interface MenuListener {
        /**
         * 开始记录
         */
        void onStartRecord();

        /**
         * 停止记录
         */
        void onStopRecord();

        /**
         * 相机被选中
         */
        void onCameraSelected();
    }
}
