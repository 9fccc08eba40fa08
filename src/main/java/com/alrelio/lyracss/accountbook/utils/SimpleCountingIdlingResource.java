/*
 * Espresso IdlingResource that reports idle whenever its AtomicInteger counter reads zero. It
 * keeps the registered transition callback in a volatile field, so a write from one thread is
 * visible to readers on another.
 */
package com.alrelio.lyracss.accountbook.utils;

import androidx.test.espresso.IdlingResource;

import java.util.concurrent.atomic.AtomicInteger;

/** Idling resource that reports idle while its counter is zero. */
public final class SimpleCountingIdlingResource implements IdlingResource {

  public String name;
  public AtomicInteger counter;

  public volatile ResourceCallback resourceCallback;

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean isIdleNow() {
    return counter.get() == 0;
  }

  @Override
  public void registerIdleTransitionCallback(ResourceCallback resourceCallback) {
    this.resourceCallback = resourceCallback;
  }

}
