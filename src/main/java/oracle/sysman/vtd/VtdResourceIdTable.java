/*
 * Keeps one process-wide mapping in static fields, from symbolic class ids to cartridge class ids
 * and, per class, from symbolic resource ids to resource ids. addClass must run before addResource
 * for a class, since addResource prints an error and drops the entry when the class is missing;
 * lookups for an unknown class return -1.
 */
package oracle.sysman.vtd;

import java.util.Hashtable;

/**
 *  The id table is used to map a resources internal cartridge id to a symbolic id
 *  used internally within the Vtg consoler.
 */
class VtdResourceIdTable {

    private static String m_cartridgeId;
    private static Hashtable m_classTable = new Hashtable();


    protected static void setCartridgeId(String id) {
      m_cartridgeId = id;
    }

    public static String getCartridgeId() {
      return(m_cartridgeId);
    }

    protected static void addClass(int symbClassId, int cartClassId) {
        VtdClassIdTable newTable = new VtdClassIdTable(cartClassId);
        // Adding a class id that is already present replaces its table, discarding any resources
        // added under it earlier.
        m_classTable.put(new Integer(symbClassId), newTable);
    }

    protected static void addResource(int symbClassId, int symbResourceId, int resourceId) {
        VtdClassIdTable classTable = (VtdClassIdTable)m_classTable.get(new Integer(symbClassId));
        if ( classTable == null ) {
            System.out.println("ERROR: no VtdClassIdTable entry for symbolic id = "+symbClassId);
            return;
        }
        classTable.addResourceId(symbResourceId, resourceId);
    }

    public static int getClassId(int symbClassId ) {
        VtdClassIdTable classTable = (VtdClassIdTable)m_classTable.get(new Integer(symbClassId));
        if ( classTable == null ) return ( -1 );
        return(classTable.getClassCartridgeId());
    }

    public static int getResourceId(int symbClassId, int symbResourceId ) {
        VtdClassIdTable classTable = (VtdClassIdTable)m_classTable.get(new Integer(symbClassId));
        if ( classTable == null ) return ( -1 );
        return( classTable.getResourceId( symbResourceId) );
    }

}
