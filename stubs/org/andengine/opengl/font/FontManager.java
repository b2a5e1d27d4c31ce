// Stand-in for AndEngine: only the members that this game calls.
package org.andengine.opengl.font;

public class FontManager {
}
