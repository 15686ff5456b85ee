/*
 * Click handler for the home page's fifth module: it starts HomeItemActivity from the home page's
 * context, with extra "name" set to button5's text cast to String and extra "module" set to 5.
 */
package com.zendevo.views;

import android.content.Intent;
import android.view.View;

import com.zendevo.rstx.HomeItemActivity;

class HomeModule5ClickListener implements View.OnClickListener {
    final HomePageView homePage;
    HomeModule5ClickListener(HomePageView homePage){this.homePage = homePage;}
    @Override
    public void onClick(View arg0) {
        Intent intent5 = new Intent();
        intent5.setClass(homePage.getContext(),
                HomeItemActivity.class);
        intent5.putExtra("name", (String) homePage.button5.getText());
        intent5.putExtra("module", 5);
        homePage.getContext().startActivity(intent5);
    }
}
