/*
 * Lists the titles from upanlapa_items and, when one is tapped, shows an alert whose title and
 * message are the entries at that position in upanlapa_items and upanlapa_vistara. onCreateView
 * keeps the list view, and onViewCreated then loads both arrays and attaches the click listener.
 * setData must run before any tap, since viewAlert reads the arrays it fills. The two arrays are
 * paired by index, so they must stay in the same order, and upanlapa_vistara needs at least as
 * many entries as upanlapa_items.
 */
package com.caltario.dehalakshana.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.caltario.dehalakshana.R;

public class DescriptionFragment extends Fragment {
    private ListView infoListView;
    private String[] menuItems;
    private String[] contents;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_description, container, false);
        infoListView = view.findViewById(R.id.infoListView);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setData();
        actionMethods();
    }

    private void actionMethods() {

        infoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position indexes both arrays directly, because the adapter
                // shows upanlapa_items in array order.
                viewAlert(position);

            }
        });
    }

    private void setData(){
        menuItems =getResources().getStringArray(R.array.upanlapa_items);
        contents =getResources().getStringArray(R.array.upanlapa_vistara);

        // Reads upanlapa_items again rather than reusing menuItems; both hold the same entries, so
        // list positions match dialog indices.
        ArrayAdapter adapter =new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1,
                android.R.id.text1, getResources().getStringArray(R.array.upanlapa_items));
        infoListView.setAdapter(adapter);
    }

    private void viewAlert(int position) {
        AlertDialog.Builder builder =new AlertDialog.Builder(getActivity());
        builder.setTitle(menuItems[position]);
        builder.setMessage(contents[position]);
        // The builder stays cancelable by default here, so the back key or an outside touch also
        // closes the dialog.
        builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // show the dialog
        AlertDialog dialog =builder.create();
        dialog.show();
    }

}
