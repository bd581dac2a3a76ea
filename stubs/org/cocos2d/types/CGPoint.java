// Stand-in for cocos2d-android's CGPoint (the engine is served by no registry): a 2D point.
package org.cocos2d.types;

public class CGPoint {
    public float x, y;

    public static CGPoint ccp(float x, float y) {
        CGPoint pt = new CGPoint();
        pt.x = x;
        pt.y = y;
        return pt;
    }

    public static CGPoint make(float x, float y) {
        return ccp(x, y);
    }

    public static CGPoint ccpAdd(CGPoint v1, CGPoint v2) {
        return ccp(v1.x + v2.x, v1.y + v2.y);
    }

    public static CGPoint ccpMult(CGPoint v, float s) {
        return ccp(v.x * s, v.y * s);
    }
}
