/*
 * Lets a dispatching injector supply dependencies to UrgentNotificationDialog. The module declares
 * a fragment-scoped subcomponent and puts that subcomponent's builder into a map keyed by the
 * dialog class.
 */
package com.meldetor.classbuzz.view.main;

import com.meldetor.classbuzz.dagger.FragmentScope;
import com.meldetor.classbuzz.view.urgent.UrgentNotificationDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivity_Module_UrgentNotificationDialog.UrgentNotificationDialogSubcomponent.class
)
public abstract class MainActivity_Module_UrgentNotificationDialog {
  private MainActivity_Module_UrgentNotificationDialog() {}

  /**
   * This map entry is how the dialog class is found; without it, injecting an
   * UrgentNotificationDialog finds no factory and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(UrgentNotificationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UrgentNotificationDialogSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface UrgentNotificationDialogSubcomponent extends AndroidInjector<UrgentNotificationDialog> {
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<UrgentNotificationDialog> {
    }
  }
}
