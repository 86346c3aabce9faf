/*
 * Shows favorite videos filtered by a playlist spinner, and lets the user reorder, rename or
 * delete the selected playlist, each action possibly preceded by an interstitial ad. loadPlaylists
 * fills the spinner from the playlist provider. Choosing an entry queries the favorites provider
 * into a new VideoCursorAdapter and records the name in selectedPlaylist, which the three dialogs
 * then act on. Rename and delete run on worker threads and send an update broadcast that this
 * fragment receives, after which it rebuilds the spinner. When an ad is shown first, a
 * pending-action field tells the ad's close callback which dialog to open.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.LinkedList;

import videoly.music.videoplayer.citadel.R;
import videoly.music.videoplayer.citadel.videoly_database.MyProvider;
import videoly.music.videoplayer.citadel.videoly_dragsortlist.DragSortListView;

public class FavoriteFragment extends MediaListFragment {

  /**
   * Hash of a fixed string, computed once and shared by all instances.
   */
  protected static int favoriteAllHash = "FavoriteAll".hashCode();

  private AbsListView listView;
  private Spinner playlistSpinner;
  private ImageView dragButton, renameButton, deleteButton;
  /**
   * Replaced by a new adapter on every spinner selection; showDragDialog reads its cursor.
   */
  private VideoCursorAdapter videoAdapter;
  private ArrayAdapter<String> playlistAdapter;
  /**
   * Name the rename, delete and drag dialogs act on; each spinner selection sets it to the
   * playlist name, or to a marker for the first entry.
   */
  private String selectedPlaylist;
  private InterstitialAd interstitialAd;
  private com.facebook.ads.InterstitialAd facebookAd;
  /**
   * When the Facebook interstitial is dismissed, 0 opens the drag dialog and 1 the delete dialog;
   * any other value opens nothing.
   */
  public int pendingFacebookAction;
  /**
   * 0 drag, 1 delete, 2 rename, -1 none (a video tap); read by the interstitial's close callback.
   */
  public int pendingInterstitialAction;
  /**
   * Matches the broadcast that the rename and delete worker threads send after changing playlists.
   */
  private IntentFilter updateFilter = new IntentFilter("ACTION_UPDATE_MAIN_FAVORITE");
  /**
   * Registered in onCreate and unregistered in onDestroy, so it also receives updates while the
   * fragment is detached.
   */
  private BroadcastReceiver updateReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      // retry until the fragment is attached again
      handler.postDelayed(new Runnable() {

        @Override
        public void run() {
          if (!isAdded()) {
            // The same runnable re-posts itself every second until onDestroy removes it.
            handler.postDelayed(this, 1000);
          } else {
            // Rebuilding the spinner reselects the saved position, which queries the favorites
            // list again.
            loadPlaylists();
          }
        }
      }, 1000);
    }
  };
  /**
   * Declared after the receiver but only read inside onReceive, by which time construction has
   * assigned it.
   */
  private Handler handler = new Handler();

  /**
   * Requests the next interstitial; until it arrives, isLoaded is false and the click handlers
   * open their dialogs directly.
   */
  private void loadInterstitialAd()  {
      AdRequest adRequest = new AdRequest.Builder()
      .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
      .build();
      interstitialAd.loadAd(adRequest);
  }

  @Override
  public void onDestroy() {
    // Must stay paired with the registerReceiver call in onCreate; unregistering a receiver that
    // was never registered throws IllegalArgumentException.
    getActivity().unregisterReceiver(updateReceiver);
    // Passing null removes every pending callback, including the self-reposting reload runnable,
    // so it cannot run after destruction.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The receiver lives from create to destroy rather than resume to pause, so broadcasts from
    // background rename or delete threads are not missed.
    getActivity().registerReceiver(updateReceiver, updateFilter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Every layout variant must contain R.id.grid, R.id.spinnerPlaylist and the three action
    // buttons, because setupViews looks them all up.
    View root = inflater.inflate(getFavoriteLayoutId(), container, false);
    listView = (AbsListView) root.findViewById(R.id.grid);
    // Created even when ads are disabled; with no ad unit and no load request it never reports
    // loaded, so the click handlers go straight to the dialogs.
    interstitialAd = new InterstitialAd(root.getContext());
    if (AdConfig.adsEnabled) {
      try {
        interstitialAd.setAdUnitId(AdConfig.interstitialUnitId);
        interstitialAd.setAdListener(new AdListener() {

          @Override
          public void onAdLoaded() {}

          @Override
          public void onAdClosed() {
            if (pendingInterstitialAction == 0) {
              showDragDialog();
            } else if (pendingInterstitialAction == 1) {
              showDeleteDialog();
            }else if(pendingInterstitialAction == 2){
              showRenameDialog();
            }
            loadInterstitialAd();
          }
        });
        loadInterstitialAd();
      } catch (Exception e) {
        // do nothing
      } 
    }

    // Loading starts before the listener is attached, and a failure while attaching it is
    // swallowed, leaving this ad path unused.
    facebookAd = new com.facebook.ads.InterstitialAd(root.getContext(), AdConfig.facebookPlacementId);
    if (AdConfig.adsEnabled) {
      facebookAd.loadAd();
      try {
        facebookAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {

          @Override
          public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

          }

          @Override
          public void onAdLoaded(com.facebook.ads.Ad ad) {

          }

          @Override
          public void onAdClicked(com.facebook.ads.Ad ad) {

          }
          @Override
          public void onLoggingImpression(com.facebook.ads.Ad ad) {

          }

          @Override
          public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

          }

          // Only drag and delete are routed through this ad, so there is no rename branch here.
          @Override
          public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
            if (pendingFacebookAction == 0) {
              showDragDialog();
            } else if (pendingFacebookAction == 1) {
              showDeleteDialog();
            }
            facebookAd.loadAd();
          }
        });
      } catch (Exception e) {
        // do nothing
      } 
    }

    setupViews(root);
    return root;
  }

  /**
   * Maps layoutMode 1, 2 and 3 to the three grid layouts; 0 or any other value keeps the list
   * layout.
   */
  private int getFavoriteLayoutId() {
    int layoutId = R.layout.fragment_favorite_list;
    switch (Settings.layoutMode) {
      case 1:
        layoutId = R.layout.fragment_favorite_grid_2;
        break;
      case 2:
        layoutId = R.layout.fragment_favorite_grid_3;
        break;
      case 3:
        layoutId = R.layout.fragment_favorite_grid_4;
        break;
    }
    return layoutId;
  }

  /**
   * Must run after onCreateView has assigned listView. It wires the three action buttons to one
   * shared listener, makes list taps open videos, and then fills the spinner.
   */
  protected void setupViews(final View root) {
    playlistSpinner = (Spinner) root.findViewById(R.id.spinnerPlaylist);
    final View.OnClickListener listener = new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        switch (v.getId()) {
          // For example, with no Facebook ad loaded but an interstitial ready,
          // pendingInterstitialAction becomes 0 and the drag dialog opens only when that ad
          // closes.
          case R.id.favoriteDrag:
            // Order of preference is the Facebook ad, then the interstitial, then the
            // dialog directly. The pending value is set before show() so the close callback opens
            // the right dialog.
            if (facebookAd != null && facebookAd.isAdLoaded()) {
              pendingFacebookAction = 0;
              facebookAd.show();
            } else if (interstitialAd.isLoaded()) {
              pendingInterstitialAction = 0;
              interstitialAd.show();
            } else {
              showDragDialog();
              if(AdConfig.startAppId != ""){
                StartAppAd.showAd(root.getContext());
              }
            }
            break;

          case R.id.favoriteRename:
            {
              // Rename only ever goes through the interstitial, so the value is set
              // before checking whether one is loaded.
              pendingInterstitialAction = 2;
              
              if (interstitialAd.isLoaded() ) {
                interstitialAd.show();
              } else {
                showRenameDialog();
              if(AdConfig.startAppId != ""){
                  StartAppAd.showAd(root.getContext());
                }
              }
            }
            break;
          // Same order as drag, with value 1 so either close callback opens the delete dialog.
          case R.id.favoriteDelete:
            if (facebookAd != null && facebookAd.isAdLoaded()) {
              pendingFacebookAction = 1;
              facebookAd.show();
            }else if (interstitialAd.isLoaded()) {
              pendingInterstitialAction = 1;
              interstitialAd.show();
            } else {
              showDeleteDialog();
              if(AdConfig.startAppId != ""){
                StartAppAd.showAd(root.getContext());
              }
            }
            break;
          default:
        }
      }
    };

    dragButton = (ImageView) root.findViewById(R.id.favoriteDrag);
    renameButton = (ImageView) root.findViewById(R.id.favoriteRename);
    deleteButton = (ImageView) root.findViewById(R.id.favoriteDelete);

    dragButton.setOnClickListener(listener);
    renameButton.setOnClickListener(listener);
    deleteButton.setOnClickListener(listener);

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
        Cursor cursor = (Cursor) listView.getItemAtPosition(position);
        // The stream opens whether or not an ad follows; -1 keeps the close callback from opening
        // any dialog.
        openStreamFromCursor(getActivity(), cursor, position, true);
        if (interstitialAd.isLoaded()) {
          pendingInterstitialAction = -1;
          interstitialAd.show();
        }
      }
    });
    loadPlaylists();
  }

  /**
   * Builds the spinner entries: index 0 is the all-videos label, and indexes 1 onward are playlist
   * names in the order the provider returns them. A null cursor or no rows leaves only index 0.
   */
  private void loadPlaylists() {
    ArrayList<String> categoryNames = new ArrayList<String>();
    String[] columnsPlay = { "playlist_name" };
    categoryNames.add(getString(R.string.all_videos));
    Cursor cursor = getActivity().getContentResolver()
        .query(MyProvider.PLAYLIST_URI, columnsPlay, null, null, null);
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        do {
          categoryNames.add(cursor.getString(cursor
              .getColumnIndex("playlist_name")));
        } while (cursor.moveToNext());
      }
      cursor.close();
    }
    playlistAdapter = new CategoryAdapter(getActivity(), categoryNames.toArray(new String[0]),
        CategoryAdapter.Type.FAVORITE);

    playlistAdapter
        .setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    playlistSpinner.setAdapter(playlistAdapter);
    // The listener is attached before the saved position is selected, so the restored choice loads
    // its videos.
    playlistSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> listView, View view, int position, long id) {
        // Columns map to views pairwise: track_name to R.id.title and publishedAt to
        // R.id.titlePublishedAt.
        String[] columns = new String[] { "track_name",
          "publishedAt" };
        int[] listTo = new int[] { R.id.title, R.id.titlePublishedAt };
        String sortOrder = null;
        String selection = null;
        String selectionId = "";
        String[] selectionArgs = null;
        String playlistName = (String) listView.getItemAtPosition(position);
        // Playlist entry: rows are filtered by name through a bound argument and sorted by their
        // position within the playlist, and rename and delete become visible.
        if (position != 0) {
          sortOrder = "position_playlist";
          selection = "playlist_name = ?";
          selectionArgs = new String[] { playlistName };
          selectedPlaylist = playlistName;
          selectionId = playlistName;
          renameButton.setVisibility(View.VISIBLE);
          deleteButton.setVisibility(View.VISIBLE);
        } else if (position == 0) {
          sortOrder = "position_video";
          // marker for the "all videos" entry
          selectedPlaylist = "---art---";
          renameButton.setVisibility(View.GONE);
          deleteButton.setVisibility(View.GONE);
        }
        Cursor cursor = getActivity().getContentResolver()
            .query(MyProvider.FAVORITE_URI, null, selection, selectionArgs, sortOrder);
        // The previous selection's cursor is closed; the list takes the new adapter just below.
        if (videoAdapter != null) {
          videoAdapter.changeCursor(null);
        }
        videoAdapter = new VideoCursorAdapter(getActivity(), R.layout.row_video, cursor, columns,
            listTo, selectionId);
        FavoriteFragment.this.listView.setAdapter(videoAdapter);
        videoAdapter.notifyDataSetChanged();
        // Saved so loadPlaylists can return the spinner to the same entry after a reload.
        Prefs.saveInt(getActivity(), "SPINNER_POSITION_FAVORITE", position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    int spinnerPosition = Prefs.loadInt(getActivity(), "SPINNER_POSITION_FAVORITE", 0);
    // Worked case: a saved position of 3 with two playlists gives a count of 3; since 3 is not
    // below 3, the spinner falls back to entry 0.
    if (spinnerPosition < playlistAdapter.getCount()) {
      playlistSpinner.setSelection(spinnerPosition);
    } else {
      playlistSpinner.setSelection(0);
    }
  }

  /**
   * Prefills the current playlist name with the cursor at its end; OK validates the new name, then
   * renames on a worker thread.
   */
  private void showRenameDialog() {
    final Activity activity = getActivity();
    LayoutInflater inflater = LayoutInflater.from(activity);
    View root = inflater.inflate(R.layout.dialog_edit_video, null);
    final EditText editText = (EditText) root.findViewById(R.id.titleEdit);

    editText.setText(selectedPlaylist);
    editText.setSelection(selectedPlaylist.length());

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    alertDialog.setTitle(R.string.dialog_edit_playlist);
    alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        final String newName = editText.getText().toString().trim();
        // Both checks use the trimmed text, so " Road " against "Road" counts as unchanged; the
        // unchanged check runs before the empty check.
        if (newName.equals(selectedPlaylist)) {
          Toast.makeText(activity, R.string.msg_nothing_update, Toast.LENGTH_LONG)
          .show();
        } else if (TextUtils.isEmpty(newName)) {
          Toast.makeText(activity, R.string.msg_cannot_edit_empty_filed,
              Toast.LENGTH_LONG).show();
        } else {
          new Thread(
              new Runnable() {

                @Override
                public void run() {
                  PlaylistDao.renamePlaylist(activity, selectedPlaylist, newName);
                  // The rename completes before the broadcast is sent, so the receiver's delayed
                  // reload sees the new name.
                  activity.sendBroadcast(new Intent("ACTION_UPDATE_MAIN_FAVORITE"));
                }
              }).start();
        }
      }
    });
    alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
      }
    });
    AlertDialog alert = alertDialog.create();
    alert.setView(root);
    alert.show();

    // getButton returns the buttons only once the dialog has been shown, so the colors are set
    // after show().
    alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#ffffff"));
    alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#ffffff"));
  }

  private void showDeleteDialog() {
    // Does nothing while no playlist name is set; the delete button is hidden on the first entry
    // anyway.
    if (!TextUtils.isEmpty(selectedPlaylist)) {
      final Activity activity = getActivity();
      LayoutInflater inflater = LayoutInflater.from(activity);
      View root = inflater.inflate(R.layout.dialog_remove_playlist, null);
      final CheckBox checkbox = (CheckBox) root
          .findViewById(R.id.checkboxIsRemoveItems);

      AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
      alertDialog.setTitle(getString(R.string.dialog_delete_playlist_body) + " "
          + selectedPlaylist + " ?");
      alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
          Log.e("checkbox.isChecked()", checkbox.isChecked() + "");
          // Checked removes the playlist together with its videos; unchecked removes only the
          // playlist.
          if (checkbox.isChecked()) {
            new Thread(new Runnable() {

              @Override
              public void run() {
                boolean isDeleted = PlaylistDao.deletePlaylistWithVideos(
                    activity.getApplicationContext(), selectedPlaylist);
                // Only on success, the saved spinner position resets to 0, so the reload selects
                // the all-videos entry instead of an index that shifted after the removal.
                if (isDeleted) {
                  Prefs.saveInt(activity,
                      "SPINNER_POSITION_FAVORITE", 0);
                  activity.sendBroadcast(new Intent(
                      "ACTION_UPDATE_MAIN_FAVORITE"));
                }
              }
            }).start();
          } else {
            new Thread(new Runnable() {

              @Override
              public void run() {
                boolean isRemoved = PlaylistDao.deletePlaylist(
                    activity.getApplicationContext(), selectedPlaylist);
                if (isRemoved) {
                  Prefs.saveInt(activity,
                      "SPINNER_POSITION_FAVORITE", 0);
                  activity.sendBroadcast(new Intent(
                      "ACTION_UPDATE_MAIN_FAVORITE"));
                }
              }
            }).start();
          }
        }
      });
      alertDialog.setNegativeButton(R.string.cancel,
          new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          });

      AlertDialog alert = alertDialog.create();
      alert.setView(root);
      alert.show();

      alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#ffffff"));
      alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#ffffff"));
    }
  }

  /**
   * Opens a drag-sortable list over the current video adapter's cursor. Does nothing when no
   * selection has created an adapter yet, or when its cursor is null.
   */
  private void showDragDialog() {
    final Activity activity = getActivity();
    if (videoAdapter != null) {
      Cursor cursor = videoAdapter.getCursor();
      if (cursor != null) {
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_list_drag,
            null);
        String[] columns = new String[] { "track_name" };
        int[] listTo = new int[] { R.id.title };
        // Shares the cursor of the visible list and shows only track names.
        final DragCursorAdapter adapter = new DragCursorAdapter(activity,
            R.layout.row_video_drag, cursor, columns, listTo, 0);

        DragSortListView listView = (DragSortListView) root.findViewById(R.id.grid);
        listView.setAdapter(adapter);

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(activity);
        builderSingle.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Saves the reordered names under selectedPlaylist, which on the first entry is the
            // marker value. It then swaps in a fresh fragment, so the list is queried again in the
            // new order.
            LinkedList<String> videos = adapter.getOrderedItems();
            PlaylistDao.savePlaylistOrder(activity, videos, selectedPlaylist);
            FavoriteFragment fragment = new FavoriteFragment();
            replaceContainerFragment(fragment);
            dialog.dismiss();
          }
        });
        builderSingle.setNegativeButton(R.string.cancel,
            new DialogInterface.OnClickListener() {

              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            });
        AlertDialog alert = builderSingle.create();
        alert.setView(root);
        alert.show();

        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#ffffff" ));
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#ffffff" ));
      }
    }
  }
}
