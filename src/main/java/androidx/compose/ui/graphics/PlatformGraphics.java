/*
 * Exposes android.graphics blend modes, colour filters, composed shaders and RenderNode clip flags
 * as static calls in one class. The int getters turn each BlendMode constant into its ordinal. f
 * and h build a filter or a shader from a mode the caller chooses. l and q each set one of a
 * RenderNode's two clip flags. No method keeps state, so calls can come in any order.
 */
package androidx.compose.ui.graphics;

import android.graphics.ComposeShader;
import android.graphics.RenderNode;
import android.graphics.Shader;

/**
 * Thin static wrappers over android.graphics types. BlendMode, BlendModeColorFilter and RenderNode
 * need API 29, so callers must check the platform level first.
 */
public abstract class PlatformGraphics {
    /**
     * The int getters return enum positions, not stable constants. Each value follows the
     * declaration order of android.graphics.BlendMode, so never persist or compare it across
     * platform versions.
     */
    public static int A() {
        return android.graphics.BlendMode.SRC_OVER.ordinal();
    }

    public static int B() {
        return android.graphics.BlendMode.SRC_IN.ordinal();
    }

    public static int C() {
        return android.graphics.BlendMode.DST_IN.ordinal();
    }

    public static int D() {
        return android.graphics.BlendMode.SRC_OUT.ordinal();
    }

    public static int a() {
        return android.graphics.BlendMode.MULTIPLY.ordinal();
    }

    /**
     * Every drawn pixel is combined with srcColor through blendMode; srcColor is a packed ARGB
     * int, for example 0xFF0000FF for opaque blue.
     */
    public static android.graphics.BlendModeColorFilter f(int srcColor, android.graphics.BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(srcColor, blendMode);
    }

    /**
     * shaderA is the destination and shaderB the source of the blend, so swapping them changes the
     * result for asymmetric modes such as SRC_IN.
     */
    public static ComposeShader h(Shader shaderA, Shader shaderB, android.graphics.BlendMode blendMode) {
        return new ComposeShader(shaderA, shaderB, blendMode);
    }

    public static void i() {
    }

    /**
     * A RenderNode clips to its bounds by default, so passing false lets its content draw outside
     * them.
     */
    public static void l(RenderNode renderNode, boolean clip) {
        renderNode.setClipToBounds(clip);
    }

    /**
     * HUE, SATURATION, COLOR and LUMINOSITY are non-separable modes that mix whole colours rather
     * than one channel at a time.
     */
    public static int o() {
        return android.graphics.BlendMode.HUE.ordinal();
    }

    /**
     * Clips to the node's outline, while l clips to the node's bounds rectangle.
     */
    public static void q(RenderNode renderNode, boolean clip) {
        renderNode.setClipToOutline(clip);
    }

    public static int r() {
        return android.graphics.BlendMode.DST_OUT.ordinal();
    }

    public static int s() {
        return android.graphics.BlendMode.SRC_ATOP.ordinal();
    }

    public static int t() {
        return android.graphics.BlendMode.DST_ATOP.ordinal();
    }

    public static int u() {
        return android.graphics.BlendMode.XOR.ordinal();
    }

    public static int v() {
        return android.graphics.BlendMode.PLUS.ordinal();
    }

    public static int w() {
        return android.graphics.BlendMode.SATURATION.ordinal();
    }

    public static int x() {
        return android.graphics.BlendMode.COLOR.ordinal();
    }

    public static int y() {
        return android.graphics.BlendMode.LUMINOSITY.ordinal();
    }

    /**
     * DST leaves the destination unchanged and discards the source.
     */
    public static int z() {
        return android.graphics.BlendMode.DST.ordinal();
    }
}
