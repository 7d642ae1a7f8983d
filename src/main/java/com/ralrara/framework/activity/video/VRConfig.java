package com.ralrara.framework.activity.video;

import com.talmerex.vrkit.VRConst;

/**
 * Groups a VR render mode and a control mode with an int index for LivePlayerActivity.
 */
class VRConfig {
    final LivePlayerActivity activity;

    VRConst.RenderMode renderMode;
    VRConst.ControlMode controlMode;

    int index;

    public VRConfig(LivePlayerActivity Activity, VRConst.RenderMode mode, VRConst.ControlMode _controlMode, int _index) {
        this.activity = Activity;
        this.renderMode = mode;
        this.controlMode = _controlMode;
        this.index = _index;
    }
}
