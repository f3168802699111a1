package oracle.sysman.vtcConsole.vtcd;

/**
 * Told when a manually configured service is added or changed.
 */
interface VtcdServiceUpdateListener
{
	public void added();

	public void updated();
}
