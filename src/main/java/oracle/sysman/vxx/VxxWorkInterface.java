package oracle.sysman.vxx;

/**
 * VxxWorkInterface - a piece of work handed to a worker thread.
 */
public interface VxxWorkInterface extends Runnable
{
}
