// Stand-in for the city picker's helper (com.bigkoo.pickerview.citypickerview.utils), which Maven
// Central does not serve: reads a text file from the app's assets.
package com.bigkoo.pickerview.citypickerview.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class utils {

    /**
     * The content of assets/fileName as UTF-8 text; what could be read (an empty string when the
     * file is missing).
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
