/*
 * Click handler for the home page's first module: it starts HomeItemActivity from the home page's
 * context, with extra "name" set to button1's text cast to String and extra "module" set to 1.
 */
package com.zendevo.views;

import android.content.Intent;
import android.view.View;

import com.zendevo.rstx.HomeItemActivity;

class HomeModule1ClickListener implements View.OnClickListener {
    final HomePageView homePage;
    HomeModule1ClickListener(HomePageView homePage){this.homePage = homePage;}
    @Override
    public void onClick(View arg0) {
        Intent intent1 = new Intent();
        intent1.setClass(homePage.getContext(),
                HomeItemActivity.class);
        intent1.putExtra("name", (String) homePage.button1.getText());
        intent1.putExtra("module", 1);
        homePage.getContext().startActivity(intent1);
    }
}
