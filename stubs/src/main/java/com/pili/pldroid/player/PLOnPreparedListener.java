// Stand-in for the PLDroid player (com.pili.pldroid.player), which Maven Central does not serve:
// called when a stream is ready to play.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {

    void onPrepared(int preparedTime);
}
