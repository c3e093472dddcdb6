/*
 * Lists the user's messages in a pull-to-refresh list backed by a MessageListLoader, which reports
 * back through onDataUpdated and onError2. onCreate shows the progress view and starts the first
 * refresh; a pull-down refreshes again, and a_ asks for the next page unless a load is running.
 * Tapping a message of type "2" with an empty reply time opens the enterprise leave-message screen
 * with that message's sender id and message id.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.zx.jiancaijiaoyiwang20140715000004.base.core.PullToRefreshListActivity;

import unnamed.DataListener;
import unnamed.MessageAdapter;
import unnamed.MessageListLoader;

public class MyMessageListActivity extends PullToRefreshListActivity implements DataListener, 
			com.beanu.arad.pulltorefresh.h,com.beanu.arad.pulltorefresh.j<ListView>{

	private MessageAdapter adapter;
	
	MessageListLoader messageData;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		messageData =  new MessageListLoader(this);
		
		listView.setOnRefreshListener(this);		
		listView.setOnLastItemVisibleListener(this);
		
		// The adapter starts with the loader's current list and is handed the list again after
		// each successful update.
		adapter = new MessageAdapter(this,messageData.getMessages());
		getListView().setAdapter(adapter);			
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
                
				// The position is shifted down by one before indexing the messages; for example,
				// row 3 reads message 2.
				if(messageData.getMessages().get(position - 1).getType().equals("2")
						&& messageData.getMessages().get(position - 1).getReplyTime().equals("")){
                    
					Intent intent;
					try {
						// The target activity is loaded by class name at runtime; if the class
						// cannot be found, only the stack trace is printed and nothing opens.
						intent = new Intent(MyMessageListActivity.this, Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseLeaveMessageActivity"));
						intent.putExtra("companyID", messageData.getMessages().get(position - 1).getSendId());
                        intent.putExtra("messageID", messageData.getMessages().get(position - 1).getId());
						startActivity(intent);
					} catch (ClassNotFoundException e) {						
						e.printStackTrace();
					}                   
					
				}
			}					
			
		});
		
		showProgress();
		messageData.refresh();		

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
	
	@Override
	public void onDataUpdated(int flag) {		
		// Only flag 0 refreshes the list and ends the loading state; any other flag leaves
		// everything as it was.
		if(flag==0){
			adapter.setMessages(messageData.getMessages());
			adapter.notifyDataSetChanged();
			
			listView.j();
			hideFooter();
			showContent();
		}
	}

	@Override
	public void onError2(String errorVo) {		
		// On error the same cleanup as on success runs, stopping the refresh and footer
		// indicators, while the list keeps its old data.
		listView.j();
		hideFooter();
		showContent();
		
	}

	@Override
	public void a_() {
		// loading is checked first, so another last-item event during a load starts nothing; the
		// footer appears only when loadMore returns true.
		if (!loading && messageData.loadMore()) {
            showFooterLoading();
        }
		
	}

	@Override
	public void a(com.beanu.arad.pulltorefresh.e<ListView> refreshView) {
		messageData.refresh();
		
	}	
    	
	   @Override
	    protected boolean isLeftButtonShown(Button button) {
	        button.setOnClickListener(new View.OnClickListener() {
	            
		       @Override
		       public void onClick(View v) {
			   onBackPressed();
				
	          }
	       });
	        return true;
	    }



}
