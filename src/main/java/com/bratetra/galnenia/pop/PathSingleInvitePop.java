/*
 * Bottom popup that shows one person's avatar and name above a fixed map centred on a location,
 * with a close control and a join control. onCreate() binds the layout, starts the map view, lets
 * the base popup set itself up, and then fills the views and attaches clicks through initViews().
 * onDismiss() destroys the map view. Clicks go through onClick() by view id: close only dismisses,
 * while join dismisses and then reports through InviteListener.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopInviteSinglePathBinding;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathSingleInvitePop extends BottomPopupView implements View.OnClickListener {

    public interface InviteListener {
        void onInvite();
    }

    /**
     * Assigned in onCreate() and null until then, so fillContent(), bindClicks() and onDismiss()
     * all depend on onCreate() having run.
     */
    public PopInviteSinglePathBinding binding;
    /**
     * Read only while the views are filled: avatar goes to loadCircleUrl, name to tvUserName, and
     * latLng to both the camera and the marker.
     */
    public String avatar;
    public String name;
    public LatLng latLng;
    public InviteListener listener;

    public PathSingleInvitePop(
            @NotNull Context context,
            @NotNull String avatar,
            @NotNull String name,
            @NotNull LatLng latLng,
            @NotNull InviteListener listener
    ) {
        super(context);
        this.avatar = avatar;
        this.name = name;
        this.latLng = latLng;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_invite_single_path;
    }

    // Binds the content view and creates the map before the popup itself is set up.
    @Override
    public void onCreate() {
        binding = PopInviteSinglePathBinding.bind(getPopupImplView());
        // H() dereferences binding unconditionally, so it relies on onCreate() having run first.
        binding.ivMap.onCreate(null);
        super.onCreate();
        initViews();
    }

    // Releases the map before the popup's own teardown.
    @Override
    public void onDismiss() {
        binding.ivMap.onDestroy();
        super.onDismiss();
    }

    public final void fillContent() {
        ImageLoadUtils imageLoader = ImageLoadUtils.INSTANCE;
        imageLoader.loadCircleUrl(binding.ivAvatar, avatar);
        binding.tvUserName.setText(name);
        // moveCamera jumps straight to latLng at zoom 16, with no animation.
        binding.ivMap.getAMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        // With location and gestures turned off, the map acts as a static preview that the user
        // can't pan or zoom.
        binding.ivMap.disableMyLocation();
        binding.ivMap.disableGestures();
    }

    public final void bindClicks() {
        binding.ivClose.setOnClickListener(this);
        binding.tvJoin.setOnClickListener(this);
        binding.ivMap.addLocationMarker(latLng);
    }

    public final void initViews() {
        fillContent();
        bindClicks();
    }

    public final String getAvatar() {
        return avatar;
    }

    public final LatLng getLatLng() {
        return latLng;
    }

    public final InviteListener getListener() {
        return listener;
    }

    public final String getName() {
        return name;
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view yields a null id, so neither branch runs and the click is ignored.
        Integer id = view != null ? view.getId() : null;

        if (id != null && id.intValue() == R.id.iv_close) {
            dismiss();
        } else if (id != null && id.intValue() == R.id.tv_join) {
            // Here dismiss() runs before onInvite(). The close branch never calls the listener.
            dismiss();
            // The listener is read when the click happens, so a setListener() call made before the
            // click decides which listener is told.
            listener.onInvite();
        }
    }

    /**
     * The setters only change fields. Views already filled in onCreate() are not refreshed unless
     * initViews() runs again.
     */
    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public final void setListener(InviteListener inviteListener) {
        this.listener = inviteListener;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
