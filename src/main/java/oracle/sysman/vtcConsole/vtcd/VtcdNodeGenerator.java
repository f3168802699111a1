package oracle.sysman.vtcConsole.vtcd;

/**
 * Makes the nodes of a discovery, so that a page can add a node the user types in.
 */
interface VtcdNodeGenerator
{
	public VtcdNode addNode(String name);
}
