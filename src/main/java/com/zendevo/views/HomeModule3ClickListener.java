/*
 * Click handler for the home page's third module: it starts HomeItemActivity from the home page's
 * context, with extra "name" set to button3's text cast to String and extra "module" set to 3.
 */
package com.zendevo.views;

import android.content.Intent;
import android.view.View;

import com.zendevo.rstx.HomeItemActivity;

class HomeModule3ClickListener implements View.OnClickListener {
    final HomePageView homePage;
    HomeModule3ClickListener(HomePageView homePage){this.homePage = homePage;}
    @Override
    public void onClick(View arg0) {
        Intent intent3 = new Intent();
        intent3.setClass(homePage.getContext(),
                HomeItemActivity.class);
        intent3.putExtra("name", (String) homePage.button3.getText());
        intent3.putExtra("module", 3);
        homePage.getContext().startActivity(intent3);
    }
}
