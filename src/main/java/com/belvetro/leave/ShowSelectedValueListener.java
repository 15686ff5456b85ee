/*
 * On each spinner selection, refreshes opinionView from the activity's reviewOpinion and ignores
 * which item was picked.
 */
package com.belvetro.leave;

class ShowSelectedValueListener implements android.widget.AdapterView.OnItemSelectedListener {
    final SelectShRwXqActivity activity;
    ShowSelectedValueListener(SelectShRwXqActivity activity) { this.activity = activity; }
    public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View v, int position, long id) {
        // An empty opinion shows the placeholder "无"; reviewOpinion has to be non-null here, since
        // equals is called on it.
        if (activity.reviewOpinion.equals("")) {
            activity.opinionView.setText("无");
        } else {
            activity.opinionView.setText(activity.reviewOpinion);
        }
    }
    public void onNothingSelected(android.widget.AdapterView<?> parent) {}
}
