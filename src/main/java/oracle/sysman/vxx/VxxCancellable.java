package oracle.sysman.vxx;

/**
 * VxxCancellable - work that runs in a VxxCancellableThread and may be
 * cancelled.
 */
public interface VxxCancellable extends Runnable
{
}
