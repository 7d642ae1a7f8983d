package com.ralrara.framework.activity.video;

import com.talmerex.vrkit.VRConst;

/**
 * Holds a render mode, a control mode and the string id of the mode's name for the player activity.
 */
class VideoConfig {
        final PlayerActivity activity;
        VRConst.RenderMode renderMode;
        VRConst.ControlMode controlMode;
        int nameRes;

        public VideoConfig(PlayerActivity activity, VRConst.RenderMode rm, VRConst.ControlMode cm, int nameRes) {
            this.activity = activity;
            renderMode = rm;
            controlMode = cm;
            this.nameRes = nameRes;
        }
    };
