/*
 * Keeps a product's per-user client state as a table of string properties and stores it, converted
 * by toByteArray, in SMP_VTD_CLIENT_STATE, keyed by product and the upper-cased domain user name.
 * getClientState reads that row back with VboAttributesObject.fromByteArray and returns null when
 * no row exists or any step fails. save inserts or updates depending on the new-state flag, which
 * setNew sets. Both database methods print and trace exceptions instead of throwing them, and both
 * close their statement in a finally block.
 */
package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 *  Per-user client state of a product, stored in SMP_VTD_CLIENT_STATE.
 *  <BR>
 */
public abstract class VtdClientState extends VboAttributesObject {

    static final long serialVersionUID = 6332786765327393832L;

    private String m_strProduct;
    private Hashtable m_hashProperties;
    public static final String TRUE = Boolean.TRUE.toString();
    public static final String FALSE = Boolean.FALSE.toString();
    /**
     * Being transient, this flag is left out of Java serialization. save reads it to choose
     * between insert and update.
     */
    private transient boolean m_bNewClientState = false;

    protected VtdClientState(String strProduct) {
	m_strProduct = strProduct;
	m_hashProperties = new Hashtable();
    }

    public void setNew() {
	m_bNewClientState = true;
    }

    public String getProduct() {
	return m_strProduct;
    }

    /**
     * Returns the previous value for the key, or null if there was none. Hashtable throws
     * NullPointerException for a null key or value.
     */
    public String setProperty(String key, String val) {
	return (String) m_hashProperties.put(key, val);
    }

    public String getProperty(String key) {
	return (String) m_hashProperties.get(key);
    }

    public synchronized void save() {
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtdClientState.save");
	dump();

	VdbStatement stmt = null;

	String sql = "";
	try {
	    // The insert binds product, user and bytes in that order, so they must match the table's
	    // column order. The update binds the bytes first to match its first placeholder.
	    if (m_bNewClientState) {
		sql = "insert into SMP_VTD_CLIENT_STATE" + " values (?, ?, ?)";
		stmt = VtdRepositorySession.getStaticAutoSession()
			.createStatement(sql);
		stmt.clearParameters();
		if (Vtd.DEBUG)
			Vtd.TRACE("setdisplayThisPageAtStartup, product: "
				+ getProduct());
		stmt.bindParameter(getProduct());
		if (Vtd.DEBUG)
			Vtd.TRACE("setdisplayThisPageAtStartup, username: "
				+ VtdAppContext.getDomainUsername().toUpperCase());
		// The name is upper-cased here and in getClientState, so the row written by save is the
		// one that lookup finds.
		stmt.bindParameter(VtdAppContext.getDomainUsername()
			.toUpperCase());
		stmt.bindParameter(this.toByteArray());
	    } else {
		sql = "update SMP_VTD_CLIENT_STATE"
			+ " set CLIENT_STATE = ? where PRODUCT = ? AND PRINCIPAL_NAME = ?";
		stmt = VtdRepositorySession.getStaticAutoSession()
			.createStatement(sql);
		stmt.clearParameters();
		stmt.bindParameter(this.toByteArray());
		if (Vtd.DEBUG)
			Vtd.TRACE("displayThisPage, product: " + getProduct());
		stmt.bindParameter(getProduct());
		if (Vtd.DEBUG)
			Vtd.TRACE("displayThisPage, username: "
				+ VtdAppContext.getDomainUsername().toUpperCase());
		stmt.bindParameter(VtdAppContext.getDomainUsername()
			.toUpperCase());
	    }
	    VtdRepositorySession.getStaticAutoSession().executeDML(stmt);
	    // The flag is cleared only after executeDML returns, so a state that fails before this
	    // line still inserts on the next save.
	    m_bNewClientState = false;
	} catch (VdbSQLException e) {
	    // A refused insert (its row exists but could not be read back)
	    // makes the next save an update; a lost connection keeps the insert.
	    m_bNewClientState = false;
	    e.printStackTrace();
	    if (Vtd.DEBUG)
		Vtd.TRACE(e.getMessage());
	} catch (VdbLostConnectionException e) {
	    e.printStackTrace();
	    if (Vtd.DEBUG)
		Vtd.TRACE(e.getMessage());
	} catch (Exception e2) {
	    e2.printStackTrace();
	    if (Vtd.DEBUG)
		Vtd.TRACE(e2.getMessage());
	} finally {
	    // Runs on success and on every caught failure, so no statement stays open.
	    Vdb.forceStatementClose(stmt);
	}
    }

    protected static VtdClientState getClientState(String strProduct) {
	VtdClientState retval = null;
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtdClientState.init");
	VdbStatement stmt = null;
	try {

	    String sql = "/* OracleOEM */ "
		    + "select CLIENT_STATE"
		    + " from SMP_VTD_CLIENT_STATE where PRODUCT = ? AND PRINCIPAL_NAME = ?";
	    stmt = VtdRepositorySession.getStaticAutoSession().createStatement(
		    sql);
	    stmt.clearParameters();
	    if (Vtd.DEBUG)
		Vtd.TRACE("displayThisPage, product: " + strProduct);
	    stmt.bindParameter(strProduct);
	    if (Vtd.DEBUG)
		Vtd.TRACE("displayThisPage, username: "
			+ VtdAppContext.getDomainUsername().toUpperCase());
	    stmt.bindParameter(VtdAppContext.getDomainUsername().toUpperCase());
	    VdbResultSet rs = VtdRepositorySession.getStaticAutoSession()
		    .executeQuery(stmt);
	    // Only the first matching row is read. With no row, retval stays null.
	    if (rs.next()) {
		byte[] b = rs.getBytes(1);
		// If deserialization fails, retval stays null and the method still returns normally.
		try {
		    retval = (VtdClientState) VboAttributesObject
			    .fromByteArray(b);
		} catch (Exception e) {
		    e.printStackTrace();
		    if (Vtd.DEBUG)
			Vtd.TRACE(e.getMessage());
		}
		if (Vtd.DEBUG)
		    Vtd.TRACE("VtdClientState: " + retval);
	    }
	} catch (VdbSQLException e) {
	    e.printStackTrace();
	    if (Vtd.DEBUG)
		Vtd.TRACE(e.getMessage());
	} catch (VdbLostConnectionException e) {
	    e.printStackTrace();
	    if (Vtd.DEBUG)
		Vtd.TRACE(e.getMessage());
	} catch (Exception e1) {
	    e1.printStackTrace();
	    if (Vtd.DEBUG)
		Vtd.TRACE(e1.getMessage());
	} finally {
	    Vdb.forceStatementClose(stmt);
	}

	// The state is dumped only when one was loaded, because retval is null otherwise.
	if (retval != null)
	    retval.dump();
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtdClientState.init Done");
	return retval;
    }

    public synchronized void dump() {
	if (Vtd.DEBUG)
	    Vtd.TRACE("Beginning VtdClientState Dump");
	// Each key and its value is traced only when Vtd.DEBUG is set, so with debugging off the loop
	// produces no output.
	if (m_hashProperties != null) {
	    Enumeration e = m_hashProperties.keys();
	    while (e.hasMoreElements()) {
		String strKey = (String) e.nextElement();
		if (Vtd.DEBUG)
		    Vtd.TRACE("Key: " + strKey + " = "
			    + m_hashProperties.get(strKey));
	    }
	}
    }
}
