// Stand-in for cocos2d-android's CCGLSurfaceView (the engine is served by no registry): the view the
// director attaches to. The renderer is not rebuilt, so nothing is drawn in it.
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class CCGLSurfaceView extends GLSurfaceView {
    public CCGLSurfaceView(Context context) {
        super(context);
    }
}
