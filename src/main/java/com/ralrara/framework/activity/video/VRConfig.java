package com.ralrara.framework.activity.video;

import com.talmerex.vrkit.VRConst;

/**
 * Groups a VR render mode, a control mode and the string id of the mode's name for LivePlayerActivity.
 */
class VRConfig {
    final LivePlayerActivity activity;

    VRConst.RenderMode renderMode;
    VRConst.ControlMode controlMode;

    int nameRes;

    public VRConfig(LivePlayerActivity activity, VRConst.RenderMode mode, VRConst.ControlMode controlMode, int nameRes) {
        this.activity = activity;
        this.renderMode = mode;
        this.controlMode = controlMode;
        this.nameRes = nameRes;
    }
}
