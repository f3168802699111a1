/*
 * Backs the editable property table for a standby database resource by filling warning status,
 * logical-standby apply parameters and extra hard-coded rows into the inherited table data.
 * Warning data is fetched by _getWarningInfo into three hashtables guarded by the iPropsDB lock,
 * then written into rows by _setStatusInfo. Logical-standby parameters take the same path through
 * iLsbyParameters, _getLsbyInfo and _setLsbyInfo. Each wrapper method starts its own thread, so
 * this class does not order a fetch before its matching write, and a write that runs first sees
 * the previous fetch's maps. In m_dataSource, column 0 gets a status image, 1 holds the property
 * name, 2 the value, 3 warning text, and 4 the string 1 followed by the name.
 */
package oracle.sysman.vto.standby;

import java.util.Hashtable;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DBResourceParamTable extends ResourceParamTable {
	/**
	 * Upper bound on how many fields parseLsbyParameters reads from one LsbyParameters string.
	 */
	protected static final int NUM_FIELDS = 7;
	/**
	 * Column indexes shared by InconsistentProperties rows and hard-coded rows: name, current
	 * database value, SPFILE value, metadata value.
	 */
	protected static final int NAME = 0;
	protected static final int DB_VAL = 1;
	protected static final int SPFILE_VAL = 2;
	protected static final int META_VAL = 3;
	/**
	 * Column indexes for InconsistentLogXptProps rows fetched from the primary: site name,
	 * property name, database value, metadata value.
	 */
	protected static final int PSITE = 0;
	protected static final int PNAME = 1;
	protected static final int PDB_VAL = 2;
	protected static final int PMETA_VAL = 3;
	String primaryDBResID = null;
	boolean m_noLogicals = true;
	/**
	 * Last InconsistentProperties table fetched by _getWarningInfo; iPrmyProps holds the last
	 * InconsistentLogXptProps table read from the primary.
	 */
	VboTableInfo iProps;
	VboTableInfo iPrmyProps;
	/**
	 * Maps property name to SPFILE value for rows whose SPFILE value differs from metadata; it and
	 * the two maps below are filled by _getWarningInfo and read by _setStatusInfo, always under
	 * the iPropsDB lock.
	 */
	private Hashtable iPropsSPFILE = new Hashtable();
	private Hashtable iPropsDB = new Hashtable();
	private Hashtable iPrmyPropsDB = new Hashtable();
	/**
	 * Maps display names such as LsbyMaxSga to parsed values and also serves as the lock for
	 * reading and writing them; entries are overwritten per name but never removed.
	 */
	private Hashtable iLsbyParameters = new Hashtable();

	public DBResourceParamTable(StandbyParamPage page, boolean isPolling,
			VboResource obj,
			StandbyContext ctx) {
		// Rows come from the XMLCONFIGURATIONPROPERTIES data, which is passed up to
		// ResourceParamTable.
		super("XMLCONFIGURATIONPROPERTIES", page, isPolling, obj,ctx);
	}

	/**
	 * Prefers the standby-specific text, and otherwise reads column 3 of the XML row that this
	 * display row maps to through translateRowNumber.
	 */
	protected String getDescription(int row) {
		// check first in standby DHTML specific properties
		String desc = StandbyProperties.getDescription(getPropertyName(row));
		if (desc == null) {
			desc = m_xmlTable.rows[(translateRowNumber(row))][3];
		}

		return desc;
	}

	/**
	 * Decides row visibility from the property name and the site's role. If the role lookup fails,
	 * an error box is shown and all three role flags stay false when showProperty is asked.
	 */
	protected int showThisRow(String[] row) {
		String propName = row[NAME];
		boolean isPhysical = false;
		boolean isPrimary = false;
		boolean isLogical = false;
		
		try {
			VboSiteInfo site = m_obj.getParentInfo();
			SiteInfo siteInfo = new SiteInfo(site);
			isPhysical = siteInfo.isPhysicalStandby();
			isPrimary = siteInfo.isPrimary();
			isLogical = siteInfo.isLogicalStandby();
		} catch (VboInitFailureException e1) {
			VxxtTRACE.out("VboInitFailureException from DBResourceMonPage::getTable"
					+ e1.reason);
			VxxUtil.displayExceptionBox(e1);
		} catch (VboInsufficientInitException e2) {
			VxxtTRACE.out("VboInsufficientInitException from DBResourceMonPage::getTable");
			VxxUtil.displayExceptionBox(e2);
		}
		
		if (!StandbyProperties.isVisible(propName)) {
			// Hidden properties get 4 without the role being consulted.
			return 4;
		}

		return StandbyProperties.showProperty(propName, isPrimary, isPhysical,
				isLogical);
	}

	// Make property conversion - see StandbyProperties
	protected void setProperty(String propName, String propValue, VboResource obj){
		// StandbyProperties converts the value to its server form before the inherited setter
		// sends it.
		super.setProperty(propName,
				(StandbyProperties.getValueForServer(propName, propValue)),
				obj);
	}

	public boolean isReadOnly(int row) {
		return false;

	}

	/**
	 * Applies the current warning maps on a background thread and returns at once, without waiting
	 * for a fetch started by getWarningInfo.
	 */
	protected void setStatusInfo() {
		Thread t = new Thread() {
			public void run() {
				_setStatusInfo();
			}
		};
		t.start();

	}

	/**
	 * Fetches warning data on a background thread; init failures show an error box, while
	 * insufficient-init failures are only traced.
	 */
	protected void getWarningInfo() {
		Thread t = new Thread() {
			public void run() {
				try {
					_getWarningInfo();
				} catch (VboInitFailureException e) {
					VxxtTRACE.out("VboInitFailureException: " + e.reason);
					VxxUtil.displayExceptionBox(e);
				} catch (VboInsufficientInitException e) {
					VxxtTRACE
							.out("VboInsufficientInitException (ignoring): "
									+ e.getMessage());
				}
			}
		};
		t.start();
	}

	protected void setLsbyInfo() {
		Thread t = new Thread() {
			public void run() {
				_setLsbyInfo();
			}
		};
		t.start();

	}

	/**
	 * Fetches LsbyParameters on a background thread; unlike getWarningInfo, it shows an error box
	 * for both kinds of init failure.
	 */
	protected void getLsbyInfo() {
		Thread t = new Thread() {
			public void run() {
				try {
					_getLsbyInfo();
				} catch (VboInitFailureException e) {
					VxxtTRACE.out("VboInitFailureException: " + e.reason);
					VxxUtil.displayExceptionBox(e);
				} catch (VboInsufficientInitException e) {
					VxxtTRACE.out("VboInsufficientInitException: "
							+ e.getMessage());
					VxxUtil.displayExceptionBox(e);
				}
			}
		};
		t.start();
	}

	final void _getLsbyInfo() throws VboInitFailureException,
			VboInsufficientInitException {

		// Holding the map's lock keeps _setLsbyInfo from reading while parsing inserts entries.
		synchronized (iLsbyParameters) {

			String parameters = null;

			VboSiteInfo site = m_obj.getParentInfo();
			SiteInfo siteInfo = new SiteInfo(site);

			// Only logical standby sites have these parameters; other sites return without
			// touching the map.
			if (!siteInfo.isLogicalStandby()) {
				return;
			}

			if (!this.m_page.isResourceEnabled() || m_page.isResourceOffline()) {
				VxxtTRACE
						.out("DBResourceParamTable.getLsbyInfo: Skipping LsbyParameters - resource is not enabled or is offline....");
				return;
			}

			if (StandbyInfo.isTimeoutStatus(this.m_page.getResourceErrorText())) {
				VxxtTRACE
						.out("DBResourceParamTable.getLsbyInfo: Skipping LsbyParameters due to timeout status");
				return;
			}
			try {
				parameters = m_obj.getProperty("LsbyParameters");
			}
			// Prevent Applet from dying
			catch (Throwable t) {
				VxxtTRACE.out("_getLsbyInfo(): caught Throwable; returning");
				return;
			}

			if (parameters == null) {
				return;
			}

			VxxtTRACE
					.out("DBResourceParamTable.getLsbyInfo: "
							+ parameters);

			// parse parameters string
			parseLsbyParameters(parameters);
		}
	}

	final void _setLsbyInfo() {

		// Takes each row's property name from column 1 and writes a matching non-empty parsed
		// value into column 2. The lock is taken per row, so a parse can land between rows.
		for (int i = 0; i < m_dataSource.getRowCount(); i++) {
			String pName = (String) m_dataSource.getData(1, i);

			synchronized (iLsbyParameters) {

				if (iLsbyParameters.containsKey(pName)) {

					String pValue = (String) iLsbyParameters.get(pName);

					// also check if pValue is empty string
					if (pValue != null & pValue.length() > 0) {
						VxxtTRACE.out("Setting lsby Parameter: " + pName
								+ " value: " + pValue);
						m_dataSource.setData(2, i, pValue);
					}
				}

			}
		}
	}

	/**
	 * Splits the string into fields at the character with code 35, then splits each field at its
	 * first character with code 61 into name and value. Known names are renamed to their display
	 * properties, and unknown names are stored under the raw name.
	 */
	private void parseLsbyParameters(String parameters) {

		if (parameters == null || parameters.length() == 0)
			return;

		int index = 0;
		int startIndex = 0;
		String temp;
		String name = null;
		String value;
		int i = 0;
		boolean format = false;

		for (int j = 0; j < NUM_FIELDS; j++) {

			// A missing separator makes the rest of the string the last field, and if nothing is
			// left, parsing ends.
			index = parameters.indexOf(35, startIndex);

			if (index == -1)
				if (startIndex < parameters.length()) {

					index = parameters.length();

				} else {
					return;
				}
			temp = parameters.substring(startIndex, index);

			i = temp.indexOf(61);

			name = temp.substring(0, i);

			if (name.equalsIgnoreCase("MAX_SGA")) {
				name = "LsbyMaxSga";
				format = false;
			} else if (name.equalsIgnoreCase("MAX_SERVERS")) {
				name = "LsbyMaxServers";
				format = false;
			} else if (name.equalsIgnoreCase("MAX_EVENTS_RECORDED")) {
				name = "LsbyMaxEventsRecorded";
				format = false;
			} else if (name.equalsIgnoreCase("TRANSACTION_CONSISTENCY")) {
				name = "LsbyTxnConsistency";
				format = false;
			} else if (name.equalsIgnoreCase("RECORD_SKIP_ERRORS")) {
				name = "LsbyRecordSkipErrors";
				format = true;
			} else if (name.equalsIgnoreCase("RECORD_SKIP_DDL")) {
				name = "LsbyRecordSkipDdl";
				format = true;
			} else if (name.equalsIgnoreCase("RECORD_APPLIED_DDL")) {
				name = "LsbyRecordAppliedDdl";
				format = true;
			} else {
				format = false;
				VxxtTRACE
						.out("DBResourceParamTable.parseLsbyParameters: Lsby parameter not found: "
								+ name);
			}

			value = temp.substring(i + 1, temp.length());
			// some boolean parameters are reported with N or Y, make them TRUE
			// or FALSE
			if (format) {
				// Only the first letter is checked, and any other value is kept as given.
				if (value.startsWith("N"))
					value = "FALSE";
				else if (value.startsWith("Y"))
					value = "TRUE";
			}
			VxxtTRACE.out("name: " + name + " value: " + value);
			iLsbyParameters.put(name, value);

			// Example: a separator at index 10 makes the next field start at 13. Parsing ends once
			// startIndex passes the last character or after NUM_FIELDS fields.
			startIndex = index + 3;

			if (startIndex > (parameters.length() - 1))
				return;
		}
	}

	// Gather data for check for inconsistent parameters in resource
	// and between primary and logical standby on the same site.
	final void _getWarningInfo() throws VboInitFailureException,
			VboInsufficientInitException {

		String[][] inconsistentData;
		String[][] prmyInconsistentData;
		VboResourceInfo obj;

		// One lock covers all three warning maps, so _setStatusInfo never sees them half rebuilt.
		synchronized (iPropsDB) {

			// do not get new data if resource is not enabled or is offline
			if (!this.m_page.isResourceEnabled() || m_page.isResourceOffline()) {
				VxxtTRACE
						.out("DBResourceParamTable.getWarningInfo: Skipping InconsistentProperties - resource is not enabled or is offline....");
				return;
			}

			// do not get new data if status is some timeout error
			if (StandbyInfo.isTimeoutStatus(this.m_page.getResourceErrorText())) {
				VxxtTRACE
						.out("DBResourceParamTable.getWarningInfo: Skipping InconsistentProperties due to timeout status");
				return;
			}

			try {
				obj = m_obj.getResourceInfo();
			}
			// Prevent applet from dying
			catch (Throwable t) {
				VxxtTRACE.out("_getWarningInfo(): caught Throwable; returning");
				return;
			}

			// The maps are cleared only after the checks above pass. A return before this point
			// keeps the previous warnings, while a return below leaves only what was rebuilt so
			// far.
			iPropsDB.clear();
			iPropsSPFILE.clear();
			iPrmyPropsDB.clear();

			// Check for inconsistent parameters
			if (obj.error_text != null && obj.error_text.length() != 0
					&& obj.error_text.toUpperCase().startsWith("ORA-16792")) {
				VxxtTRACE
						.out("DBResourceParamTable.getWarningInfo: Getting InconsistentProperties due to ORA-16792 error");
				try {
					// This fetch runs only when the resource's error text starts with ORA-16792;
					// otherwise iPropsDB and iPropsSPFILE stay empty after the clear.
					iProps = m_obj.getParameters("InconsistentProperties");
				}
				// Prevent applet from dying
				catch (Throwable t) {
					VxxtTRACE
							.out("_getWarningInfo(): caught Throwable; returning");
					return;
				}

				inconsistentData = iProps.rows;

				int len = inconsistentData.length;

				VxxtTRACE.out("DbResourceParamTable: InconsistentProperties:");

				// Nulls become the two-quote string so equals never throws and two nulls compare
				// equal. Example: metadata 10, database 20 and SPFILE 10 put the name with value
				// 20 into iPropsDB only.
				for (int i = 0; i < len; i++) {
					if (inconsistentData[i][3] == null)
						inconsistentData[i][3] = "''";
					if (inconsistentData[i][1] == null)
						inconsistentData[i][1] = "''";
					if (inconsistentData[i][2] == null)
						inconsistentData[i][2] = "''";

					if (!inconsistentData[i][3].equals(inconsistentData[i][1])) {
						iPropsDB.put(inconsistentData[i][0],
								inconsistentData[i][1]);
					}

					if (!inconsistentData[i][3].equals(inconsistentData[i][2])) {
						iPropsSPFILE.put(inconsistentData[i][0],
								inconsistentData[i][2]);
					}

				}
			}

			// The primary is looked up through a ConfigManager built from the page's resource
			// session and server, and its id is then used to read primary-side mismatches.
			Resource resInfo = (Resource) (m_page.getPS().getObject());
			VdbIDLSession session = resInfo.getSession();
			VboDBServer dbServer = resInfo.getDBServer();
			ConfigManager cman = new ConfigManager(session, dbServer);

			VboResourceInfo primaryRes = null;

			try {
				primaryRes = cman.getPrimaryRes();
			} catch (VxxStandbyException e) {
				VxxUtil.displayExceptionBox(e);
				return;
			}

			VxxtTRACE.out("enum.intended_state = " + primaryRes.intended_state);
			VxxtTRACE.out("enum.enabled = " + primaryRes.enabled);

			// A disabled or offline primary skips the primary-side check and leaves iPrmyPropsDB
			// empty.
			if (!StandbyInfo.isEnabled(primaryRes.enabled)
					|| StandbyInfo.isOffline(primaryRes.intended_state)) {
				VxxtTRACE
						.out("Primary is offline or disabled: skiping InconsistentLogXptProps");
				return;
			}

			// check for InconsistentLogXptProps
			try {
				iPrmyProps = m_obj.getParametersUsingID(
						"InconsistentLogXptProps", primaryRes.id);
			}
			// Prevent Applet from dying on ANY Java exception
			catch (Throwable t) {
				VxxtTRACE.out("_getWarningInfo(): caught Throwable; returning");
				return;
			}

			prmyInconsistentData = iPrmyProps.rows;

			int Line = prmyInconsistentData.length;

			VxxtTRACE.out("DbResourceParamTable: InconsistentLogXptProps:");

			VboSiteInfo site = m_obj.getParentInfo();
			SiteInfo siteInfo = new SiteInfo(site);

			String site_name = siteInfo.getName();

			// Keeps only rows that name this resource's site and whose database and metadata
			// values differ, storing the database value.
			for (int i = 0; i < Line; i++) {
				if (prmyInconsistentData[i][PSITE].equals(site_name)) {
					if (prmyInconsistentData[i][3] == null)
						prmyInconsistentData[i][3] = "''";
					if (prmyInconsistentData[i][2] == null)
						prmyInconsistentData[i][2] = "''";

					if (!prmyInconsistentData[i][3]
							.equals(prmyInconsistentData[i][2])) {
						iPrmyPropsDB.put(prmyInconsistentData[i][PNAME],
								prmyInconsistentData[i][PDB_VAL]);
					}
				}
			}
		}
	}

	/**
	 * Gives each row at most one warning, checked in this order: primary-side mismatch, both
	 * database and SPFILE mismatch, database only, SPFILE only. Rows with no entry are left as
	 * they were, so an earlier pass's warnings are not cleared here.
	 */
	final void _setStatusInfo() {
		for (int i = 0; i < m_dataSource.getRowCount(); ++i) {
			String pName = (String) m_dataSource.getData(1, i);

			// Set the status of the properties
			synchronized (iPropsDB) {

				// Each branch puts the message in column 3, the status image at index 1 in column
				// 0, and the string 1 followed by the name in column 4.
				if (iPrmyPropsDB.containsKey(pName) == true) {
					Object obj[] = new Object[1];

					obj[0] = (String) iPrmyPropsDB.get(pName);
					String warn4 = VxxUtil.stbyVtoMsgBundle.getMessage("3906",
							false, obj);

					m_dataSource.setData(3, i, warn4);
					m_dataSource.setData(0, i, statusImages[1]);
					m_dataSource.setData(4, i,
							"" + 1 + pName);
				} else if (iPropsDB.containsKey(pName) == true
						&& iPropsSPFILE.containsKey(pName) == true) {
					// The message gets both values when the database and SPFILE values each differ
					// from metadata.
					Object obj[] = new Object[2];

					obj[0] = (String) iPropsDB.get(pName);
					obj[1] = (String) iPropsSPFILE.get(pName);
					String warn6 = VxxUtil.stbyVtoMsgBundle.getMessage("3911",
							false, obj);

					m_dataSource.setData(3, i, warn6);
					m_dataSource.setData(0, i, statusImages[1]);
					m_dataSource.setData(4, i,
							"" + 1 + pName);
				} else if (iPropsDB.containsKey(pName) == true) {
					Object obj[] = new Object[1];

					obj[0] = (String) iPropsDB.get(pName);
					String warn6 = VxxUtil.stbyVtoMsgBundle.getMessage("3906",
							false, obj);

					m_dataSource.setData(3, i, warn6);
					m_dataSource.setData(0, i, statusImages[1]);
					m_dataSource.setData(4, i,
							"" + 1 + pName);
				} else if (iPropsSPFILE.containsKey(pName) == true) {
					Object obj[] = new Object[1];
					obj[0] = (String) iPropsSPFILE.get(pName);
					String warn6 = VxxUtil.stbyVtoMsgBundle.getMessage("3909",
							false, obj);

					m_dataSource.setData(3, i, warn6);
					m_dataSource.setData(0, i, statusImages[1]);
					m_dataSource.setData(4, i,
							"" + 1 + pName);
				}
			}
		}
	}

	/** Get value for property LsbyFailedTxnInfo - all values in one string **/
	public String getFailedTransaction() {

		// On an init failure an error box is shown and an empty string is returned.
		try {
			return m_obj.getProperty("LsbyFailedTxnInfo");

		} catch (VboInitFailureException e) {
			VxxtTRACE
					.out("VboInitFailureException from DBResourceParamTable.getPropertySpecial calling setProperty");
			VxxUtil.displayExceptionBox(e);

		} catch (VboInsufficientInitException ee) {
			VxxtTRACE
					.out("VboInsufficientInitException from DBResourceParamTable.getPropertySpecial");
			VxxUtil.displayExceptionBox(ee);
		}

		return "";
	}

	/**
	 * Returns null for primary sites, for sites that are physical when in the standby role, or
	 * when the role lookup fails. Otherwise it copies the inherited rows and appends LsbySkipTable
	 * and LsbySkipTxnTable, typed xml with empty columns 1 and 3. Example: three inherited rows
	 * become five, with the new ones at indexes 3 and 4.
	 */
	protected String[][] getHardcodedRows() {

		String[][] hRows = super.getHardcodedRows();
		int origRowCount = 0;

		boolean isPhysical = false;
		boolean isPrimary = false;

		try {
			VboSiteInfo site = m_obj.getParentInfo();
			SiteInfo siteInfo = new SiteInfo(site);
			isPhysical = siteInfo.isPhysicalWhenStandby();
			isPrimary = siteInfo.isPrimary();
		} catch (VboInitFailureException e1) {
			VxxtTRACE.out("VboInitFailureException from DBResourceMonPage::getTable"
					+ e1.reason);
			VxxUtil.displayExceptionBox(e1);
			return null;
		} catch (VboInsufficientInitException e2) {
			VxxtTRACE.out("VboInsufficientInitException from DBResourceMonPage::getTable");
			VxxUtil.displayExceptionBox(e2);
			return null;
		}

		if (isPrimary || isPhysical) {
			// SiteWideProperties do not show for Primary or Physical standby
			// sites
			return null;
		}

		// Add LsbySkipTable, LsbySkipTxnTable properties
		int numOfAddRows = 2;

		if (hRows != null)
			origRowCount = hRows.length;

		int newRowsLen = origRowCount + numOfAddRows;
		String[][] newRows = new String[newRowsLen][4];

		if (origRowCount != 0)
			System.arraycopy(hRows, 0, newRows, 0, origRowCount);

		// Add LsbySkipTable, LsbySkipTxnTable properties
		if (!isPhysical) {
			int rowLsbySkipTable = newRowsLen - 2;
			int rowLsbySkipTxnTable = newRowsLen - 1;

			newRows[rowLsbySkipTable][NAME] = "LsbySkipTable";
			newRows[rowLsbySkipTable][2] = "xml";
			newRows[rowLsbySkipTable][1] = "";
			newRows[rowLsbySkipTable][3] = "";

			newRows[rowLsbySkipTxnTable][NAME] = "LsbySkipTxnTable";
			newRows[rowLsbySkipTxnTable][2] = "xml";
			newRows[rowLsbySkipTxnTable][1] = "";
			newRows[rowLsbySkipTxnTable][3] = "";
		}

		return newRows;
	}

	/**
	 * Sets the object context and initialises the object before the role lookup. A site that is
	 * neither primary nor physical standby gets the logical list. On failure the empty array is
	 * passed to prettyStateMenu.
	 */
	protected String[] makeStateMenu() {

		String[] menuarray = new String[0];

		try {
			m_obj.setObjectContext(m_ctx.getContext());
			m_obj.init(1);
			VboResourceInfo resourceInfo = m_obj.getResourceInfo();
			new DBResourceInfo(resourceInfo);
			VboSiteInfo site = m_obj.getParentInfo();
			SiteInfo siteInfo = new SiteInfo(site);

			// get menu array
			if (siteInfo.isPrimary()) {
				menuarray = StandbyProperties.STATES_FOR_PRIMARY;

			} else if (siteInfo.isPhysicalStandby()) {
				menuarray = StandbyProperties.STATES_FOR_PHYSICAL;

			} else {
				menuarray = StandbyProperties.STATES_FOR_LOGICAL;

			}

		} catch (VboInitFailureException e) {
			VxxtTRACE.out("VboInitFailureException from DBResourceParamTable::makeStateMenu"
					+ e.reason);
			VxxUtil.displayExceptionBox(e);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException from DBResourceParamTable::makeStateMenu");
			VxxUtil.displayExceptionBox(e);
		}

		return prettyStateMenu(menuarray);
	}

}
