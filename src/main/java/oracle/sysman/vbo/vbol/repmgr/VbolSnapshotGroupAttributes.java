/*
 * Holds a snapshot group's master link and propagation mode, cloneable through the superclass.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class VbolSnapshotGroupAttributes extends VbolRepGroupAttributes implements Cloneable
{
String	linkToMaster	= "";
PropagationMode	propMode;

public Object clone()
{
	return (VbolSnapshotGroupAttributes)super.clone ();
}

}
