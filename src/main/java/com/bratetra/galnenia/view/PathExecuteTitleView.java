/*
 * A title bar for running a path that shows two metric slots, a record button and an elapsed-time
 * label, and drives the start and stop of recording. Each slot shows one of seven inflated views
 * picked from its own vertical list; indices 0 to 6 follow the titles built in the constructor,
 * and picking in one list the entry the other slot shows swaps them. Tapping the record button
 * while not started goes through a login check, then a permission request whose PermissionCallback
 * sets the recording flags and starts a Timer running ElapsedTimeTask, which bumps recordTime each
 * second. setMileage and the other setters write the metric views, and the stop methods cancel the
 * Timer and reset the counters.
 */
package com.bratetra.galnenia.view;

import com.blankj.utilcode.util.ActivityUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.login.CheckLogin;
import com.bratetra.galnenia.adapter.path.PathTopTitleAdapter;
import com.bratetra.galnenia.bean.path.PathTopTitleBean;
import com.bratetra.galnenia.databinding.ViewPathExecuteTitleBinding;

import app.util.PermissionHelper;

import app.common.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import kotlin.jvm.JvmOverloads;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.login.CheckLoginAspect;
import app.login.OneKeyLoginHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathExecuteTitleView extends ConstraintLayout {
   /**
    * Display titles in slot order; an entry's index here is the value kept in selectedIndex2 and
    * selectedIndex3, with 6 being the camera entry.
    */
   public @NotNull List<String> titles;
   public @Nullable TitleMenuListener menuListener;
   public ViewPathExecuteTitleBinding viewBinding;
   /**
    * Index of the entry shown in the first frame (flTitleItem2, list rv2); it starts at 6 to match
    * the camera view that initView puts there.
    */
   public int selectedIndex2;
   /**
    * Index of the entry shown in the second frame (flTitleItem3, list rv3); its default 0 matches
    * the mileage view that initView puts there.
    */
   public int selectedIndex3;
   /**
    * Mirror the visibility of rv2 and rv3; showList2 and showList3 keep at most one of them true.
    */
   public boolean list2Visible;
   public boolean list3Visible;
   public PathTopTitleAdapter adapter2;
   public PathTopTitleAdapter adapter3;
   /**
    * recording gates the count in ElapsedTimeTask and can be cleared by a pause without stopping
    * the Timer; recordStarted decides between stop and start when the record button is tapped.
    */
   public boolean recording;
   public boolean recordStarted;
   /**
    * Null when no Timer runs; the code that creates one checks for null first so only one
    * ElapsedTimeTask ticks at a time, and every cancel sets it back to null because a cancelled
    * Timer can't schedule again.
    */
   public @Nullable Timer recordTimer;
   /**
    * Meters covered so far, summed by setMileage from its increments.
    */
   public double mMileage;
   /**
    * Elapsed recorded seconds, one per Timer tick while recording; lastRecordTime holds its value
    * at the previous setMileage call, for current speed.
    */
   public int recordTime;
   public int lastRecordTime;
   /**
    * Set through setMLift and zeroed by the reset paths; setLift shows its argument and doesn't
    * touch this field.
    */
   public double mLift;
   /**
    * Metric views inflated once with no parent; addItemToFrame moves them between the two frames,
    * and a view sits in at most one frame at a time.
    */
   public View viewMileage;
   public View viewLift;
   public View viewAverageSpeed;
   public View viewCurrentSpeed;
   public View viewAltitude;
   public View viewCoordinate;
   public View viewCamera;
   /**
    * Timer delay and period in milliseconds; 1000 makes each tick of ElapsedTimeTask one second.
    */
   public long timerPeriod;
   /**
    * Join point descriptor that startRecord passes to the login check; the static initializer
    * fills it before any instance can call startRecord.
    */
   public static JoinPoint.StaticPart startRecordStaticPart;

   /**
    * Record button handler: when recordStarted is true it only reports onStop to the listener,
    * leaving this view's state unchanged; otherwise it starts the login and permission path.
    */
   public static final void onRecordClick(PathExecuteTitleView titleView, View vi) {
      if (titleView.recordStarted) {
         titleView.notifyStopRecord();
      } else {
         titleView.startRecord();
      }
   }

   /**
    * Toggles the first slot's list and hides the second; returning true consumes the long press so
    * the click handler doesn't also run.
    */
   public static final boolean onFlTitleItem2LongClick(PathExecuteTitleView titleView, View it) {
      titleView.showList2(!titleView.list2Visible);
      return true;
   }

   public static final boolean onFlTitleItem3LongClick(PathExecuteTitleView titleView, View it) {
      titleView.showList3(!titleView.list3Visible);
      return true;
   }

   /**
    * showList2(false) clears list2Visible, so for indices 0 to 5 the toggle that follows always
    * opens the list; index 6, the camera entry, reports a camera tap to the listener instead and
    * leaves the list closed.
    */
   public static final void onFlTitleItem2Click(PathExecuteTitleView titleView, View view) {
      titleView.showList2(false);
      switch (titleView.selectedIndex2) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
            titleView.showList2(!titleView.list2Visible);
            break;
         case 6:
            TitleMenuListener listener = titleView.menuListener;
            if (listener != null) {
               listener.onCameraClick();
            }
            break;
         default:
            break;
      }
   }

   /**
    * Same as the first slot's click handler, for rv3 and selectedIndex3.
    */
   public static final void onFlTitleItem3Click(PathExecuteTitleView titleView, View view) {
      titleView.showList3(false);
      switch (titleView.selectedIndex3) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
            titleView.showList3(!titleView.list3Visible);
            break;
         case 6:
            TitleMenuListener listener = titleView.menuListener;
            if (listener != null) {
               listener.onCameraClick();
            }
            break;
         default:
            break;
      }
   }

   /**
    * Moves the selected flag in adapter2 to the tapped row, fills the first frame with that
    * entry's view and stores the index. Example: slot one shows 6 (camera) and slot two shows 0
    * (mileage); tapping row 0 in list one moves camera into slot two and mileage into slot one,
    * and marks row 6 in list two.
    */
   public static final void onAdapter2ItemClick(PathExecuteTitleView titleView, BaseQuickAdapter adapter, View view, int position) {
      for (Iterator iterator = titleView.adapter2.getData().iterator(); iterator.hasNext(); ) {
         Object element = iterator.next();
         ((PathTopTitleBean) element).setSelected(false);
      }

      ((PathTopTitleBean) titleView.adapter2.getData().get(position)).setSelected(true);
      // Picking the entry shown in the other slot swaps the two slots
      if (position == titleView.selectedIndex3) {
         for (Iterator iterator = titleView.adapter3.getData().iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            ((PathTopTitleBean) element).setSelected(false);
         }

         ((PathTopTitleBean) titleView.adapter3.getData().get(titleView.selectedIndex2)).setSelected(true);
         titleView.adapter3.notifyDataSetChanged();
         titleView.selectedIndex3 = titleView.selectedIndex2;
         // The first frame must give up its view before the second frame takes it, because an
         // Android View that has a parent can't be added to another one.
         titleView.viewBinding.flTitleItem2.removeAllViews();
         String content = ((PathTopTitleBean) titleView.adapter2.getData().get(titleView.selectedIndex2)).getContent();
         titleView.addItemToFrame(1, content == null ? "" : content);
      }

      String content = ((PathTopTitleBean) titleView.adapter2.getData().get(position)).getContent();
      // In the swap case the view added here was just removed from the second frame by the call
      // above, so it has no parent.
      titleView.addItemToFrame(0, content == null ? "" : content);
      titleView.selectedIndex2 = position;
      titleView.adapter2.notifyDataSetChanged();
   }

   /**
    * Mirror of onAdapter2ItemClick for the second slot; in the swap case the first frame takes the
    * entry the second slot showed. Both adapters hold the same titles in the same order, so
    * content read from adapter2 at selectedIndex3 names that entry.
    */
   public static final void onAdapter3ItemClick(PathExecuteTitleView titleView, BaseQuickAdapter adapter, View view, int position) {
      for (Iterator iterator = titleView.adapter3.getData().iterator(); iterator.hasNext(); ) {
         Object element = iterator.next();
         ((PathTopTitleBean) element).setSelected(false);
      }

      ((PathTopTitleBean) titleView.adapter3.getData().get(position)).setSelected(true);
      // Picking the entry shown in the other slot swaps the two slots
      if (position == titleView.selectedIndex2) {
         for (Iterator iterator = titleView.adapter2.getData().iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            ((PathTopTitleBean) element).setSelected(false);
         }

         ((PathTopTitleBean) titleView.adapter2.getData().get(titleView.selectedIndex3)).setSelected(true);
         titleView.adapter2.notifyDataSetChanged();
         titleView.selectedIndex2 = titleView.selectedIndex3;
         // Frees the second frame's view so addItemToFrame can place it in the first frame.
         titleView.viewBinding.flTitleItem3.removeAllViews();
         String content = ((PathTopTitleBean) titleView.adapter2.getData().get(titleView.selectedIndex3)).getContent();
         titleView.addItemToFrame(0, content == null ? "" : content);
      }

      String content = ((PathTopTitleBean) titleView.adapter3.getData().get(position)).getContent();
      titleView.addItemToFrame(1, content == null ? "" : content);
      titleView.selectedIndex3 = position;
      titleView.adapter3.notifyDataSetChanged();
   }

   @JvmOverloads
   public PathExecuteTitleView(@NotNull Context context) {
      this(context, null, 0);
   }

   @JvmOverloads
   public PathExecuteTitleView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   @JvmOverloads
   public PathExecuteTitleView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // This order fixes the meaning of every slot index: 0 mileage, 1 lift, 2 average speed, 3
      // current speed, 4 altitude, 5 coordinate, 6 camera.
      String[] titleArray = new String[7];
      titleArray[0] = context.getString(R.string.str_mileage);
      titleArray[1] = context.getString(R.string.str_lift);
      titleArray[2] = context.getString(R.string.str_average_speed);
      titleArray[3] = context.getString(R.string.str_current_speed);
      titleArray[4] = context.getString(R.string.str_altitude);
      titleArray[5] = context.getString(R.string.str_coordinate);
      titleArray[6] = context.getString(R.string.str_camera);
      this.titles = Arrays.asList(titleArray);
      this.selectedIndex2 = 6;
      this.timerPeriod = 1000L;
      // initView reads titles through setupLists, so it must run after the list is built.
      this.initView();
   }

   public final void initView() {
      // Inflates the layout attached to this view and binds it; the metric views below are
      // inflated with no parent so they can be added to either frame.
      this.viewBinding = ViewPathExecuteTitleBinding.bind(LayoutInflater.from(this.getContext()).inflate(R.layout.view_path_execute_title, this, true));
      this.viewMileage = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_path_two_textview_menu_1, null, false);
      this.viewLift = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_path_two_textview_menu_1, null, false);
      this.viewAverageSpeed = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_path_two_textview_menu_1, null, false);
      this.viewCurrentSpeed = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_path_two_textview_menu_1, null, false);
      this.viewAltitude = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_path_two_textview_menu_1, null, false);
      // The coordinate view's two text lines hold latitude and longitude, written by
      // setCoordinate, rather than a label and a value.
      this.viewCoordinate = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_path_two_textview_menu_2, null, false);
      this.viewCamera = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_path_title_icon_menu, null, false);

      ((TextView) this.viewMileage.findViewById(R.id.tv_text_1)).setText("里程");
      ((TextView) this.viewMileage.findViewById(R.id.tv_text_2)).setText("0.0km");
      ((TextView) this.viewLift.findViewById(R.id.tv_text_1)).setText("抬升");
      ((TextView) this.viewLift.findViewById(R.id.tv_text_2)).setText("0m");
      ((TextView) this.viewAverageSpeed.findViewById(R.id.tv_text_1)).setText("平均速度");
      ((TextView) this.viewAverageSpeed.findViewById(R.id.tv_text_2)).setText("0.0km/h");
      ((TextView) this.viewCurrentSpeed.findViewById(R.id.tv_text_1)).setText("目前速度");
      ((TextView) this.viewCurrentSpeed.findViewById(R.id.tv_text_2)).setText("0.0km/h");
      ((TextView) this.viewAltitude.findViewById(R.id.tv_text_1)).setText("海拔");
      ((TextView) this.viewAltitude.findViewById(R.id.tv_text_2)).setText("0m");
      ((TextView) this.viewCoordinate.findViewById(R.id.tv_text_1)).setText("0.0°N");
      ((TextView) this.viewCoordinate.findViewById(R.id.tv_text_2)).setText("0.0°E");

      // The start state matches selectedIndex2 = 6 and selectedIndex3 = 0: camera in the first
      // frame, mileage in the second.
      FrameLayout frame = this.viewBinding.flTitleItem2;
      frame.addView(this.viewCamera);
      frame = this.viewBinding.flTitleItem3;
      frame.addView(this.viewMileage);
      // Lists and listeners come after the binding exists, since both reach into viewBinding.
      this.setupLists();
      this.setupClickListeners();
   }

   /**
    * Fills both lists with separate bean objects so each list keeps its own selected flags;
    * orientation 1 is LinearLayoutManager's vertical.
    */
   public final void setupLists() {
      this.adapter2 = new PathTopTitleAdapter();
      this.adapter3 = new PathTopTitleAdapter();
      this.viewBinding.rv2.setAdapter(this.adapter2);
      this.viewBinding.rv2.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
      this.viewBinding.rv3.setAdapter(this.adapter3);
      this.viewBinding.rv3.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
      ArrayList<PathTopTitleBean> data2 = new ArrayList<>();
      ArrayList<PathTopTitleBean> data3 = new ArrayList<>();

      for (String item : this.titles) {
         PathTopTitleBean bean = new PathTopTitleBean();
         bean.setContent(item);
         data2.add(bean);
      }

      for (String item : this.titles) {
         PathTopTitleBean bean = new PathTopTitleBean();
         bean.setContent(item);
         data3.add(bean);
      }

      // First slot starts on the camera entry, second slot on the mileage entry
      PathTopTitleBean selected = data2.size() > 6 ? data2.get(6) : null;
      // The size checks only guard the index; with the seven titles both start marks are set.
      if (selected != null) {
         selected.setSelected(true);
      }

      selected = data3.isEmpty() ? null : data3.get(0);
      if (selected != null) {
         selected.setSelected(true);
      }

      this.adapter2.setList(data2);
      this.adapter3.setList(data3);
      // The item handlers receive this view so they can update both adapters and both frames
      // together.
      this.adapter2.setOnItemClickListener((adapter, view, position) -> onAdapter2ItemClick(this, adapter, view, position));
      this.adapter3.setOnItemClickListener((adapter, view, position) -> onAdapter3ItemClick(this, adapter, view, position));
   }

   public final void setupClickListeners() {
      this.viewBinding.rlRecord.setOnClickListener(view -> onRecordClick(this, view));
      this.viewBinding.flTitleItem2.setOnLongClickListener(view -> onFlTitleItem2LongClick(this, view));
      this.viewBinding.flTitleItem3.setOnLongClickListener(view -> onFlTitleItem3LongClick(this, view));
      this.viewBinding.flTitleItem2.setOnClickListener(view -> onFlTitleItem2Click(this, view));
      this.viewBinding.flTitleItem3.setOnClickListener(view -> onFlTitleItem3Click(this, view));
   }

   /**
    * The static accessors below are how ElapsedTimeTask and PermissionCallback read and set this
    * view's recording state.
    */
   public static final ViewPathExecuteTitleBinding getBinding(PathExecuteTitleView titleView) {
      return titleView.viewBinding;
   }

   public static final TitleMenuListener getMenuListener(PathExecuteTitleView titleView) {
      return titleView.menuListener;
   }

   public static final void setRecordStarted(PathExecuteTitleView titleView, boolean recordStarted) {
      titleView.recordStarted = recordStarted;
   }

   public static final boolean isRecording(PathExecuteTitleView titleView) {
      return titleView.recording;
   }

   public static final void setRecording(PathExecuteTitleView titleView, boolean recording) {
      titleView.recording = recording;
   }

   public static final long getTimerPeriod(PathExecuteTitleView titleView) {
      return titleView.timerPeriod;
   }

   public static final Timer getTimer(PathExecuteTitleView titleView) {
      return titleView.recordTimer;
   }

   public static final void setTimer(PathExecuteTitleView titleView, Timer timer) {
      titleView.recordTimer = timer;
   }

   public static final void callResetDisplay(PathExecuteTitleView titleView) {
      titleView.resetDisplay();
   }

   public final double getMLift() {
      return this.mLift;
   }

   public final void setMLift(double mLift) {
      this.mLift = mLift;
   }

   public final double getMMileage() {
      return this.mMileage;
   }

   public final void setMMileage(double mMileage) {
      this.mMileage = mMileage;
   }

   public final int getRecordTime() {
      return this.recordTime;
   }

   public final void setRecordTime(int recordTime) {
      this.recordTime = recordTime;
   }

   /**
    * Only one listener is kept; a new call replaces the old one.
    */
   public final void setMenuListener(@NotNull TitleMenuListener listener) {
      this.menuListener = listener;
   }

   /**
    * Only reports the request; the flags, the Timer and the display stay as they are until one of
    * the stop methods runs.
    */
   public final void notifyStopRecord() {
      TitleMenuListener listener = this.menuListener;
      if (listener != null) {
         listener.onStop();
      }
   }

   @CheckLogin
   public final void startRecord() {
      // Builds the join point for this call and hands it to startRecordWithLoginCheck, which
      // either opens login or asks for permissions; recording itself starts in
      // PermissionCallback.onGranted.
      JoinPoint joinPoint = Factory.makeJP(startRecordStaticPart, this, this);
      startRecordWithLoginCheck(this, joinPoint, CheckLoginAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   /**
    * Opening one list closes the other, so at most one of rv2 and rv3 is visible; closing leaves
    * the other list untouched.
    */
   public final void showList2(boolean visible) {
      if (visible) {
         this.viewBinding.rv3.setVisibility(View.GONE);
         this.viewBinding.rv2.setVisibility(View.VISIBLE);
         this.list2Visible = true;
         this.list3Visible = false;
      } else {
         this.viewBinding.rv2.setVisibility(View.GONE);
         this.list2Visible = false;
      }
   }

   public final void showList3(boolean visible) {
      if (visible) {
         this.viewBinding.rv2.setVisibility(View.GONE);
         this.viewBinding.rv3.setVisibility(View.VISIBLE);
         this.list3Visible = true;
         this.list2Visible = false;
      } else {
         this.viewBinding.rv3.setVisibility(View.GONE);
         this.list3Visible = false;
      }
   }

   /**
    * Only flips recording: the Timer keeps ticking, but ElapsedTimeTask stops counting until this
    * is called with false.
    */
   public final void setRecordingPaused(boolean paused) {
      this.recording = !paused;
   }

   /**
    * Stops counting and the Timer but keeps recordTime, the counters and the display as they are.
    */
   public final void stopTimer() {
      this.recordStarted = false;
      this.recording = false;
      Timer timer = this.recordTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.recordTimer = null;
   }

   /**
    * Full reset without notifying the listener: display, flags, Timer, time label and every
    * counter, lastRecordTime included.
    */
   public final void stopRecording() {
      this.resetDisplay();
      this.recordStarted = false;
      this.viewBinding.llRecording.setVisibility(View.GONE);
      this.recording = false;
      Timer timer = this.recordTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.recordTimer = null;
      this.viewBinding.tvTotalTime.setText("00:00:00");
      this.recordTime = 0;
      this.lastRecordTime = 0;
      this.mMileage = 0.0;
      this.mLift = 0.0;
   }

   /**
    * Like stopRecording, but it also calls the listener's onStop; recordStarted and lastRecordTime
    * are left unchanged.
    */
   public final void endRecording() {
      this.resetDisplay();
      TitleMenuListener listener = this.menuListener;
      if (listener != null) {
         listener.onStop();
      }

      this.viewBinding.llRecording.setVisibility(View.GONE);
      this.recording = false;
      Timer timer = this.recordTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.recordTimer = null;
      this.viewBinding.tvTotalTime.setText("00:00:00");
      this.recordTime = 0;
      this.mMileage = 0.0;
      this.mLift = 0.0;
   }

   /**
    * Continues from a given second count, e.g. 125 makes the first tick 126; the display and the
    * distance counters are not reset.
    */
   public final void resumeRecording(int recordTime) {
      this.recordTime = recordTime;
      this.viewBinding.llRecording.setVisibility(View.VISIBLE);
      this.recording = true;
      this.recordStarted = true;
      // The null check keeps a running Timer from getting a second task, which would count two
      // seconds per second.
      if (this.recordTimer == null) {
         Timer timer = this.recordTimer = new Timer();
         long period = this.timerPeriod;
         timer.schedule(new ElapsedTimeTask(this), period, period);
      }
   }

   /**
    * listIdx 0 means the first frame and any other value the second; text that matches no case
    * leaves the frame empty, since it is cleared first.
    */
   public final void addItemToFrame(int listIdx, @NotNull String text) {
      FrameLayout frame;
      if (listIdx == 0) {
         frame = this.viewBinding.flTitleItem2;
      } else {
         frame = this.viewBinding.flTitleItem3;
      }

      // Clearing first also frees the frame's old view so it can later go into the other frame.
      frame.removeAllViews();
      switch (text) {
         case "坐标":
            frame.addView(this.viewCoordinate);
            break;
         case "抬升":
            frame.addView(this.viewLift);
            break;
         case "海拔":
            frame.addView(this.viewAltitude);
            break;
         case "相机":
            frame.addView(this.viewCamera);
            break;
         case "里程":
            frame.addView(this.viewMileage);
            break;
         case "平均速度":
            frame.addView(this.viewAverageSpeed);
            break;
         case "目前速度":
            frame.addView(this.viewCurrentSpeed);
            break;
         default:
            break;
      }
   }

   /**
    * mileage is an increment in meters and is added to mMileage. Average speed needs recordTime
    * non-zero. Current speed is skipped while lastRecordTime is 0 or no second has passed since
    * it.
    */
   public final void setMileage(double mileage) {
      // Example for the average: recordTime 3600 and a total of 5000 m give 5 km / 1 h = 5.0 km/h.
      double total = this.mMileage += mileage;
      // Speeds in km/h from meters and seconds
      if (this.recordTime != 0) {
         this.setAverageSpeed(total / 1000.0 / (this.recordTime / 3600.0));
      }

      // Current speed uses only this call's increment over the seconds since the previous call: 10
      // m with recordTime 12 and lastRecordTime 10 gives 0.01 km / (2 / 3600) h = 18.0 km/h.
      if (this.lastRecordTime != 0 && this.recordTime > this.lastRecordTime) {
         this.setCurrentSpeed(mileage / 1000.0 / ((this.recordTime - this.lastRecordTime) / 3600.0));
      }

      ((TextView) this.viewMileage.findViewById(R.id.tv_text_2)).setText(String.format("%.1f", this.mMileage / 1000.0) + "km");
      // Stored after both speeds so the next call measures from this one.
      this.lastRecordTime = this.recordTime;
   }

   /**
    * Shows the given value with one decimal; mLift is neither read nor written here.
    */
   public final void setLift(double lift) {
      ((TextView) this.viewLift.findViewById(R.id.tv_text_2)).setText(String.format("%.1f", lift) + "m");
   }

   public final void setAverageSpeed(double speed) {
      ((TextView) this.viewAverageSpeed.findViewById(R.id.tv_text_2)).setText(String.format("%.1f", speed) + "km/h");
   }

   public final void setCurrentSpeed(double speed) {
      ((TextView) this.viewCurrentSpeed.findViewById(R.id.tv_text_2)).setText(String.format("%.1f", speed) + "km/h");
   }

   public final void setAltitude(double altitude) {
      ((TextView) this.viewAltitude.findViewById(R.id.tv_text_2)).setText(String.format("%.1f", altitude) + "m");
   }

   /**
    * The sign stays in the number, so -33.5 shows as -33.500000°S; 0.0 counts as N or E.
    */
   public final void setCoordinate(double lat, double lng) {
      String latDir = lat >= 0.0 ? "N" : "S";
      String lngDir = lng >= 0.0 ? "E" : "W";
      ((TextView) this.viewCoordinate.findViewById(R.id.tv_text_1)).setText(String.format("%.6f", lat) + "°" + latDir);
      ((TextView) this.viewCoordinate.findViewById(R.id.tv_text_2)).setText(String.format("%.6f", lng) + "°" + lngDir);
   }

   /**
    * recordTimer is cleared after this. resumeRecording and onGranted create a new Timer only when
    * it is null.
    */
   public final void cancelTimer() {
      // Leaves the flags, the counters and the display untouched.
      Timer timer = this.recordTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.recordTimer = null;
   }

   /**
    * Resets only the value lines; the labels and the coordinate view keep what they show.
    */
   public final void resetDisplay() {
      ((TextView) this.viewMileage.findViewById(R.id.tv_text_2)).setText("0.0km");
      ((TextView) this.viewLift.findViewById(R.id.tv_text_2)).setText("0m");
      ((TextView) this.viewAverageSpeed.findViewById(R.id.tv_text_2)).setText("0.0km/h");
      ((TextView) this.viewCurrentSpeed.findViewById(R.id.tv_text_2)).setText("0.0km/h");
      ((TextView) this.viewAltitude.findViewById(R.id.tv_text_2)).setText("0m");
   }

   /**
    * Asks PermissionHelper for permissions with a callback bound to this view; what follows a
    * grant or a denial lives in PermissionCallback.
    */
   public static final void requestRecordPermission(PathExecuteTitleView titleView, JoinPoint joinPoint) {
      PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
      Context context = titleView.getContext();
      permissionHelper.requestPermissions(context, new PermissionCallback(titleView));
   }

   // Login check woven around startRecord; without a token the login page is opened instead
   public static final void startRecordWithLoginCheck(PathExecuteTitleView titleView, JoinPoint joinPoint, CheckLoginAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      // A null or empty token counts as logged out, since TextUtils.isEmpty is true for both.
      String token = UserSession.INSTANCE.getToken();
      proceedingJoinPoint.getSignature().toString();
      if (TextUtils.isEmpty(token)) {
         // If ActivityUtils.getTopActivity() is already a GenLoginAuthActivity, only a toast is shown, so a second login
         // page is not opened.
         if (ActivityUtils.getTopActivity() instanceof GenLoginAuthActivity) {
            ToastUtils.showShort("请先登录");
         } else {
            // Recording isn't started on this path.
            OneKeyLoginHelper.startOneKeyLogin(ActivityUtils.getTopActivity(), false);
         }
      } else {
         // With a token, recording waits for the permission result.
         requestRecordPermission(titleView, proceedingJoinPoint);
      }
   }

   /**
    * Fills startRecordStaticPart; the static block below runs this at class load, before
    * startRecord can use it.
    */
   public static void initJoinPoints() {
      Factory factory = new Factory("PathExecuteTitleView.kt", PathExecuteTitleView.class);
      startRecordStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "startRecord", "com.bratetra.galnenia.view.PathExecuteTitleView", "", "", "", "void"), 335);
   }

   static {
      initJoinPoints();
   }

   /**
    * Host callbacks: onStart after permission is granted and recording begins, onCameraClick from
    * a tap on a slot showing the camera entry, onStop from the record button or endRecording.
    */
   public interface TitleMenuListener {
      void onStart();

      void onCameraClick();

      void onStop();
   }
}
