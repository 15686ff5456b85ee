/*
 * Handles the person-query reply. On code "100" it rebuilds QueryPeopleListView.people and fills
 * peopleById from the parsed list; on other codes or a null reply it shows a network toast. It
 * then dismisses the progress dialog and rebinds resultList to a new adapter built from people, so
 * the list shows whatever people now holds, which may be empty, partial or left over from an
 * earlier query.
 */
package com.zendevo.views;

import android.os.Message;
import android.util.Log;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.zendevo.model.Summary;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询结果回调
 *
 */
class QueryResultCallback implements ResultCallback {
	final QueryPeopleListView queryPeopleView;
	
	QueryResultCallback(QueryPeopleListView qpListView) {
		this.queryPeopleView = qpListView;
	}
	
	@Override
	public void callBack(String result) {
		if ((result != null)) {
			String module = ResponseParser.getCode(result);
			if (module.equals("100")) {
				// A literal "fail" reply shows the toast and still goes on to the parse below.
				if (result.equals("fail")) {
					Toast.makeText(
							queryPeopleView.getContext(), "请检查网络连接！",
							Toast.LENGTH_SHORT).show();
				}
				try {

					// Only people is cleared. peopleById is only added to, and a repeated key
					// replaces the earlier Summary.
					queryPeopleView.people.clear();
					List<Object> peopleNames=new ArrayList<Object>();
					peopleNames.addAll(ResponseParser.getList(result));
					for(int i=0;i<peopleNames.size();i++){
						Summary person = new Summary();
						person.setStartDate(ResponseParser.getValue("GZDW", (String) peopleNames.get(i)));
						// The map key is getName(), which here holds the reply's ID field rather
						// than a display name.
						person.setName(ResponseParser.getValue("ID", (String) peopleNames.get(i)));
						person.setCode(ResponseParser.getValue("XM", (String) peopleNames.get(i)));
						person.setPhone(ResponseParser.getValue("XB", (String) peopleNames.get(i)));
						// A non-numeric NL throws, which stops the loop with the people added so
						// far kept in the list.
						person.setCount(Integer.parseInt(ResponseParser.getValue("NL", (String) peopleNames.get(i))));
						person.setEndDate(ResponseParser.getValue("PHOTO_CONTENT", (String) peopleNames.get(i)));
						// put person item to map
						queryPeopleView.peopleById.put(person.getName(), person);
						// add person item to list
						queryPeopleView.people.add(person);
					}
					Log.i(QueryPeopleListView.TAG,
							"Post请求方式成功，返回数据如下：");
					Log.i(QueryPeopleListView.TAG, result);
				} catch (Exception e) {

					// Code -1 goes to resultHandler, and the list below is still rebuilt from the
					// partial people list.
					Message msg = new Message();
					// result exception
					msg.what = -1;
					// send query result message to main thread
					queryPeopleView.resultHandler.sendMessage(msg);
				}

			} else {
				Toast.makeText(queryPeopleView.getContext(),
						"请检查网络连接！ ", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(queryPeopleView.getContext(), "请检查网络连接！",
					Toast.LENGTH_SHORT).show();

		}
		queryPeopleView.progressDialog.dismiss();

		// create list adapter
		SimpleAdapter peopleItems = queryPeopleView.buildAdapter(queryPeopleView.people);
		// show people list
		queryPeopleView.resultList.setAdapter(peopleItems);
	}
}
