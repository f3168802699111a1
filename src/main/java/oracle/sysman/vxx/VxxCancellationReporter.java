package oracle.sysman.vxx;

/**
 * VxxCancellationReporter - told when a cancelled thread had to be stopped
 * because it didn't end by itself.
 */
public interface VxxCancellationReporter
{
  void threadForciblyTerminated();
}
