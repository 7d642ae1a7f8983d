// Stand-in for the vrkit video view (com.talmerex.vrkit.VRVideoView, not in the tree). A plain
// view that renders nothing: it holds the player, the render and control modes and the device
// parameters it is given; a() tells whether the device has a gyroscope.
package com.talmerex.vrkit;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

import com.arcsoft.MediaPlayer.ArcMediaPlayer;

public class VRVideoView extends View {
    private ArcMediaPlayer mediaPlayer;
    private VRConst.RenderMode renderMode = VRConst.RenderMode.NORMALVIEW;
    private VRConst.ControlMode controlMode = VRConst.ControlMode.TOUCH;
    private float xSpacing, ySpacing, xOffset;
    private float screenWidth, screenHeight;

    public VRVideoView(Context context) {
        super(context);
    }

    public VRVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when a gyroscope is present, so the GYROSCOPE control mode can be used. */
    public boolean a() {
        SensorManager sensors = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        return sensors != null && sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null;
    }

    public void setRenderMode(VRConst.RenderMode renderMode) {
        this.renderMode = renderMode;
    }

    public void setControlMode(VRConst.ControlMode controlMode) {
        this.controlMode = controlMode;
    }

    /** The player whose frames the view shows; null detaches it. */
    public void setMediaPlayer(ArcMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void setVRDeviceParams(float xSpacing, float ySpacing, float xOffset) {
        this.xSpacing = xSpacing;
        this.ySpacing = ySpacing;
        this.xOffset = xOffset;
    }

    /** The screen's size in metres. */
    public void setScreenSize(float width, float height) {
        screenWidth = width;
        screenHeight = height;
    }
}
