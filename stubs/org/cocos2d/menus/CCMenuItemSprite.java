// Stand-in for cocos2d-android's CCMenuItemSprite (the engine is served by no registry): a menu item
// with a normal and a selected image, shown while pressed; activate() calls the target's
// selector(Object sender) by reflection.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItemSprite extends CCNode {
    protected CCNode normalImage_, selectedImage_;
    protected Object target_;
    protected String selector_;
    protected boolean isSelected_;

    protected CCMenuItemSprite(CCNode normalSprite, CCNode selectedSprite, Object target, String selector) {
        normalImage_ = normalSprite;
        selectedImage_ = selectedSprite;
        target_ = target;
        selector_ = selector;
    }

    public void setNormalImage(CCNode image) {
        normalImage_ = image;
    }

    public void setSelectedImage(CCNode image) {
        selectedImage_ = image;
    }

    /** The image that shows now: the selected one while pressed. */
    public CCNode getDisplayedImage() {
        return isSelected_ ? selectedImage_ : normalImage_;
    }

    public void selected() {
        isSelected_ = true;
    }

    public void unselected() {
        isSelected_ = false;
    }

    public void activate() {
        // This stub has no enabled flag, so activate() always calls the selector; cocos2d skips
        // disabled items.
        try {
            target_.getClass().getMethod(selector_, Object.class).invoke(target_, this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
