/*
 * Holds the settings screen's root, toolbar and text entries, built by inflate or bind. Both paths
 * end in the private constructor, which finds every child under the root by id. The fields are set
 * only there, so each lookup runs once per binding and callers read the stored views afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

/** View binding of layout activity_settings, written from its caller (SettingsActivity). */
public final class SettingsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout settingsDevDebugMenu;

    @NonNull
    public final TextView settingsTitle;

    @NonNull
    public final TextView settingsPostHistory;

    @NonNull
    public final TextView settingsQuickTips;

    @NonNull
    public final TextView settingsFaq;

    @NonNull
    public final TextView settingsSendFeedback;

    @NonNull
    public final TextView settingsTermsCondition;

    @NonNull
    public final TextView settingsPrivacyPolicy;

    @NonNull
    public final TextView settingsThirdParty;

    @NonNull
    public final TextView settingsAccount;

    @NonNull
    public final TextView settingsSupport;

    @NonNull
    public final TextView settingsContact;

    @NonNull
    public final TextView settingsDevDashboard;

    @NonNull
    public final TextView settingsReportLogs;

    @NonNull
    public final TextView settingsVersion;

    /**
     * Private, so every instance passes through bind.
     */
    private SettingsBinding(@NonNull View rootView) {
        // The root must be a FrameLayout; otherwise this cast throws ClassCastException before any
        // child is looked up.
        this.rootView = (FrameLayout) rootView;
        // findViewById is generic, so each field's declared type is the target. A view of another
        // type throws ClassCastException, and an id the layout lacks leaves the field null.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.settingsDevDebugMenu = rootView.findViewById(R.id.settings_dev_debug_menu);
        this.settingsTitle = rootView.findViewById(R.id.settings_title);
        this.settingsPostHistory = rootView.findViewById(R.id.settings_post_history);
        this.settingsQuickTips = rootView.findViewById(R.id.settings_quick_tips);
        this.settingsFaq = rootView.findViewById(R.id.settings_faq);
        this.settingsSendFeedback = rootView.findViewById(R.id.settings_send_feedback);
        this.settingsTermsCondition = rootView.findViewById(R.id.settings_terms_condition);
        this.settingsPrivacyPolicy = rootView.findViewById(R.id.settings_privacy_policy);
        this.settingsThirdParty = rootView.findViewById(R.id.settings_third_party);
        this.settingsAccount = rootView.findViewById(R.id.settings_account);
        this.settingsSupport = rootView.findViewById(R.id.settings_support);
        this.settingsContact = rootView.findViewById(R.id.settings_contact);
        this.settingsDevDashboard = rootView.findViewById(R.id.settings_dev_dashboard);
        this.settingsReportLogs = rootView.findViewById(R.id.settings_report_logs);
        this.settingsVersion = rootView.findViewById(R.id.settings_version);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false means the root's layout_ attributes
        // are not applied. The root gets layout params only when the caller adds it to a parent.
        return bind(inflater.inflate(R.layout.activity_settings, null, false));
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        return new SettingsBinding(rootView);
    }
}
