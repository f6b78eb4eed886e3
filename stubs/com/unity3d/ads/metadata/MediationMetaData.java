// Stand-in for the Unity Ads SDK's mediation metadata: what is set is kept until commit.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MediationMetaData {

    private static final Map<String, Object> committed = new HashMap<>();
    private final Map<String, Object> entries = new HashMap<>();

    public MediationMetaData(Context context) {
    }

    public void setName(String name) {
        entries.put("name", name);
    }

    public void setVersion(String version) {
        entries.put("version", version);
    }

    public void setOrdinal(int ordinal) {
        entries.put("ordinal", ordinal);
    }

    public void commit() {
        committed.putAll(entries);
    }
}
