/*
 * Injects a FeedbackDialog with a child injector from SettingsInjector and a new FeedbackPresenter
 * built from the IO scheduler and user DAO.
 */
package app.injection;

import io.reactivex.Scheduler;
import dagger.android.AndroidInjector;
import com.meldetor.classbuzz.view.settings.feedback.FeedbackDialog;
import com.meldetor.classbuzz.view.settings.feedback.FeedbackPresenter;

public final class MainSubcomponent implements AndroidInjector {
  public final AppComponent component;
  public final SettingsInjector helperModule;

  public MainSubcomponent(AppComponent component, SettingsInjector helperModule) {
    this.component = component;
    this.helperModule = helperModule;
  }

  @Override
  public void inject(Object arg0) {
      FeedbackDialog instance = (FeedbackDialog) arg0;
      // The cast fails at runtime if createActivityInjector returns any other injector type.
      instance.childFragmentInjector = (dagger.android.DispatchingAndroidInjector) helperModule.createActivityInjector();
      Scheduler scheduler = this.component.ioSchedulerProvider.get();
      // The scheduler is fetched first and a new presenter is made on every inject() call.
      instance.presenter = new FeedbackPresenter(scheduler, this.component.userDaoProvider.get());
  }
}
