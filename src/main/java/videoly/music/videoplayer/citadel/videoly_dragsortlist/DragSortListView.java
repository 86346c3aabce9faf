package videoly.music.videoplayer.citadel.videoly_dragsortlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A list whose rows are moved by dragging: a row pressed and let go over another row is moved
 * there, by the adapter.
 */
public class DragSortListView extends ListView {

    /**
     * The adapter, which keeps the order of the rows.
     */
    public interface DropListener {
        void drop(int from, int to);
    }

    private int dragFrom = INVALID_POSITION;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int position = pointToPosition((int) event.getX(), (int) event.getY());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragFrom = position;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (dragFrom != INVALID_POSITION && position != INVALID_POSITION && position != dragFrom) {
                ((DropListener) getAdapter()).drop(dragFrom, position);
            }
            dragFrom = INVALID_POSITION;
        }
        return super.onTouchEvent(event);
    }
}
