package app.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Immutable bottom bar entry; subclasses pass the route, title, label resource id and both icons here.
 */
public abstract class BottomNavItem {
    public final String route;
    public final String title;
    public final int labelRes;
    public final ImageVector icon;
    public final ImageVector selectedIcon;

    public BottomNavItem(String route, String title, int labelRes, ImageVector icon, ImageVector selectedIcon) {
        this.route = route;
        this.title = title;
        this.labelRes = labelRes;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }
}
