/*
 * Base fragment for lists backed by a loader cursor. The LoaderManager asks onCreateLoader for a
 * loader, which defers to the subclass's createLoader. Each finished load is passed on to
 * onCursorLoaded, which swaps it into the SimpleCursorAdapter the subclass stores in adapter and
 * keeps it in cursor. A reset detaches the cursor, and the options menu is turned off on create.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.SimpleCursorAdapter;

public abstract class AbstractCursorFragment extends MediaListFragment implements
    LoaderManager.LoaderCallbacks {

  protected final String className = getClass().getSimpleName();
  protected Class<?> classType = getClass();
  protected int classHash = classType.getSimpleName().hashCode();
  protected SimpleCursorAdapter adapter;
  protected Cursor cursor;
  protected boolean swapEnabled = true;

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    return createLoader(id, args);
  }

  @Override
  public void onLoadFinished(Loader loader, Object cursor) {
    this.onCursorLoaded(loader, (Cursor) cursor);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(false);
  }

  protected abstract Loader<Cursor> createLoader(int id, Bundle args);

  @Override
  public void onLoaderReset(Loader loader) {
    if (adapter != null) {
      adapter.swapCursor(null);
    }
  }

  /**
   * A null cursor or a missing adapter is ignored, so the previous data stays on screen;
   * swapCursor hands back the old cursor without closing it.
   */
  public void onCursorLoaded(Loader<Cursor> loader, Cursor cursor) {
    if (adapter != null && cursor != null) {
      adapter.swapCursor(cursor);
      this.cursor = cursor;
    }
  }
}
