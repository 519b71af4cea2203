/*
 * When run, finds the entry for workSpecId in processor.r, or else in processor.s, under
 * processor.x's lock, and takes its p. If that is non-null and its b() returns true, it is added
 * to owner.r and owner.s under owner.o's lock, and owner.s is passed to owner.t.d.
 */
package app.foreground;

import androidx.work.impl.foreground.a_2;

import app.log.ViewUtils;

import h3.s_2;

import z2.e0_2;
import z2.p_2;

public final class ForegroundUpdater implements Runnable {
  public final a_2 owner;
  public final String workSpecId;
  public ForegroundUpdater(a_2 owner, String workSpecId) {
    this.owner=owner;
    this.workSpecId=workSpecId;
  }

  @Override
  public final void run() {
    p_2 processor = owner.m.f;
    s_2 workSpec;
    // look the work up in either of the processor's maps
    synchronized (processor.x) {
      e0_2 s = (e0_2) processor.r.get(workSpecId);
      if (s == null) {
        s = (e0_2) processor.s.get(workSpecId);
      }
      if (s != null) {
        workSpec = s.p;
      } else {
        workSpec = null;
      }
    }

    // The processor lock is released before owner.o is taken, so the two locks are never held
    // together.
    if (workSpec != null && workSpec.b()) {
      synchronized (owner.o) {
        owner.r.put(ViewUtils.getWorkSpecId(workSpec), workSpec);
        owner.s.add(workSpec);
        owner.t.d(owner.s);
      }
    }
  }
}
