package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import videoly.music.videoplayer.citadel.videoly_dragsortlist.DragSortListView;

/**
 * Shows the cursor's favorites in the order the drags give them; the cursor itself stays as it
 * is.
 */
public class DragCursorAdapter extends SimpleCursorAdapter implements DragSortListView.DropListener {

    /**
     * The cursor position shown at each row.
     */
    private final List<Integer> order = new ArrayList<>();

    public DragCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to,
            int flags) {
        super(context, layout, cursor, from, to, flags);
        for (int position = 0; position < cursor.getCount(); position++) {
            order.add(position);
        }
    }

    /**
     * Moves the row at from to to; the rows between shift by one.
     */
    @Override
    public void drop(int from, int to) {
        order.add(to, order.remove(from));
        notifyDataSetChanged();
    }

    /**
     * The rows' track ids, top to bottom.
     */
    public LinkedList<String> getOrderedItems() {
        LinkedList<String> trackIds = new LinkedList<>();
        Cursor cursor = getCursor();
        for (int position : order) {
            cursor.moveToPosition(position);
            trackIds.add(cursor.getString(cursor.getColumnIndex("track_id")));
        }
        return trackIds;
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(order.get(position));
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(order.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(order.get(position), convertView, parent);
    }
}
