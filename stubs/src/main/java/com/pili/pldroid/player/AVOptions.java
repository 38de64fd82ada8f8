// Stand-in for the PLDroid player (com.pili.pldroid.player), which Maven Central does not serve:
// named integer options handed to the player.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Integer> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }
}
