/*
 * Keeps event rules loaded from a stored JSON config, keyed by event name, and answers which rule
 * type applies to an event parameter. Lookups return nothing until refreshRules has run; it clears
 * and rebuilds both the rule list and the set of event names flagged for processing. Failures in
 * either method are reported to ExceptionReporter or swallowed. While the reporter says this
 * object is disabled, both methods do nothing.
 */
package app.eventrules

import platform.AppContextProvider
import android.util.Log
import settings.ConfigStore
import settings.JsonUtils
import safety.ExceptionReporter
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

object EventRuleManager {
    var enabled = false

    val TAG: String? = EventRuleManager::class.java.canonicalName

    val rules = ArrayList<EventRule>()

    val processEventNames = CopyOnWriteArraySet<String>()

    class EventRule {
        lateinit var eventName: String
        lateinit var restrictiveParams: Map<String, String>
    }

    /**
     * Returns the value that the first rule with a matching event name maps paramName to, or null
     * when no rule matches. Example: rules a:{p:X} then a:{p:Y} give X for (a, p).
     */
    fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
        if (ExceptionReporter.isDisabled(this)) {
            return null
        }
        try {
            var res: String? = null
            try {
                // Iterating a snapshot keeps a concurrent refresh from changing the list mid-loop;
                // a failure here is logged and res is returned as it stands.
                val currRules = ArrayList(rules)
                // The labelled break leaves both loops at the first hit, so earlier rules win.
                ruleLoop@ for (rule in currRules) {
                    if (eventName == rule.eventName) {
                        for (key in rule.restrictiveParams.keys) {
                            if (paramName == key) {
                                res = rule.restrictiveParams[key]
                                break@ruleLoop
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }

            return res
        } catch (t: Throwable) {
            ExceptionReporter.report(this, t)
            return null
        }
    }

    fun refreshRules() {
        if (ExceptionReporter.isDisabled(this)) {
            return
        }
        try {
            var json: JSONObject? = null
            try {
                // A missing, empty or unparsable config returns before the old rules are cleared,
                // so those rules stay in place.
                val record = ConfigStore.load(AppContextProvider.context(), false)
                    ?: return
                if (record.content.isNullOrEmpty()) {
                    return
                }
                json = JSONObject(record.content)
            } catch (ignored: Exception) {
                return
            }
            try {
                rules.clear()
            } catch (ignored: Exception) {
                return
            }
            try {
                // Each top-level key is an event name whose value must be an object. A non-object
                // value throws, which ends the loop and keeps only the rules built so far.
                processEventNames.clear()
                val iterator: MutableIterator<String> = json!!.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next() as String
                    val eventJson: JSONObject? = json.getJSONObject(key)
                    if (eventJson != null) {
                        val restrictiveParamJSON = eventJson.optJSONObject("restrictive_param")
                        var restrictiveParam = HashMap<String, String>()
                        val rule = EventRule().apply {
                            eventName = key
                            restrictiveParams = restrictiveParam
                        }
                        // A rule is added only when restrictive_param exists. An event with only
                        // process_event_name gets no rule but still lands in processEventNames.
                        if (restrictiveParamJSON != null) {
                            restrictiveParam = JsonUtils.toMap(restrictiveParamJSON)
                            rule.restrictiveParams = restrictiveParam
                            rules.add(rule)
                        }
                        if (eventJson.has("process_event_name")) {
                            processEventNames.add(key)
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        } catch (t: Throwable) {
            ExceptionReporter.report(this, t)
        }
    }
}
