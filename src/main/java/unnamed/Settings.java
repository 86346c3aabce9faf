package unnamed;

/**
 * How videos are played and laid out.
 */
public class Settings {
    /**
     * Whether a tap plays the whole list from the tapped video, or only that video.
     */
    public static boolean playAsList = true;
    /**
     * The video lists' layout; MediaListFragment.getLayoutId says what each value gives.
     */
    public static int displayMode = 2;
    /**
     * The favorites' layout; 0 is the list, see FavoriteFragment.getFavoriteLayoutId.
     */
    public static int layoutMode = 0;
}
