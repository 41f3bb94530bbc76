/*
 * Submits every held report's id once the Graph request finishes without error and its JSON has
 * success set to true. Errors, other responses and JSON failures submit nothing.
 */
package app.reports

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import l3.ReportSubmitter
import org.json.JSONException

class ValidReportCallback(private val validReports: ArrayList<Report>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null) {
                val json = response.jsonObject
                if (json?.getBoolean("success") == true) {
                    for (report in validReports) {
                        ReportSubmitter.submit(report.id)
                    }
                }
            }
        } catch (e: JSONException) { }
    }
}
