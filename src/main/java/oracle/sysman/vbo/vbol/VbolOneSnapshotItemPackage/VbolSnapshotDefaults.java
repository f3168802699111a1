/*
 * CORBA struct value of three public strings, all null until set; VbolSnapshotDefaultsHelper
 * marshals them in declaration order.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

public final class VbolSnapshotDefaults implements org.omg.CORBA.portable.IDLEntity
{
  public String nextDate = null;
  public String startDate = null;
  public String refreshType = null;

  public VbolSnapshotDefaults ()
  {
  }

  public VbolSnapshotDefaults (String initNextDate, String initStartDate, String initRefreshType)
  {
    nextDate = initNextDate;
    startDate = initStartDate;
    refreshType = initRefreshType;
  }

}
