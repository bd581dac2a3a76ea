// Stand-in for cocos2d-android's CCLayer (the engine is served by no registry): a node that holds a
// scene's content.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
}
