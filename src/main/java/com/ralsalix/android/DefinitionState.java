/*
 * Persists the matched definition ids across launches as one comma-joined string under a single
 * preferences key.
 */
package com.ralsalix.android;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class DefinitionState {
  private final SharedPreferences sharedPreferences;

  public DefinitionState(SharedPreferences sharedPreferences) {

    this.sharedPreferences = sharedPreferences;
  }

  public List<String> getDefinitionIds() {
    // Splits on commas, so a stored "a,b" reads back as [a, b].
    return Arrays.asList(this.sharedPreferences.getString("prevDefinitionIds", "").split(","));
  }

  public void setDefinitionIds(List<String> ids) {
    SharedPreferences.Editor editor = this.sharedPreferences.edit();
    editor.putString("prevDefinitionIds", TextUtils.join(",", ids));
    editor.apply();
  }
}
