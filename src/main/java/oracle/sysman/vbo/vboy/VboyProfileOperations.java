/*
 * Profile operations beyond the database-object ones: get and set one resource's limit by its
 * number in VboyProfileImpl.RESOURCES.
 */
package oracle.sysman.vbo.vboy;

public interface VboyProfileOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  String getAttributeLimit (short arg0) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException;
  void setAttributeLimit (short arg0, String arg1) throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VboyProfileOperations
