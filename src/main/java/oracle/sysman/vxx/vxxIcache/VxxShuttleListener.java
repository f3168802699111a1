package oracle.sysman.vxx.vxxIcache;

import oracle.ewt.shuttle.ShuttleListener;

/**
 * VxxShuttleListener - hears what a shuttle of the cache tools does, and the
 * errors of the work behind it (reading the objects that it shows).
 */
public interface VxxShuttleListener extends ShuttleListener
{
  void shuttleErrorOccurred(Throwable error);
}
