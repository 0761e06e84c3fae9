/*
 * Shows a two-row picture list and swaps a fragment into the container when a row is tapped. Row 0
 * loads DummyFragment and every other row loads DescriptionFragment. onCreate must set the layout
 * and the adapter before actionMethods attaches the click listener to the same imageListView
 * field.
 */
package com.caltario.dehalakshana;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caltario.dehalakshana.adapter.ImageListAdapter;
import com.caltario.dehalakshana.fragment.DescriptionFragment;
import com.caltario.dehalakshana.fragment.DummyFragment;

/**
 * Two picture rows: the first opens the body map, the second the list of birthmarks.
 */
public class MainActivity extends FragmentActivity {
    private ListView imageListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imageListView = findViewById(R.id.imageListView);
        imageListView.setAdapter(new ImageListAdapter(this, R.layout.image_list_item,
                new int[]{R.drawable.body_map, R.drawable.birthmarks}));
        actionMethods();
    }

    private void actionMethods() {
        imageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 0 is tested, so any row added to the drawable array after the
                // first two would also open DescriptionFragment.
                showFragment(position == 0 ? new DummyFragment() : new DescriptionFragment());
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment the container held, so repeated taps leave only the
        // newest one on screen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit();
    }
}
