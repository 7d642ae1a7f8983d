package com.ralrara.framework.activity.video;

import com.talmerex.vrkit.VRConst;

/**
 * Holds a render mode, a control mode and an index for the player activity.
 */
class VideoConfig {
        final PlayerActivity activity;
        VRConst.RenderMode renderMode;
        VRConst.ControlMode controlMode;
        int index;

        public VideoConfig(PlayerActivity activity, VRConst.RenderMode rm, VRConst.ControlMode cm, int i) {
            this.activity = activity;
            renderMode = rm;
            controlMode = cm;
            index = i;
        }
    };
