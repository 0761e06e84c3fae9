/*
 * Shows twelve image views from fragment_dummy, and tapping one opens an alert with the title and
 * text at a fixed index in the upanlapa_items and upanlapa_vistara arrays. onCreateView binds each
 * view by id, and onViewCreated loads the arrays before registering the listeners. The mapping
 * from view to array index is hand-written and not sequential: ImageView05 opens index 0,
 * ImageView12 opens index 1, and ImageView10 opens index 15. The dialog cannot be cancelled, so
 * only its Back button closes it.
 */
package com.caltario.dehalakshana.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.caltario.dehalakshana.R;

public class DummyFragment extends Fragment {
    private ImageView nalalaImage;
    private ImageView nasayaImage;
    private ImageView tholImage;
    private ImageView bellaImage;
    private ImageView urahisaImage;
    private ImageView piyayuraImage;
    private ImageView asaImage;
    private ImageView bahuwaImage;
    private ImageView badaImage;
    private ImageView papuwaImage;
    private ImageView kammulaImage;
    private ImageView nikataImage;
    private String[] menuItems;
    private String[] contents;

    // Required empty public constructor
    public DummyFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view  = inflater.inflate(R.layout.fragment_dummy, container, false);

        // initialize controls
        nalalaImage = view.findViewById(R.id.ImageView05);
        // Field names are paired with layout ids in no particular order, so renumbering ids in the
        // layout changes which entry each image opens.
        nasayaImage = view.findViewById(R.id.ImageView01);
        tholImage = view.findViewById(R.id.ImageView04);
        bellaImage = view.findViewById(R.id.ImageView07);
        piyayuraImage = view.findViewById(R.id.ImageView10);
        urahisaImage = view.findViewById(R.id.ImageView08);
        asaImage = view.findViewById(R.id.ImageView12);
        bahuwaImage = view.findViewById(R.id.ImageView02);
        badaImage = view.findViewById(R.id.ImageView11);
        papuwaImage = view.findViewById(R.id.ImageView09);
        kammulaImage = view.findViewById(R.id.ImageView06);
        nikataImage = view.findViewById(R.id.ImageView03);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setData();
        actionMethods();
    }

    /**
     * The indices used are 0 through 8, 11, 12 and 15, each exactly once, so entries 9, 10, 13 and
     * 14 are never shown from this screen.
     */
    private void actionMethods() {
        nalalaImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                viewAlert(0);
            }
        });

        nasayaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAlert(2);
            }
        });

        tholImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAlert(5);
            }
        });

        bellaImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                viewAlert(7);
            }
        });

        piyayuraImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // This is the highest index used, so both arrays need at least 16 entries; a
                // shorter array throws ArrayIndexOutOfBoundsException on this tap.
                viewAlert(15);
            }
        });

        urahisaImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                viewAlert(6);
            }
        });

        asaImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                viewAlert(1);
            }
        });

        bahuwaImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                viewAlert(8);
            }
        });

        badaImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                viewAlert(12);
            }
        });

        papuwaImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                viewAlert(11);
            }
        });

        kammulaImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                viewAlert(3);
            }
        });

        nikataImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                viewAlert(4);
            }
        });
    }

    /**
     * Must run before any listener fires, because viewAlert indexes both arrays without a null
     * check.
     */
    private void setData(){
        menuItems = getResources().getStringArray(R.array.upanlapa_items);
        contents = getResources().getStringArray(R.array.upanlapa_vistara);
    }

    /**
     * position indexes both arrays, so a title and its text always come from the same slot.
     */
    private void viewAlert(int position) {
        AlertDialog.Builder builder =new AlertDialog.Builder(getActivity());

        builder.setTitle(menuItems[position]);
        builder.setMessage(contents[position]);
        // With cancelling disabled, the back key and outside touches are ignored, so the positive
        // button is the only way to close the dialog.
        builder.setCancelable(false);

        // second set button and on click listener
        builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // third, show the dialog
        AlertDialog dialog =builder.create();
        dialog.show();
    }
}
