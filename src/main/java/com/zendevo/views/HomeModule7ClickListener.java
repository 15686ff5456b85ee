/*
 * Click handler for the home page's seventh module: it starts HomeItemActivity from the home
 * page's context, with extra "name" set to button7's text cast to String and extra "module" set to
 * 7.
 */
package com.zendevo.views;

import android.content.Intent;
import android.view.View;

import com.zendevo.rstx.HomeItemActivity;

class HomeModule7ClickListener implements View.OnClickListener {
    final HomePageView homePage;
    HomeModule7ClickListener(HomePageView homePage){this.homePage = homePage;}
    @Override
    public void onClick(View arg0) {
        Intent intent7 = new Intent();
        intent7.setClass(homePage.getContext(),
                HomeItemActivity.class);
        intent7.putExtra("name", (String) homePage.button7.getText());
        intent7.putExtra("module", 7);
        homePage.getContext().startActivity(intent7);
    }
}
