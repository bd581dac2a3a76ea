// Stand-in for cocos2d-android's CCMenu (the engine is served by no registry): a layer holding menu
// items. Touches are not dispatched; an item is pressed and activated through its own calls.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;

public class CCMenu extends CCLayer {
    public static CCMenu menu(CCMenuItemSprite... items) {
        CCMenu menu = new CCMenu();
        for (CCMenuItemSprite item : items)
            menu.addChild(item);
        return menu;
    }
}
