/*
 * Builds a map-screen overlay by inflating one layout into this ConstraintLayout, keeping its
 * child views in public fields, and sending their taps to a single MainListener. Every constructor
 * runs initView, which looks up each child and then wires its click listener, so a child that is
 * not found stays null and gets no listener. Host code changes the screen through setPageVisible,
 * setToolMenuVisible, updateWeather and the 2D/3D show and hide methods. Other threads can post
 * icon changes through the main-thread handler. The earth3dMode and earth3dShown flags are shared
 * state: the show methods set them, setPageVisible reads earth3dShown, and the 3D icon click
 * reports earth3dMode.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ogaclejapan.arclayout.ArcLayout;
import com.bratetra.arcgisearth.arcgis.widget.Compass;
import com.bratetra.galnenia.R;

import java.util.Objects;

import app.util.ContextServiceKt;
import app.util.MipmapResolver;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EarthMainView extends ConstraintLayout {
    /**
     * Callbacks for the tappable controls. Each static handler below calls one of them, and only
     * when a listener has been set. onEarth3dToggle receives the value earth3dMode holds at tap
     * time, not the opposite value, so the receiver decides which mode to switch to.
     */
    public static interface MainListener {
        void onSearch();
        void onTools();
        void onLocate();
        void onWeather();
        void onSpaceflight();
        void onGalneNia();
        void onExplore();
        void onBack();
        void onPin();
        void onHeight();
        void onDynamics();
        void onArea();
        void onDistance();
        void onLayer();
        void onEarth3dToggle(boolean selected);
    }

    /**
     * Child view references, filled by initView from R.layout.view_earth_main. Any of them is null
     * if no inflater was available or the id was not found, so every use below checks for null
     * first.
     */
    @Nullable
    public ConstraintLayout searchLayout;
    @Nullable
    public ImageView toolsView;
    @Nullable
    public ImageView earth3dView;
    @Nullable
    public ImageView locationView;
    @Nullable
    public ImageView weatherView;
    @Nullable
    public ImageView tipView;
    @Nullable
    public ImageView gifView;
    @Nullable
    public TextView temperatureView;
    @Nullable
    public Compass compass;
    @Nullable
    public LinearLayout titleView;
    @Nullable
    public LinearLayout weatherLayout;
    @Nullable
    public LinearLayout middleLayout;
    @Nullable
    public CustomEarthSceneView spaceflightView;
    @Nullable
    public CustomEarthSceneView galneNiaView;
    @Nullable
    public CustomEarthSceneView exploreView;
    @Nullable
    public ImageView layerView;
    @Nullable
    public ImageView backView;
    @Nullable
    public ImageView toolMenuView;
    @Nullable
    public ImageView toolMenuCloseView;
    @Nullable
    public ArcLayout toolMenuLayout;
    @Nullable
    public CustomImageAboveTextBottomView pinView;
    @Nullable
    public CustomImageAboveTextBottomView heightView;
    @Nullable
    public CustomImageAboveTextBottomView dynamicsView;
    @Nullable
    public CustomImageAboveTextBottomView areaView;
    @Nullable
    public CustomImageAboveTextBottomView distanceView;

    /**
     * Receives the click callbacks. While it is null, taps only run their local visibility
     * changes; for example, the tools button still opens the tool menu.
     */
    @Nullable
    public MainListener mainListener;
    /**
     * Mode last set by showEarth2d or showEarth3d, and true before either is called.
     * handleEarth3dClick passes it to the listener. Messages to the handler swap the icon but
     * leave this flag unchanged.
     */
    public boolean earth3dMode = true;
    /**
     * Whether the 3D/2D icon should be on screen. The show methods set it, hideEarth3dView clears
     * it, and setPageVisible reads it when it restores the "screen" page.
     */
    public boolean earth3dShown;
    public boolean reservedFlag;
    public int reservedInt;

    // Swaps the 3D/2D icon and the tip when a matching message arrives on the main thread
    @NotNull
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        // Only two exact string values in msg.obj have any effect; Objects.equals makes a null obj
        // or any other obj do nothing. Both branches hide the gif. The first branch sets
        // icon_earth_three and shows the tip; the second sets icon_earth_two and hides the tip.
        // Neither branch touches earth3dMode or earth3dShown.
        @Override
        public void handleMessage(@NotNull Message msg) {
            StringBuilder sb = new StringBuilder();
            sb.append("obj = ");
            sb.append(msg.obj);

            if (Objects.equals(msg.obj, "展示3d图标")) {
                // Views are read through the static accessors because this code runs inside the
                // anonymous Handler subclass. Each result can be null if inflation found no such
                // view.
                ImageView gif = EarthMainView.getGifView(EarthMainView.this);
                if (gif != null) {
                    gif.setVisibility(View.GONE);
                }
                ImageView iv3d = EarthMainView.getEarth3dView(EarthMainView.this);
                if (iv3d != null) {
                    iv3d.setImageResource(R.mipmap.icon_earth_three);
                }
                ImageView tip = EarthMainView.getTipView(EarthMainView.this);
                if (tip != null) {
                    tip.setVisibility(View.VISIBLE);
                }
            } else if (Objects.equals(msg.obj, "展示2d图标")) {
                ImageView gif = EarthMainView.getGifView(EarthMainView.this);
                if (gif != null) {
                    gif.setVisibility(View.GONE);
                }
                ImageView iv3d = EarthMainView.getEarth3dView(EarthMainView.this);
                if (iv3d != null) {
                    iv3d.setImageResource(R.mipmap.icon_earth_two);
                }
                ImageView tip = EarthMainView.getTipView(EarthMainView.this);
                if (tip != null) {
                    tip.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * For views created in code. It passes no attributes and style 0 on to the three-argument
     * constructor, so initView runs once through that path.
     */
    public EarthMainView(@NotNull Context context) {
        this(context, null, 0);
    }

    public EarthMainView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path ends here, so inflation and click binding happen once per instance,
     * right after the ConstraintLayout itself is set up.
     */
    @JvmOverloads
    public EarthMainView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // If this helper returns null, rootView stays null, every field below is assigned null,
        // and bindClickListeners then binds nothing.
        LayoutInflater service = ContextServiceKt.getLayoutInflater(getContext());
        View rootView = null;
        if (service != null) {
            // Passing this with attachToRoot set to true adds the layout's views as children of
            // this view and returns this view. The findViewById calls below therefore search this
            // view's own hierarchy.
            rootView = service.inflate(R.layout.view_earth_main, this, true);
        }

        searchLayout = rootView != null ? rootView.findViewById(R.id.cl_search) : null;
        toolsView = rootView != null ? rootView.findViewById(R.id.iv_tools) : null;
        earth3dView = rootView != null ? rootView.findViewById(R.id.iv_3d) : null;
        weatherView = rootView != null ? rootView.findViewById(R.id.iv_weather) : null;
        temperatureView = rootView != null ? rootView.findViewById(R.id.tv_temperature) : null;
        titleView = rootView != null ? rootView.findViewById(R.id.ll_top) : null;
        weatherLayout = rootView != null ? rootView.findViewById(R.id.ll_weather) : null;
        middleLayout = rootView != null ? rootView.findViewById(R.id.ll_middle) : null;
        locationView = rootView != null ? rootView.findViewById(R.id.iv_location) : null;
        tipView = rootView != null ? rootView.findViewById(R.id.iv_tip) : null;
        gifView = rootView != null ? rootView.findViewById(R.id.iv_gif) : null;
        compass = rootView != null ? rootView.findViewById(R.id.compass) : null;
        spaceflightView = rootView != null ? rootView.findViewById(R.id.cesv_spaceflight) : null;
        galneNiaView = rootView != null ? rootView.findViewById(R.id.cesv_galnenia) : null;
        exploreView = rootView != null ? rootView.findViewById(R.id.cesv_explore) : null;
        layerView = rootView != null ? rootView.findViewById(R.id.iv_layer) : null;
        backView = rootView != null ? rootView.findViewById(R.id.btn_back) : null;
        toolMenuView = rootView != null ? rootView.findViewById(R.id.iv_tool_menu) : null;
        toolMenuCloseView = rootView != null ? rootView.findViewById(R.id.iv_tool_menu_close) : null;
        toolMenuLayout = rootView != null ? rootView.findViewById(R.id.al_tool_menu) : null;
        pinView = rootView != null ? rootView.findViewById(R.id.ciatbv_pin) : null;
        heightView = rootView != null ? rootView.findViewById(R.id.ciatbv_height) : null;
        dynamicsView = rootView != null ? rootView.findViewById(R.id.ciatbv_dynamics) : null;
        areaView = rootView != null ? rootView.findViewById(R.id.ciatbv_area) : null;
        distanceView = rootView != null ? rootView.findViewById(R.id.ciatbv_distance) : null;

        // Must run after the lookups above, because it binds only the fields that are non-null at
        // that moment. A field assigned later gets no click listener unless this method is called
        // again.
        bindClickListeners();
    }

    public final void setMainListener(@NotNull MainListener listener) {
        mainListener = listener;
    }

    /**
     * Shows or hides the menu icon, its close button and the arc layout together. It uses GONE
     * when hiding, so they take no layout space. The tools click opens them; the close button and
     * each of the five tool items close them.
     */
    public final void setToolMenuVisible(boolean visible) {
        if (visible) {
            ImageView toolMenu = this.toolMenuView;
            if (toolMenu != null) {
                toolMenu.setVisibility(View.VISIBLE);
            }
            ImageView toolMenuClose = this.toolMenuCloseView;
            if (toolMenuClose != null) {
                toolMenuClose.setVisibility(View.VISIBLE);
            }
            ViewGroup toolMenuLayout = this.toolMenuLayout;
            if (toolMenuLayout != null) {
                toolMenuLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView toolMenu = this.toolMenuView;
            if (toolMenu != null) {
                toolMenu.setVisibility(View.GONE);
            }
            ImageView toolMenuClose = this.toolMenuCloseView;
            if (toolMenuClose != null) {
                toolMenuClose.setVisibility(View.GONE);
            }
            ViewGroup toolMenuLayout = this.toolMenuLayout;
            if (toolMenuLayout != null) {
                toolMenuLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always writes tmp to the temperature text, even when it is empty. A non-empty wc makes the
     * weather icon visible and sets its image from MipmapResolver's id for that code. An empty wc
     * makes the icon INVISIBLE, which keeps its layout space, unlike GONE. For example,
     * updateWeather("21", "") shows 21 next to an empty icon slot.
     */
    public final void updateWeather(@NotNull String tmp, @NotNull String wc) {
        TextView temperature = this.temperatureView;
        if (temperature != null) {
            temperature.setText(tmp);
        }
        if (!TextUtils.isEmpty(wc)) {
            ImageView weather = this.weatherView;
            if (weather != null) {
                weather.setVisibility(View.VISIBLE);
            }
            ImageView weatherIcon = this.weatherView;
            if (weatherIcon != null) {
                weatherIcon.setImageResource(MipmapResolver.INSTANCE.getMipmapId(wc));
            }
        } else {
            ImageView weather = this.weatherView;
            if (weather != null) {
                weather.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void setPageVisible(@NotNull String page, boolean visible) {
        // Picks a branch by hash first and then confirms with equals on the literal, so a branch
        // runs only for exactly "screen", "all" or "weather". Any other string changes nothing,
        // including one whose hash matches.
        int hashCode = page.hashCode();
        if (hashCode != -907689876) {
            if (hashCode != 96673) {
                // Showing the weather page brings back the location button, title and 3D icon, and
                // turns off compass auto-hide; hiding it does the reverse. Unlike the "screen"
                // branch, showing makes the 3D icon visible even when earth3dShown is false.
                if (hashCode == 1223440372 && page.equals("weather")) {
                    if (visible) {
                        ImageView location = this.locationView;
                        if (location != null) {
                            location.setVisibility(View.VISIBLE);
                        }
                        LinearLayout title = this.titleView;
                        if (title != null) {
                            title.setVisibility(View.VISIBLE);
                        }
                        ImageView iv3d = this.earth3dView;
                        if (iv3d != null) {
                            iv3d.setVisibility(View.VISIBLE);
                        }
                        Compass compass = this.compass;
                        if (compass != null) {
                            compass.setAutoHide(false);
                        }
                    } else {
                        ImageView location = this.locationView;
                        if (location != null) {
                            location.setVisibility(View.GONE);
                        }
                        LinearLayout title = this.titleView;
                        if (title != null) {
                            title.setVisibility(View.GONE);
                        }
                        ImageView iv3d = this.earth3dView;
                        if (iv3d != null) {
                            iv3d.setVisibility(View.GONE);
                        }
                        Compass compass = this.compass;
                        if (compass != null) {
                            compass.setAutoHide(true);
                        }
                    }
                }
            } else if (page.equals("all")) {
                // "all" sets the visibility of this whole overlay and leaves the child
                // visibilities as they were.
                if (visible) {
                    setVisibility(View.VISIBLE);
                } else {
                    setVisibility(View.GONE);
                }
            }
        } else if (page.equals("screen")) {
            // Hiding removes the title and the 3D icon. Showing always restores the title but
            // restores the 3D icon only when earth3dShown is true, so after hideEarth3dView the
            // icon stays hidden. The location button and compass are not touched in either case.
            if (!visible) {
                LinearLayout title = this.titleView;
                if (title != null) {
                    title.setVisibility(View.GONE);
                }
                ImageView iv3d = this.earth3dView;
                if (iv3d != null) {
                    iv3d.setVisibility(View.GONE);
                }
            } else {
                LinearLayout title = this.titleView;
                if (title != null) {
                    title.setVisibility(View.VISIBLE);
                }
                ImageView iv3d = this.earth3dView;
                if (iv3d != null) {
                    iv3d.setVisibility(this.earth3dShown ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Clears earth3dShown as well as hiding the icon, so a later setPageVisible("screen", true)
     * keeps it hidden. earth3dMode keeps its value, so the next show call decides the icon image
     * again.
     */
    public final void hideEarth3dView() {
        ImageView iv3d = this.earth3dView;
        if (iv3d != null) {
            iv3d.setVisibility(View.GONE);
        }
        this.earth3dShown = false;
    }

    /**
     * Records 2D mode, marks the icon as shown and sets icon_earth_two, the same image the handler
     * uses for its second message. After this call, tapping the icon calls onEarth3dToggle(false).
     */
    public final void showEarth2d() {
        this.earth3dMode = false;
        ImageView iv3d = this.earth3dView;
        if (iv3d != null) {
            iv3d.setVisibility(View.VISIBLE);
        }
        this.earth3dShown = true;
        ImageView image = this.earth3dView;
        if (image != null) {
            image.setImageResource(R.mipmap.icon_earth_two);
        }
    }

    /**
     * Mirror of showEarth2d with true and icon_earth_three. A tap afterwards calls
     * onEarth3dToggle(true).
     */
    public final void showEarth3d() {
        this.earth3dMode = true;
        ImageView iv3d = this.earth3dView;
        if (iv3d != null) {
            iv3d.setVisibility(View.VISIBLE);
        }
        this.earth3dShown = true;
        ImageView image = this.earth3dView;
        if (image != null) {
            image.setImageResource(R.mipmap.icon_earth_three);
        }
    }

    /**
     * Hides the gif, the 3D icon and the tip without changing earth3dShown. A later
     * setPageVisible("screen", true) therefore brings the 3D icon back if a show method had made
     * it visible before.
     */
    public final void hideOverlays() {
        ImageView gif = this.gifView;
        if (gif != null) {
            gif.setVisibility(View.GONE);
        }
        ImageView iv3d = this.earth3dView;
        if (iv3d != null) {
            iv3d.setVisibility(View.GONE);
        }
        ImageView tip = this.tipView;
        if (tip != null) {
            tip.setVisibility(View.GONE);
        }
    }

    /**
     * Static accessors the handler uses to read the view fields. Each returns null when initView
     * did not find that view.
     */
    public static final ImageView getEarth3dView(EarthMainView view) {
        return view.earth3dView;
    }

    public static final ImageView getGifView(EarthMainView view) {
        return view.gifView;
    }

    public static final ImageView getTipView(EarthMainView view) {
        return view.tipView;
    }

    /**
     * Getters for views the host may need to control directly. Each returns null if its lookup in
     * initView failed.
     */
    @Nullable
    public final Compass getCompass() {
        return this.compass;
    }

    @Nullable
    public final ImageView getLocation() {
        return this.locationView;
    }

    @Nullable
    public final LinearLayout getTitleView() {
        return this.titleView;
    }

    /**
     * Attaches one listener to each non-null control, and each listener forwards to a static
     * handle method along with this view. Calling this again replaces the earlier listeners rather
     * than adding more, because setOnClickListener keeps a single listener per view.
     */
    public final void bindClickListeners() {
        ViewGroup search = this.searchLayout;
        if (search != null) {
            search.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleSearchClick(EarthMainView.this, view);
                }
            });
        }
        ImageView tools = this.toolsView;
        if (tools != null) {
            tools.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleToolsClick(EarthMainView.this, view);
                }
            });
        }
        ImageView toolMenuClose = this.toolMenuCloseView;
        if (toolMenuClose != null) {
            toolMenuClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleToolMenuCloseClick(EarthMainView.this, view);
                }
            });
        }
        CustomImageAboveTextBottomView pin = this.pinView;
        if (pin != null) {
            pin.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handlePinClick(EarthMainView.this, view);
                }
            });
        }
        CustomImageAboveTextBottomView height = this.heightView;
        if (height != null) {
            height.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleHeightClick(EarthMainView.this, view);
                }
            });
        }
        CustomImageAboveTextBottomView dynamics = this.dynamicsView;
        if (dynamics != null) {
            dynamics.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleDynamicsClick(EarthMainView.this, view);
                }
            });
        }
        CustomImageAboveTextBottomView area = this.areaView;
        if (area != null) {
            area.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleAreaClick(EarthMainView.this, view);
                }
            });
        }
        CustomImageAboveTextBottomView distance = this.distanceView;
        if (distance != null) {
            distance.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleDistanceClick(EarthMainView.this, view);
                }
            });
        }
        ImageView iv3d = this.earth3dView;
        if (iv3d != null) {
            iv3d.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleEarth3dClick(EarthMainView.this, view);
                }
            });
        }
        ImageView layer = this.layerView;
        if (layer != null) {
            layer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleLayerClick(EarthMainView.this, view);
                }
            });
        }
        ImageView location = this.locationView;
        if (location != null) {
            location.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleLocationClick(EarthMainView.this, view);
                }
            });
        }
        ViewGroup weather = this.weatherLayout;
        if (weather != null) {
            weather.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleWeatherClick(EarthMainView.this, view);
                }
            });
        }
        CustomEarthSceneView flight = this.spaceflightView;
        if (flight != null) {
            flight.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleSpaceflightClick(EarthMainView.this, view);
                }
            });
        }
        CustomEarthSceneView real = this.galneNiaView;
        if (real != null) {
            real.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleGalneNiaClick(EarthMainView.this, view);
                }
            });
        }
        CustomEarthSceneView explore = this.exploreView;
        if (explore != null) {
            explore.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleExploreClick(EarthMainView.this, view);
                }
            });
        }
        ImageView back = this.backView;
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EarthMainView.handleBackClick(EarthMainView.this, view);
                }
            });
        }
    }

    /**
     * The handlers share one shape: an optional local visibility change, then the listener
     * callback if a listener is set. The clicked-view argument is never used.
     */
    public static final void handleSearchClick(EarthMainView mainView, View it) {
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onSearch();
        }
    }

    /**
     * Opens the tool menu before notifying the listener, so the menu appears even when no listener
     * is set.
     */
    public static final void handleToolsClick(EarthMainView mainView, View it) {
        mainView.setToolMenuVisible(true);
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onTools();
        }
    }

    /**
     * Only closes the menu; this control triggers no listener callback.
     */
    public static final void handleToolMenuCloseClick(EarthMainView mainView, View it) {
        mainView.setToolMenuVisible(false);
    }

    /**
     * Each tool item closes the menu first and then reports which tool was picked. The height,
     * dynamics, area and distance handlers below follow the same order.
     */
    public static final void handlePinClick(EarthMainView mainView, View it) {
        mainView.setToolMenuVisible(false);
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onPin();
        }
    }

    public static final void handleHeightClick(EarthMainView mainView, View it) {
        mainView.setToolMenuVisible(false);
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onHeight();
        }
    }

    public static final void handleDynamicsClick(EarthMainView mainView, View it) {
        mainView.setToolMenuVisible(false);
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onDynamics();
        }
    }

    public static final void handleAreaClick(EarthMainView mainView, View it) {
        mainView.setToolMenuVisible(false);
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onArea();
        }
    }

    public static final void handleDistanceClick(EarthMainView mainView, View it) {
        mainView.setToolMenuVisible(false);
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onDistance();
        }
    }

    /**
     * Passes the current earth3dMode: true before any show call or after showEarth3d, and false
     * after showEarth2d. This view never flips the mode itself; the host must call showEarth2d or
     * showEarth3d to change the mode and the icon.
     */
    public static final void handleEarth3dClick(EarthMainView mainView, View it) {
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onEarth3dToggle(mainView.earth3dMode);
        }
    }

    /**
     * The layer, location, weather, scene-card and back handlers from here on only notify the
     * listener and change no state in this view.
     */
    public static final void handleLayerClick(EarthMainView mainView, View it) {
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onLayer();
        }
    }

    public static final void handleLocationClick(EarthMainView mainView, View it) {
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onLocate();
        }
    }

    /**
     * Bound to the whole weather row layout, not to the icon alone, so a tap on the temperature
     * text also calls onWeather.
     */
    public static final void handleWeatherClick(EarthMainView mainView, View it) {
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onWeather();
        }
    }

    /**
     * The three scene-card views each have their own handler, so the listener can tell which card
     * was tapped from the callback alone.
     */
    public static final void handleSpaceflightClick(EarthMainView mainView, View it) {
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onSpaceflight();
        }
    }

    public static final void handleGalneNiaClick(EarthMainView mainView, View it) {
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onGalneNia();
        }
    }

    public static final void handleExploreClick(EarthMainView mainView, View it) {
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onExplore();
        }
    }

    /**
     * A back tap only reports onBack. The tool menu and page visibility stay as they are unless
     * the listener changes them.
     */
    public static final void handleBackClick(EarthMainView mainView, View it) {
        MainListener listener = mainView.mainListener;
        if (listener != null) {
            listener.onBack();
        }
    }
}
