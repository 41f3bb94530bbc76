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
      instance.injector = this.component.activityInjector();
      instance.maintenanceManager = this.component.maintenanceManager.get();
      instance.analyticsActivity = new AnalyticsActivity(this.component.analytics.get());
      instance.sprigTracker = this.component.sprigTracker.get();
      ForgotPasswordViewModel viewModel = new ForgotPasswordViewModel(this.component.loginDao.get(), this.component.scheduler.get());
      instance.presenter = viewModel;
      instance.analytics = this.component.analytics.get();
  }
}
