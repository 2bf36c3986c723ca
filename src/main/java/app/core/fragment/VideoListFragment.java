/*
 * Inflates the shared list_fragment layout and attaches a new VideoListAdapter to its recycler;
 * unlike the accounts tab, the adapter is not kept in a field.
 */
package app.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.VideoListAdapter;

import com.miveren.R;

/** The downloaded videos tab: AccountStore.videoPaths in rows of a VideoListAdapter. */
public class VideoListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.list_fragment, container, false);
        ((RecyclerView) view.findViewById(R.id.recycler)).setAdapter(new VideoListAdapter(getActivity()));
        return view;
    }
}
