/*
 * Click handler for the home page's sixth module: it starts HomeItemActivity from the home page's
 * context, with extra "name" set to button6's text cast to String and extra "module" set to 6.
 */
package com.zendevo.views;

import android.content.Intent;
import android.view.View;

import com.zendevo.rstx.HomeItemActivity;

class HomeModule6ClickListener implements View.OnClickListener {
    final HomePageView homePage;
    HomeModule6ClickListener(HomePageView homePage){this.homePage = homePage;}
    @Override
    public void onClick(View arg0) {
        Intent intent6 = new Intent();
        intent6.setClass(homePage.getContext(),
                HomeItemActivity.class);
        intent6.putExtra("name", (String) homePage.button6.getText());
        intent6.putExtra("module", 6);
        homePage.getContext().startActivity(intent6);
    }
}
