// A small replacement for UITableView's BasicItem (br.com.dina.ui), written for this build because
// the library is not served on Maven Central. Only the members the app calls, plus the getters the
// widget reads.
package br.com.dina.ui.model;

public class BasicItem {

	private final String title;
	private int drawable = -1;

	public BasicItem(String title) {
		this.title = title;
	}

	public void setDrawable(int drawable) {
		this.drawable = drawable;
	}

	public String getTitle() {
		return title;
	}

	public int getDrawable() {
		return drawable;
	}
}
