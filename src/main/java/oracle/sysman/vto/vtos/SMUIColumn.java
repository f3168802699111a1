/*
 * Data descriptor that also reports the table it belongs to.
 */
package oracle.sysman.vto.vtos;

public abstract class SMUIColumn
  extends SMUIDataDescriptor
{
  public abstract SMUITable getTable();
}
