// Stand-in for the unserved Mixpanel SDK (com.mixpanel.android:mixpanel-android): only the members the app calls.
// No network: the distinct id, super properties and people properties are kept in SharedPreferences, tracked events
// are kept in memory with the super properties merged in.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MixpanelAPI {

    private static final Map<String, Map<Context, MixpanelAPI>> sInstanceMap = new HashMap<>();

    private final SharedPreferences mPreferences;
    private final String mToken;
    private final People mPeople = new PeopleImpl();
    private final List<JSONObject> mEvents = new ArrayList<>();

    MixpanelAPI(Context context, String token) {
        mToken = token;
        mPreferences = context.getSharedPreferences("com.mixpanel.android.mpmetrics.MixpanelAPI_" + token, Context.MODE_PRIVATE);
        if (mPreferences.getString("distinct_id", null) == null) {
            mPreferences.edit().putString("distinct_id", UUID.randomUUID().toString()).apply();
        }
    }

    public static MixpanelAPI getInstance(Context context, String token) {
        if (token == null || context == null) {
            return null;
        }
        synchronized (sInstanceMap) {
            Context appContext = context.getApplicationContext();
            Map<Context, MixpanelAPI> instances = sInstanceMap.get(token);
            if (instances == null) {
                instances = new HashMap<>();
                sInstanceMap.put(token, instances);
            }
            MixpanelAPI instance = instances.get(appContext);
            if (instance == null) {
                instance = new MixpanelAPI(appContext, token);
                instances.put(appContext, instance);
            }
            return instance;
        }
    }

    public String getDistinctId() {
        return mPreferences.getString("distinct_id", null);
    }

    public void identify(String distinctId) {
        if (distinctId == null) {
            return;
        }
        mPreferences.edit().putString("distinct_id", distinctId).apply();
    }

    public void trackMap(String eventName, Map<String, Object> properties) {
        JSONObject event = new JSONObject();
        try {
            JSONObject eventProperties = getSuperProperties();
            if (properties != null) {
                for (Map.Entry<String, Object> entry : properties.entrySet()) {
                    eventProperties.put(entry.getKey(), entry.getValue());
                }
            }
            eventProperties.put("distinct_id", getDistinctId());
            eventProperties.put("time", System.currentTimeMillis());
            event.put("event", eventName);
            event.put("properties", eventProperties);
        } catch (JSONException e) {
            return;
        }
        synchronized (mEvents) {
            mEvents.add(event);
        }
    }

    public void registerSuperPropertiesMap(Map<String, Object> superProperties) {
        if (superProperties == null) {
            return;
        }
        JSONObject current = getSuperProperties();
        try {
            for (Map.Entry<String, Object> entry : superProperties.entrySet()) {
                if (entry.getKey() != null) {
                    current.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            return;
        }
        mPreferences.edit().putString("super_properties", current.toString()).apply();
    }

    public People getPeople() {
        return mPeople;
    }

    /** Clears the distinct id, super and people properties; a new anonymous distinct id is made. */
    public void reset() {
        mPreferences.edit().clear().putString("distinct_id", UUID.randomUUID().toString()).apply();
        flush();
    }

    public void flush() {
        synchronized (mEvents) {
            mEvents.clear();
        }
    }

    private JSONObject getSuperProperties() {
        try {
            return new JSONObject(mPreferences.getString("super_properties", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public interface People {
        void setMap(Map<String, Object> properties);

        void set(JSONObject properties);
    }

    private class PeopleImpl implements People {
        @Override
        public void setMap(Map<String, Object> properties) {
            if (properties == null) {
                return;
            }
            try {
                set(new JSONObject(properties));
            } catch (NullPointerException e) {
                // null keys are not accepted
            }
        }

        @Override
        public void set(JSONObject properties) {
            JSONObject current;
            try {
                current = new JSONObject(mPreferences.getString("people_properties", "{}"));
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    current.put(key, properties.get(key));
                }
            } catch (JSONException e) {
                return;
            }
            mPreferences.edit().putString("people_properties", current.toString()).apply();
        }
    }
}
