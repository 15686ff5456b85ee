/*
 * Converts a response into one map per record from ResponseParser.getList. Each map is keyed by
 * the element's lower-cased tag name.
 */
package com.belvetro.main;

import com.selvotix.utils.ResponseParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 将返回结果转换为列表：每条记录一个Map，键为字段名的小写（如 SXNR 为 sxnr）
 */
class FormatUtil {

	static List<Map<String, Object>> formatStringToList(String result) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (String record : ResponseParser.getList(result)) {
			Map<String, Object> map = new HashMap<String, Object>();
			Matcher m = Pattern.compile("<(\\w+)>(.*?)</\\1>", Pattern.DOTALL).matcher(record);
			while (m.find()) {
				// A repeated tag overwrites the earlier value, so <A>1</A><A>2</A> leaves a mapped
				// to 2.
				map.put(m.group(1).toLowerCase(), m.group(2));
			}
			list.add(map);
		}
		return list;
	}
}
