/*
 * Base fragment that connects a subclass-supplied cursor loader to a SimpleCursorAdapter held in
 * adapter. onCreateLoader defers to createLoader, and onLoadFinished casts the result and hands it
 * to onCursorLoaded. onLoaderReset detaches the cursor from the adapter. Unlike the sibling base
 * class, the loaded cursor is not kept in a field.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.SimpleCursorAdapter;

public abstract class AbstractCursorListFragment extends MediaListFragment implements
    LoaderManager.LoaderCallbacks {

  /**
   * Static, so one mutable value is shared by every subclass instance.
   */
  protected static int requestCode = 3242234;
  protected final String className = getClass().getSimpleName();
  protected Class<?> classType = getClass();
  protected AbsListView listView;
  protected SimpleCursorAdapter adapter;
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
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  protected abstract Loader<Cursor> createLoader(int id, Bundle args);

  @Override
  public void onLoaderReset(Loader loader) {
    if (adapter != null) {
      adapter.swapCursor(null);
    }
  } 

  /**
   * Ignores a null cursor or a missing adapter; subclasses may override this to react to each
   * load.
   */
  public void onCursorLoaded(Loader<Cursor> loader, Cursor newCursor) {
    if (adapter != null && newCursor != null) {
      adapter.swapCursor(newCursor);
    }
  }
}
