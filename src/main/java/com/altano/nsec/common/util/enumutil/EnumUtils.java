/*
 * Turns an enum class into a list of DocBean key/value entries, one per constant in declaration
 * order.
 */
package com.altano.nsec.common.util.enumutil;

import java.util.ArrayList;
import java.util.List;

public class EnumUtils {

	public static <T> List<DocBean> getDoctionary(Class<T> entry) throws Exception {

		List<DocBean> ret = new ArrayList<DocBean>();
		// A non-enum class is rejected with a checked Exception before any entry is built; so is
		// any constant not implementing EnumEntity, discarding the entries gathered so far.
		if (!entry.isEnum()) {
			throw new Exception(entry.getName()+":不是枚举类型");	
		}
		for (Object o : entry.getEnumConstants()) {
			if (!(o instanceof EnumEntity)) {
				throw new Exception(entry.getName()+":没实现EnumToImpl接口");	
			}
			EnumEntity d = (EnumEntity) o;
			String value = d.getValue();
			if (value == null) {
				ret.add(new DocBean(d.getKey(), d.getValue()));
			} else {
				ret.add(new DocBean(d.getKey(), value));
			}
		}
		return ret;

	}

}
