/*
 * Lists all videos in the sort order chosen from a spinner, and may show an interstitial ad before
 * applying a choice. Each spinner selection records the position. If an interstitial is loaded, it
 * is shown and onAdClosed swaps in the sorted fragment; otherwise the swap happens at once. Either
 * way the position is saved to preferences and restored, or reset to 0, the next time the spinner
 * is built, and after each close a new interstitial is requested.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.startapp.android.publish.adsCommon.StartAppAd;

import videoly.music.videoplayer.citadel.R;

/**
 * Displays all videos, with a spinner to choose the sort order.
 */
public class VideosFragment extends MediaListFragment {
    private static final int mainCategoriesKey = "MainCategories".hashCode();

    private Spinner sortSpinner;
    private ArrayAdapter<String> sortAdapter;

    /**
     * Holds the latest selection so onAdClosed, which has no position argument, can apply it.
     */
    int sortPosition;
    private InterstitialAd interstitialAd;

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                // Adding test device; the id can be found in logcat
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Overrides the base target so container swaps from this fragment use mainLayout, like
     * replaceMainFragment.
     */
    @Override
    protected void replaceContainerFragment(BaseFragment fragment) {
        if (fragment != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.mainLayout, fragment)
                    .commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_videos_and_categories, container, false);
        interstitialAd = new InterstitialAd(v.getContext());
        // The listener and first load are set up only when interstitials are enabled; an exception
        // during setup is swallowed, so the spinner is still built.
        if (AdConfig.interstitialEnabled) {
            try {
                interstitialAd.setAdUnitId(AdConfig.interstitialUnitId);
                interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {

                        replaceMainFragment(SortUtils.createSortedFragment(sortPosition));
                        Prefs.saveInt(getActivity(), "SPINNER_POSITION_SORT", sortPosition);
                        // Requests the next ad right away so a later selection can show one.
                        loadInterstitialAd();

                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });
                loadInterstitialAd();
            } catch (Exception e) {
            }
        }
        setupSortSpinner(v);
        return v;
    }

    private void setupSortSpinner(View v) {
        sortSpinner = (Spinner) v.findViewById(R.id.spinner);

        // An entry's index in this array is the sort position handed to
        // SortUtils.createSortedFragment and saved in preferences.
        String[] sortCategories = getResources().getStringArray(R.array.entries_sort);

        sortAdapter = new CategoryAdapter(getActivity(), sortCategories, CategoryAdapter.Type.VIDEOS);
        sortAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        sortSpinner.setAdapter(sortAdapter);
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                sortPosition = position;
                // When an ad is shown, the fragment swap and the save wait for onAdClosed.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    replaceMainFragment(SortUtils.createSortedFragment(position));
                    Prefs.saveInt(getActivity(), "SPINNER_POSITION_SORT", position);
                    if (AdConfig.startAppId != "")
                        StartAppAd.showAd(getActivity());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        int savedPosition = Prefs.loadInt(getActivity(), "SPINNER_POSITION_SORT", 0);
        // A saved index beyond the array's size falls back to 0; the listener then applies the
        // restored order.
        if (savedPosition < sortAdapter.getCount()) {
            sortSpinner.setSelection(savedPosition);
        } else {
            sortSpinner.setSelection(0);
        }
    }
}
