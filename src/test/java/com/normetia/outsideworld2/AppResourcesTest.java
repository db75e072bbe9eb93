/*
 * Checks under Robolectric that the app's generated resources resolve and fit together: the
 * manifest's label, icon and theme, the main layout with padding drawn from dimension resources,
 * its one-item menu, and an XML resource from a library package. Every test reads through the same
 * Application and its Resources held in the fields.
 */
package com.normetia.outsideworld2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.PopupMenu;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();

	@Test
	public void applicationTakesItsLabelIconAndTheme() {
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.style.AppTheme, info.theme);
	}

	@Test
	public void mainScreenInflatesWithItsTextMarginsAndMenu() {
		// The layout's root must be a TextView or the cast fails; a null parent means no parent
		// layout params are applied.
		TextView hello = (TextView) LayoutInflater.from(app).inflate(R.layout.activity_main, null);
		assertEquals("Hello world!", hello.getText().toString());
		int horizontal = res.getDimensionPixelSize(R.dimen.activity_horizontal_margin);
		int vertical = res.getDimensionPixelSize(R.dimen.activity_vertical_margin);
		// Without this guard, the padding checks below would also pass if both dimensions and all
		// padding were zero.
		assertTrue(horizontal > 0 && vertical > 0);
		assertEquals(horizontal, hello.getPaddingLeft());
		assertEquals(horizontal, hello.getPaddingRight());
		assertEquals(vertical, hello.getPaddingTop());
		assertEquals(vertical, hello.getPaddingBottom());

		// The PopupMenu serves only to supply an empty Menu for the MenuInflater to fill.
		Menu menu = new PopupMenu(app, hello).getMenu();
		new MenuInflater(app).inflate(R.menu.main, menu);
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}

	@Test
	public void libraryPackageReadsItsFilePaths() throws Exception {
		XmlResourceParser paths = res.getXml(com.example.androidnative.R.xml.file_paths);
		// The empty loop skips the start-document event and anything else before the first
		// element.
		while (paths.next() != XmlPullParser.START_TAG) {
		}
		assertEquals("paths", paths.getName());
		// nextTag skips whitespace-only text and fails on any other content, so files-path must be
		// the first child of paths.
		assertEquals(XmlPullParser.START_TAG, paths.nextTag());
		assertEquals("files-path", paths.getName());
		// A null namespace matches an attribute written without a prefix.
		assertEquals(".", paths.getAttributeValue(null, "path"));
	}
}
