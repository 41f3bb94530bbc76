/*
 * Populates a ForgotPasswordActivity. Most fields come straight from AppComponent providers, while
 * the analytics wrapper and the view model are constructed on each call.
 */
package app.injection;

import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity;

import dagger.android.AndroidInjector;
import forgotpassword.ForgotPasswordViewModel;

public final class ForgotPasswordSubcomponent implements AndroidInjector {
  public final AppComponent component;

  public ForgotPasswordSubcomponent(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object arg0) {
      ForgotPasswordActivity instance = (ForgotPasswordActivity) arg0;
      // The fragment injector is asked of the component on each call rather than being cached
      // here.
      instance.fragmentInjector = this.component.activityInjector();
      instance.maintenanceManger = this.component.fetchProvider.get();
      instance.analyticsActivity = new AnalyticsActivity(this.component.sessionProvider.get());
      instance.sprigTracker = this.component.crashLoggerProvider.get();
      // Built fresh on each inject() from the settings repository and the IO scheduler, then
      // stored in the presenter field.
      ForgotPasswordViewModel viewModel = new ForgotPasswordViewModel(this.component.settingsRepositoryProvider.get(), this.component.ioSchedulerProvider.get());
      instance.presenter = viewModel;
      instance.analytics = this.component.analytics2Provider.get();
  }
}
