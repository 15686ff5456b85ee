/*
 * Click handler for the home page's second module: it starts HomeItemActivity from the home page's
 * context, with extra "name" set to button2's text cast to String and extra "module" set to 2.
 */
package com.zendevo.views;

import android.content.Intent;
import android.view.View;

import com.zendevo.rstx.HomeItemActivity;

class HomeModule2ClickListener implements View.OnClickListener {
    final HomePageView homePage;
    HomeModule2ClickListener(HomePageView homePage){this.homePage = homePage;}
    @Override
    public void onClick(View arg0) {
        Intent intent2 = new Intent();
        intent2.setClass(homePage.getContext(),
                HomeItemActivity.class);
        intent2.putExtra("name", (String) homePage.button2.getText());
        intent2.putExtra("module", 2);
        homePage.getContext().startActivity(intent2);
    }
}
