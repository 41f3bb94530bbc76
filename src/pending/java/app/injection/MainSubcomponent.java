package app.injection;

import concurrency.Scheduler;
import dagger.android.AndroidInjector;
import feedback.FeedbackDialogFragment;
import feedback.FeedbackPresenter;

public final class MainSubcomponent implements AndroidInjector {
  public final AppComponent component;
  public final SettingsInjector helperModule;

  public MainSubcomponent(AppComponent component, SettingsInjector helperModule) {
    this.component = component;
    this.helperModule = helperModule;
  }

  @Override
  public void inject(Object arg0) {
      FeedbackDialogFragment instance = (FeedbackDialogFragment) arg0;
      instance.childFragmentInjector = helperModule.createActivityInjector();
      Scheduler scheduler = this.component.scheduler.get();
      instance.presenter = new FeedbackPresenter(this.component.userDao.get(), scheduler);
  }
}
