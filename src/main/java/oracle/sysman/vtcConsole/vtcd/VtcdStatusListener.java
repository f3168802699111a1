package oracle.sysman.vtcConsole.vtcd;

/**
 * Told when the discovery status or the action of a node changes.
 */
interface VtcdStatusListener
{
	public void statusChanged(int oldStatus, int newStatus);
}
