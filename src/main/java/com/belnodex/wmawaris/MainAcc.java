/*
 * Lists eight rows, each with a label, an editable value and a check box, and lets a button mark
 * every checked row. displayListView wraps the labels in Upnames items and binds them through
 * MyCustomAdapter, whose check boxes write their state back into the item each one shows. Pressing
 * b_acc runs markCheckedRows, which sets dt to "2" on each selected item in the adapter's list and
 * asks the list to redraw. displayListView has to run before the button is pressed, because
 * markCheckedRows reads dataAdapter.
 */
package com.belnodex.wmawaris;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MainAcc extends Activity {
 
	MyCustomAdapter dataAdapter;
	
	
	/**
	 * One label per row; displayListView reads exactly indexes 0 to 7, so its loop bound must
	 * match this array's length.
	 */
	String[] namesw = {"الابن","البنت","الأب","الأم","ابن الابن","بنت الابن","الزوج","الزوجة"};
	
	public void onCreate(Bundle savedInstanceState) {
		
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.main_acc);
		
		displayListView();
		
		Button AccButton = (Button)this.findViewById(R.id.b_acc);
		AccButton.setOnClickListener(AccButtonOnClickListener);		
		
	}
	

    private void displayListView() {
    	
  	  try {
  	  
	    ArrayList<Upnames> heirList = new ArrayList<Upnames>();
	      
	    for(int i=0;i<8;i++){      
	     // Every row starts unselected with the same "1" and "" arguments; getView shows getCode
	     // as the label and getDt in the edit field.
	     Upnames heir=new Upnames(namesw[i],"1","",false);
	     heirList.add(heir);
	    }
	
	     dataAdapter = new MyCustomAdapter(this,R.layout.list_acc1, heirList);
	     ListView listView = (ListView) findViewById(R.id.listView1);
	     listView.setAdapter(dataAdapter);
	     // Row clicks are accepted but do nothing, so selection changes only through each row's
	     // check box.
	     listView.setOnItemClickListener(new OnItemClickListener() {
	      @Override
	      public void onItemClick(AdapterView<?> parent, View view,
	        int position, long id) {
	      }
	     });
  	  
  	  } catch(Exception e){
  		  e.printStackTrace();
  	  }
  	 }
    
	 private class MyCustomAdapter extends ArrayAdapter<Upnames> {
		  
		  private ArrayList<Upnames> heirList;
		  public MyCustomAdapter(Context context, int textViewResourceId,
		    ArrayList<Upnames> heirList) {
		   super(context, textViewResourceId, heirList);
		   // The adapter keeps its own list holding the same Upnames objects, so changes made by
		   // markCheckedRows are what getView reads later.
		   this.heirList = new ArrayList<Upnames>();
		   this.heirList.addAll(heirList);
		  }  
		    
		  private class ViewHolder {
		   TextView name;
		   CheckBox check;
		   EditText dt;
		  }
		  @Override
		  public View getView(int position, View convertView, ViewGroup parent) {
		   Log.v("ConvertView", String.valueOf(position));
		   ViewHolder holder = null;
		   // A row view is inflated only when none is recycled; the holder caches its child views,
		   // so a reused row skips the lookups.
		   if (convertView == null) {
		    LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    convertView = vi.inflate(R.layout.list_acc1, null);
		    holder = new ViewHolder();
		    holder.name = (TextView) convertView.findViewById(R.id.naa);
		    holder.dt = (EditText) convertView.findViewById(R.id.mut);
		    holder.check = (CheckBox) convertView.findViewById(R.id.ch1);
		    convertView.setTag(holder);
		    
		    // The listener is attached once per inflated view and finds its item through the check
		    // box tag. getView resets that tag on every bind, so a recycled row updates the item
		    // it currently shows.
		    holder.check.setOnClickListener( new OnClickListener() {  
		     @Override
		     public void onClick(View v) {
		      CheckBox cb = (CheckBox) v ;
		      Upnames heir = (Upnames) cb.getTag();
		      // A click listener, unlike a checked-change listener, is not fired by the setChecked
		      // call during binding, so binding never rewrites the selection.
		      heir.setSelected(cb.isChecked());
		     }
		    });
		   } 
		   else {
		    holder = (ViewHolder) convertView.getTag();
		   }

		  
		   Upnames heir = heirList.get(position);
		   holder.name.setText(heir.getCode());
		   holder.dt.setText(heir.getDt());
		   holder.check.setChecked(heir.isSelected());
		   holder.check.setTag(heir);
		  
		   return convertView;
		   
		  }
		 }
    
    
    private OnClickListener AccButtonOnClickListener = new OnClickListener(){
    	@Override
		public void onClick(View v) {
    		markCheckedRows();
		}
    	};


 	private void markCheckedRows(){
 		
	 	ArrayList<Upnames> heirList = dataAdapter.heirList;
	 	for(int i=0;i<heirList.size();i++){
	   Upnames heir = heirList.get(i);
	   // Unchecked rows keep their current dt, and pressing the button again leaves checked rows
	   // at "2".
	   if(heir.isSelected()){
	 	heir.setDt("2");
	  
	  }
	
	 }
	 // The rows on screen are bound again, so they show the new dt value.
	 dataAdapter.notifyDataSetChanged();
	 
	
	}
}
