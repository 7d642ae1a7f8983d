/*
 * Two enums that group the render modes and the control modes (touch or gyroscope); they carry no
 * fields or behaviour.
 */
package com.talmerex.vrkit;

/** The render and control modes of the VR video view and its renderer. */
public class VRConst {
    public enum RenderMode {
        FULLVIEW, FULLVIEW3D, VR3DVIEW, VR3DVIEWLEFTONLY, VR3DVIEW180, CINEMAVIEW, CINEMAVIEW3D, NORMALVIEW, NORMALVIEW3DHALF
    }

    public enum ControlMode {
        TOUCH, GYROSCOPE
    }
}
