// Stand-in for cocos2d-android's CCNode (the engine is served by no registry): the scene graph's
// node with its children, position, anchor and scale, and schedule() on CCScheduler. Nothing is drawn.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.CCScheduler;
import org.cocos2d.types.CGPoint;

public class CCNode {
    protected List<CCNode> children_ = new ArrayList<CCNode>();
    protected CGPoint position_ = CGPoint.ccp(0, 0);
    protected CGPoint anchorPoint_ = CGPoint.ccp(0.5f, 0.5f);
    protected float scale_ = 1;

    public void addChild(CCNode child) {
        // This stub sets no parent and sends no enter callback, unlike cocos2d's addChild.
        children_.add(child);
    }

    public List<CCNode> getChildren() {
        return children_;
    }

    public void setPosition(CGPoint pos) {
        position_ = CGPoint.ccp(pos.x, pos.y);
    }

    public void setPosition(float x, float y) {
        position_ = CGPoint.ccp(x, y);
    }

    public CGPoint getPosition() {
        return position_;
    }

    public void setAnchorPoint(float x, float y) {
        anchorPoint_ = CGPoint.ccp(x, y);
    }

    public void setScale(float s) {
        scale_ = s;
    }

    public float getScale() {
        return scale_;
    }

    /** Calls the public method selector(float dt) on this node every interval seconds. */
    public void schedule(String selector, float interval) {
        CCScheduler.sharedScheduler().schedule(selector, this, interval);
    }
}
