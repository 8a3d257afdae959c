// Stand-in for the Unity game's activity.
package com.bradetra.attack;

import android.app.Activity;

/**
 * This class is empty, unlike Unity's, which creates and runs the Unity player.
 */
public class UnityPlayerActivity extends Activity {
}
