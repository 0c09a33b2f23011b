package us.dorvobex.purplevrs.ui;

import android.content.Intent;

/**
 * A screen that can start an activity for a result and receive that result back.
 */
public interface ResultView {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void startActivityForResult(Intent activityIntent, int navigateCode);
}
