/*
 * Shared base for the app's activities: it fixes the action bar color, finishes the activity when
 * the Up (home) item is chosen, and forwards each pause and resume to DebugConfig.
 */
package me.dorvenor.airdebug;

import android.os.Bundle;
import android.view.MenuItem;

import app.theme.ThemedActivity;
import stats.agent.core.DebugConfig;

public abstract class BaseActivity extends ThemedActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        actionBarColor = 0xFF293842;
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this screen rather than navigating to a parent; every other item falls through
        // to the parent class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        DebugConfig.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugConfig.onResume(this);
    }
}
