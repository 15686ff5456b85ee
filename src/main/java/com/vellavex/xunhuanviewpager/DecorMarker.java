package com.vellavex.xunhuanviewpager;

interface DecorMarker {
	// Marker Interface
}
