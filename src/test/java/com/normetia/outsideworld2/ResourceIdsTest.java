/*
 * Walks every public field of each nested type class in three generated R classes and checks that
 * the id it holds resolves to a resource with that field's name and type, then checks the total
 * count.
 */
package com.normetia.outsideworld2;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

	@Test
	public void everyConstantOfTheThreeRClassesNamesItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int checked = 0;
		for (Class<?> r : new Class<?>[] { R.class, com.google.android.gms.plus.R.class,
				com.example.androidnative.R.class }) {
			for (Class<?> type : r.getDeclaredClasses()) {
				for (Field field : type.getFields()) {
					// A static field is read with a null target; a field that is not an int, such
					// as an int[], makes getInt throw.
					int id = field.getInt(null);
					String where = r.getName() + "." + type.getSimpleName() + "." + field.getName();
					assertEquals(where, field.getName(), res.getResourceEntryName(id));
					assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
					checked++;
				}
			}
		}
		// 3 * 35 = 105, so adding or removing any resource in these packages fails the test.
		assertEquals(3 * 35, checked);
	}
}
