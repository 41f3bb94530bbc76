/*
 * Creates a new TermsComponent over the app component for a TermsActivity. The cast and getClass
 * throw on another type or on null, and the activity is not passed on.
 */
package app.injection;

import com.meldetor.classbuzz.view.terms.TermsActivity;

import terms.TermsComponent;

import dagger.android.AndroidInjector;

public final class TermsInjectorFactory2 implements AndroidInjector.Factory {
   public final AppComponent component;

   public TermsInjectorFactory2(AppComponent component) {
      this.component = component;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      ((TermsActivity) instance).getClass();
      return new TermsComponent(this.component);
   }
}
