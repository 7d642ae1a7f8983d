/*
 * Renders each frame of a video stream received through a SurfaceTexture, picking one of several
 * mesh renderers by render mode and drawing into one full viewport or two half-width eye
 * viewports. onPrepare creates the meshes in the GL context, and releaseResources frees them along
 * with the SurfaceTexture. Each drawFrame pulls the latest image under the object lock it shares
 * with onFrameAvailable. It rebuilds the active renderer when rendererDirty is set, reports
 * viewport centres to the PointsListener, builds a view matrix from touch angles or the head
 * tracker, and renders. The setters only store state that the next drawFrame reads.
 */
package com.talmerex.vrkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;

@SuppressLint("NewApi")
class VRRenderer extends BaseRenderer implements SurfaceTexture.OnFrameAvailableListener{
    public static final String TAG = VRRenderer.class.getSimpleName();
    /**
     * zoomBy clamps the accumulated zoom to the range 1 to 3.
     */
    private final float maxZoom = 3.0f;
    private final float minZoom = 1.0f;

    private float[] matrix;
    /**
     * These defaults stay in force until setEyeLayout passes non-zero values.
     */
    private final float defaultXOffset = 0.042f;
    private final float defaultXSpacing = 0.06f;
    private final float defaultYSpacing = 0.035f;
    /**
     * layoutViews uses xSpacing to move the two eye cameras apart by plus and minus half of it,
     * reading the value at layout time.
     */
    float xSpacing = defaultXSpacing, xOffset = defaultXOffset;
    float ySpacing = defaultYSpacing;
    float yOffset = 0.0f;
    float zOffset = 0.0f;
    private float zoom = 1.0f;
    private Viewport leftEyeView, rightEyeView, fullView;
    /**
     * textureMatrix is refilled from the SurfaceTexture every frame; transformMatrix is the base
     * rotation that touch mode starts from.
     */
    private float[] textureMatrix, transformMatrix;
    private Context context;
    private SurfaceTexture surfaceTexture;


    /**
     * Chosen in drawFrame when rendererDirty is set; null before the first rebuild and after
     * releaseResources.
     */
    MeshBase currentRenderer;
    ScaledRenderer normalRenderer;
    BorderedTextureRenderer vr3DRenderer;
    BitmapRenderer cinemaRenderer;
    QuadMesh normal3DHalfRenderer;
    SphereMesh fullRenderer;
    /**
     * Distortion pass attached as a post effect whenever the touch position is not (0, 0).
     */
    DistortionRenderer mControls;
    PointsListener mListener = null;

    public VRRenderer(Context context, SurfaceTexture surface, int width,
            int height) {
        super(surface, width, height);
        this.context = context;
        matrix = new float[16];
        textureMatrix = new float[16];
        transformMatrix = new float[16];
        Matrix.setIdentityM(transformMatrix, 0);
        Matrix.setIdentityM(textureMatrix, 0);
        leftEyeView = new Viewport();
        rightEyeView = new Viewport();
        fullView = new Viewport();
        normalRenderer = new ScaledRenderer();
        normal3DHalfRenderer = new QuadMesh(1);
        fullRenderer = new SphereMesh();
        cinemaRenderer = new BitmapRenderer();
        vr3DRenderer = new BorderedTextureRenderer();
        mControls = new DistortionRenderer();
        // The texture and SurfaceTexture are created here, and onPrepare only makes new ones if
        // releaseResources has cleared this field.
        surfaceTexture = new SurfaceTexture(MeshBase.genTexture());
        surfaceTexture.setOnFrameAvailableListener(this);
    }

    private float rotationDegrees = 0;
    private float gyroOffsetDegrees = 0;

    /**
     * Keeps the angle in the range 0 up to 360, since Java's % keeps the sign of the dividend: 725
     * becomes 5 and -30 becomes -30 and then 330.
     */
    public void setRotationDegrees(float degrees) {
        // 除以360取余数
        float rem = degrees % 360f;
        rem = rem >= 360f ? rem - 360f : rem;
        // 从-360到0转换到0到360
        rem = rem < 0 ? rem + 360f : rem;
        this.rotationDegrees = rem;
    }

    /**
     * Set by layoutViews and by a renderer rebuild so that drawFrame sends viewport centres to the
     * listener once.
     */
    private boolean needsViewUpdate = false;
    private float pitchDegrees = 0;
    private boolean frameReady = false;
    /**
     * When false, a switch from gyroscope to touch control keeps the last head matrix as the touch
     * base instead of resetting it.
     */
    boolean keepYaw = true;

    /**
     * A position of (0, 0) means no touch, and drawFrame then removes the distortion post effect.
     */
    float touchX = 0, touchY = 0;

    public void setTouchPosition(float x, float y) {

        // Switching between no touch and touch requires a renderer rebuild
        if (((touchX == 0) && (touchY == 0)) != ((x == 0) && (y == 0))) {
            rendererDirty = true;
        }

        touchX = x;
        touchY = y;

        // The distortion parameters are updated on every call, even when no rebuild is triggered.
        mControls.setDistortion(x, y);
    }

    /**
     * Only the NORMALVIEW and default mode renderer uses these values.
     */
    public void setOffset(float xOffset, float yOffset, float scale) {
        normalRenderer.setScaleOffset(xOffset, yOffset, scale);
    }

    /**
     * A zero argument keeps the current value, so this method cannot set a field to 0; all three
     * viewports then receive the same layout.
     */
    public void setEyeLayout(float xSpacing, float ySpacing, float xOffset,float yOffset,
            float zOffset) {
        if (xSpacing != 0) {
            this.xSpacing = xSpacing;
        }
        if (ySpacing != 0) {
            this.ySpacing = ySpacing;
        }
        if (xOffset != 0) {
            this.xOffset = xOffset;
        }
        if (yOffset != 0) {
            this.yOffset = yOffset;
        }
        if(zOffset!=0){
            this.zOffset = zOffset;
        }
        leftEyeView.setScreen(this.xSpacing, this.xOffset, this.ySpacing, this.yOffset , this.zOffset);
        rightEyeView.setScreen(this.xSpacing, this.xOffset, this.ySpacing, this.yOffset, this.zOffset);
        fullView.setScreen(this.xSpacing, this.xOffset, this.ySpacing, this.yOffset, this.zOffset);
    }

    @Override
    public void layoutViews(int width, int height) {
        super.layoutViews(width, height);
        needsViewUpdate = true;
        // left and top are always 0 because of the multiplication by 0; for 1920x1080, each eye
        // gets right 960 and bottom 1080, and the right eye starts at x 960.
        float left = (width / 2f) * 0 / 2f;
        float top = (height / 2f) * 0 / 2f;
        float right = (width / 2f) * 1f;
        float bottom = (height) * 1f;
        leftEyeView.setViewport((int) left, (int) top, (int) right, (int) bottom);
        // With the default xSpacing of 0.06, the left camera sits at -0.03 and the right at +0.03.
        leftEyeView.setCamera(60f, -0.5f * xSpacing, 0, 0, -0.5f * xSpacing, 0, -1 , 1);
        rightEyeView
                .setViewport((width / 2) + (int) left, (int) top, (int) right,
                        (int) bottom);
        rightEyeView.setCamera(60f, 0.5f * xSpacing, 0, 0, 0.5f * xSpacing, 0, -1 , 2);
        fullView.setViewport(0, 0, width, height);
        fullView.setCamera(70, 0.0f, 0.0f, 0, 0, 0, -1 , 0);
    }

    public void setBitmap(Bitmap bitmap) {
        cinemaRenderer.setBitmap(bitmap);
    }

    public void setPointsListener(PointsListener l) {
        mListener = l;
    }

    public void setTextureMatrix(float[] matrix) {
        cinemaRenderer.setTransform(matrix);
    }

    public void setPitchDegrees(float pitchDegrees) {
        pitchDegrees = Math.max(Math.min(pitchDegrees, 90),-90);
        this.pitchDegrees = pitchDegrees;
    }

    public void setKeepYaw(boolean value) {
        this.keepYaw = value;
    }

    public void previewZoom(float scaleFactor) {
        float previewed = zoom * scaleFactor;
    }

    public void zoomBy(float scaleFactor) {

        zoom *= scaleFactor;
        if(zoom >= maxZoom){
    		zoom = maxZoom;
    	}else if (zoom<= minZoom){
    		zoom = minZoom;
    	}
        leftEyeView.setZoom(zoom);
        rightEyeView.setZoom(zoom);
        fullView.setZoom(zoom);
    }

    @Override
    protected boolean drawFrame() {
        // updateTexImage runs under the same lock as onFrameAvailable, and runs on every frame
        // regardless of frameReady.
        synchronized (this) {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(textureMatrix);
            frameReady = false;
        }
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (controlModeChanged) {
            controlModeChanged = false;
            // This branch relies on `matrix` still holding the previous frame's head view; every
            // other mode change clears the touch base and all three angles.
            if (lastControlMode == VRConst.ControlMode.GYROSCOPE
                    && controlMode == VRConst.ControlMode.TOUCH && !keepYaw) {
                transformMatrix = matrix.clone();
            } else {
                Matrix.setIdentityM(transformMatrix, 0);
                pitchDegrees = 0;
                rotationDegrees = 0;
                gyroOffsetDegrees = 0;
            }
        }

        // The mode is captured before the rebuild and used below to pick the listener points and
        // the drawing path.
        final VRConst.RenderMode lastRenderMode = renderMode;
        if (rendererDirty) {
            rendererDirty = false;
            // The old renderer is deactivated before being replaced; the null check covers the
            // first frame and the state after release.
            if (currentRenderer != null)
                currentRenderer.deactivate();
            // factor is 2 for the side-by-side modes FULLVIEW3D and CINEMAVIEW3D, so the post
            // effect gets half the width, for example 1920 becomes 960.
            int factor = 1;
            switch (renderMode) {
            case FULLVIEW:
                currentRenderer = fullRenderer;
                break;
            case FULLVIEW3D:
                currentRenderer = fullRenderer;
                factor = 2;
                break;
            case VR3DVIEW:
            case VR3DVIEWLEFTONLY:
                currentRenderer = vr3DRenderer;
                vr3DRenderer.setBorders(-1, 1);
                break;
            case VR3DVIEW180:
                currentRenderer = vr3DRenderer;
                vr3DRenderer.setBorders(-0.5f, 0.5f);
                break;
            case CINEMAVIEW:
                currentRenderer = cinemaRenderer;
                break;
            case CINEMAVIEW3D:
                currentRenderer = cinemaRenderer;
                factor = 2;
                break;
            case NORMALVIEW3DHALF:
                currentRenderer = normal3DHalfRenderer;
                break;
            case NORMALVIEW:
            default:
                currentRenderer = normalRenderer;
                break;
            }
            if (touchX == 0 && touchY == 0)
                currentRenderer.setPostEffect(null, 0, 0);
            else
                currentRenderer.setPostEffect(mControls, viewWidth / factor, viewHeight);
            // Called after the post effect is set; for ScaledRenderer this resets the zoom
            // uniforms until its next draw.
            currentRenderer.bindUniforms();
            needsViewUpdate = true;
        }

        if (needsViewUpdate) {
            // Two-eye modes report the two eye centres; all other modes, including
            // VR3DVIEWLEFTONLY, report only the full-view centre.
            if(lastRenderMode == VRConst.RenderMode.CINEMAVIEW3D || lastRenderMode == VRConst.RenderMode.FULLVIEW3D|| lastRenderMode == VRConst.RenderMode.VR3DVIEW|| lastRenderMode == VRConst.RenderMode.VR3DVIEW180){
                if(mListener!=null){
                    final Point[] points  = new Point[2];
                    points[0] = leftEyeView.getViewportCenter();
                    points[1] = rightEyeView.getViewportCenter();
                    mListener.onPointsUpdated(points);
                }
            }else{
                if(mListener!=null){
                    final Point[] points  = new Point[1];
                    points[0] = fullView.getViewportCenter();
                    mListener.onPointsUpdated(points);
                }
            }
            needsViewUpdate = false;
        }

        // Build the view matrix:
        Matrix.setIdentityM(matrix, 0);

        // Touch mode starts from transformMatrix, so a base kept on a mode switch carries over;
        // degrees become radians, so 90 gives pi/2. With neither control mode, `matrix` stays
        // identity.
        if (controlMode == VRConst.ControlMode.TOUCH) {
            // 1. Rotate touch on pitch axis
            MatrixMath.rotateX(matrix, transformMatrix, (float) (Math.PI
                    * pitchDegrees / 180));

            // 2. Rotate touch on rotation axis
            MatrixMath.rotateY(matrix, matrix, (float) (Math.PI
                    * rotationDegrees / 180));
        } else if (controlMode == VRConst.ControlMode.GYROSCOPE) {
            // 3. Rotate view by device's gyroscope
            this.headTracker.getHeadView(matrix, 0);
        }

        // Single-view modes draw once into fullView; NORMALVIEW modes pass a null view matrix, so
        // head rotation does not apply; stereo modes draw the same matrix into both eyes.
        if (lastRenderMode == VRConst.RenderMode.CINEMAVIEW  || lastRenderMode == VRConst.RenderMode.FULLVIEW
                || lastRenderMode == VRConst.RenderMode.VR3DVIEWLEFTONLY) {
            currentRenderer.render(fullView, matrix, textureMatrix);
        } else if (lastRenderMode == VRConst.RenderMode.NORMALVIEW || lastRenderMode == VRConst.RenderMode.NORMALVIEW3DHALF) {
            currentRenderer.render(fullView, null, textureMatrix);
        } else if (lastRenderMode == VRConst.RenderMode.CINEMAVIEW3D || lastRenderMode == VRConst.RenderMode.FULLVIEW3D
                || lastRenderMode == VRConst.RenderMode.VR3DVIEW || lastRenderMode == VRConst.RenderMode.VR3DVIEW180) {
            currentRenderer.render(leftEyeView, matrix, textureMatrix);
            currentRenderer.render(rightEyeView, matrix, textureMatrix);
        }

        return true;
    }

    @Override
    protected void onPrepare() {
        // Must run with the GL context current; only the distortion pass uses a 2D texture, while
        // the meshes sample the OES video texture.
        normalRenderer.create(MeshBase.TextureType.ST_OES);
        normal3DHalfRenderer.create(MeshBase.TextureType.ST_OES);
        fullRenderer.create(MeshBase.TextureType.ST_OES);
        cinemaRenderer.create(MeshBase.TextureType.ST_OES);
        vr3DRenderer.create(MeshBase.TextureType.ST_OES);
        mControls.create(MeshBase.TextureType.ST_2D);

        // The field is null only after releaseResources, so preparing again builds a fresh texture
        // and SurfaceTexture.
        if (surfaceTexture == null) {
            int texID = MeshBase.genTexture();
            // A texture id of 0 or below is treated as failure, and the GL error code goes into
            // the exception message.
            if (texID <= 0) {
                String exception = "GL genTexture error:" + GLES20.glGetError();
                throw new RuntimeException(exception);
            }
            surfaceTexture = new SurfaceTexture(texID);
            if (surfaceTexture == null) {
                String exception = "new surfaceTexture error:"
                        + GLES20.glGetError();
                throw new RuntimeException(exception);
            }
            surfaceTexture.setOnFrameAvailableListener(this);
        }

        // Forces the next drawFrame to choose and bind a renderer.
        rendererDirty = true;
    }

    public void reinitialize() {
    	try {
    		// The context is recreated first so that each mesh reloads into the new context.
    		recreateContext();
   
    		if (normalRenderer != null)
    			normalRenderer.reload();
    		if (normal3DHalfRenderer != null)
    			normal3DHalfRenderer.reload();
    		if (fullRenderer != null)
    			fullRenderer.reload();
    		if (cinemaRenderer != null)
    			cinemaRenderer.reload();
    		if (vr3DRenderer != null)
    			vr3DRenderer.reload();
    	} catch (Exception e) {
    	}
    }

    @Override
    protected void releaseResources() {
        // Clearing this stops the next rebuild from deactivating a mesh that has already been
        // released.
        currentRenderer = null;
        if(normalRenderer!=null){
            normalRenderer.release();
        }
        if (normal3DHalfRenderer != null)
            normal3DHalfRenderer.release();
        if(fullRenderer!=null){
            fullRenderer.release();
        }
        if(cinemaRenderer!=null){
            cinemaRenderer.release();
        }
        if(vr3DRenderer!=null){
            vr3DRenderer.release();
        }
        if(mControls!=null){
            mControls.release();
        }
        MeshBase.deleteTextures();
        // The listener is detached before release so no frame callback reaches this object
        // afterwards; the null field lets onPrepare create a new SurfaceTexture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surfaceTexture = null;
    }

    /**
     * Returns null between releaseResources and the next onPrepare.
     */
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public float getPitchDegrees() {
        return pitchDegrees;
    }

    public float getRotationDegrees() {
        return rotationDegrees;
    }

    public float getZoom() {
        return zoom;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (this) {
            frameReady = true;
        }
    }
}
