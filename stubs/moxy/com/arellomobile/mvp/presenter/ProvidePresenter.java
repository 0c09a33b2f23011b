// Stand-in for Moxy 1.x (com.arellomobile.mvp): the served 1.5.6 is built on the support library; only the members the app calls.
package com.arellomobile.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the method that builds the presenter of the @InjectPresenter field of its return type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProvidePresenter {
}
