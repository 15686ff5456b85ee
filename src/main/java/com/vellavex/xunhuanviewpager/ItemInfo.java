package com.vellavex.xunhuanviewpager;

class ItemInfo {

    // 该Item对应的adapter对象
    Object object;
    // 就是第几个Item
    int position;
    // 偏移量
    float offset;

    // 是否正在滚动
    boolean scrolling;
    // 宽度比例
    float widthFactor;
}
