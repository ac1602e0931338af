/*
 * Launch screen: it sets up analytics, places a new ExecuteFragment in the container, and shows a
 * single settings icon that always sits in the action bar. Any menu selection opens the settings
 * screen.
 */
package me.dorvenor.airdebug;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.util.ViewUtils;
import graphics.IconDrawable;
import graphics.IconLoader;
import me.dorvenor.airdebug.util.AnalyticsConfig;

public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsConfig.configureAnalytics(getApplicationContext());
        setContentView(R.layout.activity_main);
        // replace, not add, so the container holds only this one fragment after the commit.
        getFragmentManager().beginTransaction().replace(R.id.container
                , new ExecuteFragment()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The settings icon is drawn white at 24dp, sized for the action bar.
        IconDrawable drawable = IconLoader.loadIcon(getResources(), R.raw.ic_settings, Color.WHITE, ViewUtils.dpToPx(24));
        menu.add(R.string.action_settings).setIcon(drawable).setShowAsAction(
                MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item opens settings, since only one item is added here; the parent's
        // handling still runs afterward.
        Intent settings = new Intent(this, SettingsActivity.class);
        startActivity(settings);
        return super.onOptionsItemSelected(item);
    }
}
