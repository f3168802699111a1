package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;

/**
 * The propagation errors of the queues of a database.
 */
public class VbosQueueAdminErrorList extends java.util.Vector implements Cloneable
{
  public VbosQPropError errorAtIndex(int index)
  {
    return (VbosQPropError) elementAt(index);
  }

  public void removeAllErrors()
  {
    removeAllElements();
  }
}
