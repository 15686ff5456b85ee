/*
 * Reads the version description XML with a pull parser and copies the text of version, url and
 * description tags into a new VersionInfo. Tags are matched by name at any depth and all others
 * are skipped. A missing tag leaves its field unset, and a repeated tag overwrites the earlier
 * value.
 */
package com.zendevo.rstx;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

/**
 * 解析服务器上的版本描述文件(url_server)：
 * &lt;info&gt;&lt;version&gt;版本号&lt;/version&gt;&lt;url&gt;apk地址&lt;/url&gt;&lt;description&gt;更新说明($换行)&lt;/description&gt;&lt;/info&gt;
 */
public class UpdateInfoParser {

	public static VersionInfo parse(InputStream is) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(is, "UTF-8");
		VersionInfo info = new VersionInfo();
		for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
			if (type != XmlPullParser.START_TAG) {
				continue;
			}
			if ("version".equals(parser.getName())) {
				// nextText consumes up to the matching end tag, so the loop's next() resumes after
				// this element.
				info.setVersionName(parser.nextText());
			} else if ("url".equals(parser.getName())) {
				info.setApkUrl(parser.nextText());
			} else if ("description".equals(parser.getName())) {
				info.setUpdateInfo(parser.nextText());
			}
		}
		return info;
	}
}
