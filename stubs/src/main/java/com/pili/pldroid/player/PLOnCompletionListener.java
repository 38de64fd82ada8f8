// Stand-in for the PLDroid player (com.pili.pldroid.player), which Maven Central does not serve:
// called when playback reaches the end.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {

    void onCompletion();
}
