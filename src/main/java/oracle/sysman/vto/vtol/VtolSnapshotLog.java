/*
 * Wraps the snapshot log backend object for the property sheet framework, giving its type and
 * building its pages. In batch update mode, set by the constructor that takes a list name, the
 * sheet shows only storage and options pages. It is then titled with that list name. Otherwise a
 * general page comes first and the title is a bundle message. The page counts and getPageAt must
 * agree, so changing one needs the other.
 */
package oracle.sysman.vto.vtol;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vbo.vbol.VbolSnapshotLogHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSnapshotLog extends VtolDBObject {

    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    /**
     * Empty unless the batch constructor sets it; it is returned as the display name only in batch
     * mode.
     */
    private String m_objListName = "";

    public VtolSnapshotLog(String targetName, VxxTargetCredentials tCred, int credSrc, VboDBServer dbServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", targetName, tCred, credSrc, dbServer);
    }

    public VtolSnapshotLog(VxxTargetCredentials tCred, VboDBServer dbServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", tCred, dbServer);
    }

    public VtolSnapshotLog(VtoObject parent, VxxTargetCredentials tCred, VboDBServer dbServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", parent, tCred, dbServer);
    }

    public VtolSnapshotLog(String targetName, VdbIDLSession session, int credSrc, VboDBServer dbServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", targetName, session, credSrc, dbServer);
    }

    /**
     * Only constructor that records a list name and turns on batch mode; it passes no target name
     * to the base class.
     */
    public VtolSnapshotLog(String selObjListName, VdbIDLSession session, int credSrc, VboDBServer dbServer, boolean batchUpdateMode) throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbol.VbolSnapshotLog", session, credSrc, dbServer);
      m_objListName = selObjListName;
      setBatchUpdateMode(batchUpdateMode);
    }

    public VtolSnapshotLog(VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", session, dbServer);
    }

    public VtolSnapshotLog(VtoObject parent, VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", parent, session, dbServer);
    }

    public VtolSnapshotLog(VboDBServer dbServer) throws VtoCreationFailureException {
        super(dbServer);
    }

    public String getType() {
        return "oracle_sysman_snapshotLog";
    }

    public int getNumBasicPages() {
        // These counts match the cases in getPageAt: 2 in batch mode, 3 otherwise.
        if (isBatchUpdateMode())
            return 2;
        return 3;
    }

    public int getNumAdvancedPages() {
        if (isBatchUpdateMode())
            return 2;
        return 3;
    }

    public String getDisplayName() {
        if (isBatchUpdateMode())
            return m_objListName;
        return msgBundle.getMessage("8403", false);
    }

    public Dimension getPreferredPageSize() {
      return new Dimension(400,400);
    }

    public VtoPropertyPage getPageAt(int index) {
        // The backend object is narrowed on every call, and each call builds a new page.
        VbolSnapshotLog slog = VbolSnapshotLogHelper.narrow(getBackendObj());
        // In batch mode the indexes shift: storage is 0 and options is 1, with no general page.
        if (isBatchUpdateMode()) {
          switch(index) {
            case 0: return new VtolSSStoragePage(slog);
            case 1: return new VtolSSOptionsPage(slog);
            default: return null;
          }
        }
        switch(index) {
        case 0: 
            return new VtolSSLogGenPage(slog);
        case 1: 
            return new VtolSSStoragePage(slog);
        case 2: 
            return new VtolSSOptionsPage(slog);
        default: 
            return null;
        }
    }

    /**
     * @return the class name of the custom property sheet.
     */
    public String getPropertySheetClassName() {
        // ASM mode replaces the sheet class; otherwise the base class choice is used.
        if (isASMMode()) {
            return("oracle.sysman.vto.vtoz.VtozDefaultPropertySheet");
        } else {
            return(super.getPropertySheetClassName());
        }
    }
}
