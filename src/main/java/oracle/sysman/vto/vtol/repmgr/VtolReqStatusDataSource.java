/*
 * Shows admin request summaries as a three-column table: the constructor sets localized headers,
 * and getData returns the group name, error count or pending count of the summary at the row's
 * index in the inherited list.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary;

public class VtolReqStatusDataSource extends VtolObjectDataSource {
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolReqStatusDataSource () {
    super();
    setColumnHeaderStrings(new String[] { msgBundle.getMessage("9034", false),
	                                  msgBundle.getMessage("8553", false),
	                                  msgBundle.getMessage("8554", false)});
  }
  
  
  public Object getData(int column, int row) {
    String retval = null;
    // The row is used directly as the list index; a column outside 0..2 yields null.
    VbolAdminRequestSummary obj = (VbolAdminRequestSummary) items.elementAt(row);
    switch (column) {
    case 0:
	retval = obj.gName;
	break;
    case 1:
      retval = "" + obj.errors;
	break;
    case 2:
      retval = "" + obj.pendings;
      break;
    }
    return retval;
  }
}
