package app.graphics;

public final class R {
    private R() {
    }

    public static final class id {
        public static int hide_graphics_layer_in_inspector_tag = androidx.compose.ui.graphics.R.id.hide_graphics_layer_in_inspector_tag;

        private id() {
        }
    }
}
