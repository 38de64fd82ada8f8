// Stand-in for the PLDroid player (com.pili.pldroid.player), which Maven Central does not serve:
// called when playback fails; returns whether the error was handled.
package com.pili.pldroid.player;

public interface PLOnErrorListener {

    boolean onError(int errorCode);
}
