// Stand-in for Moxy 1.x (com.arellomobile.mvp): the served 1.5.6 is built on the support library; only the members the app calls.
package com.arellomobile.mvp;

public interface MvpView {
}
