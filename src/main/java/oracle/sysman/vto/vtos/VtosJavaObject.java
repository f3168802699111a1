/*
 * An abstract base for Java schema objects whose constructors only forward to VtosSchemaObject.
 * Load and drop mode are not stored here: each accessor narrows getBackendObj with
 * VbosJavaObjectHelper and reads or sets the flag on the backend object. Those flags then choose
 * the property sheet class and the number of advanced pages, while fixed sizes and a settable
 * dialog title complete what the property sheet asks for.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosJavaObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public abstract class VtosJavaObject extends VtosSchemaObject {

	public VtosJavaObject(String factoryName, 
			String factoryNameLocal, 
			VxxTargetCredentials targetCredentials, 
			int modeDefn,
			VboDBServer vbosServer) throws VtoCreationFailureException {
		super(factoryName, factoryNameLocal, targetCredentials, modeDefn, vbosServer);
	}

	public VtosJavaObject(String factoryNameLocal, VxxTargetCredentials targetCredentials,
			VboDBServer vbosServer) throws VtoCreationFailureException {
		super(factoryNameLocal, targetCredentials, vbosServer);
	}

	public VtosJavaObject(String factoryName,
			VtoObject otherVtoObj, VxxTargetCredentials targetCredentials, VboDBServer vbosServer)
			throws VtoCreationFailureException {
		super(factoryName, otherVtoObj, targetCredentials, vbosServer);
	}

	public VtosJavaObject(String factoryName, String factoryNameLocal,
			VdbIDLSession vdbSession, int modeDefn,
			VboDBServer vbosServer)
			throws VtoCreationFailureException {
		super(factoryName, factoryNameLocal, vdbSession, modeDefn, vbosServer);
	}

	public VtosJavaObject(String factoryNameLocal, VdbIDLSession vdbSession,
			VboDBServer vbosServer)
			throws VtoCreationFailureException {
		super(factoryNameLocal, vdbSession, vbosServer);
	}

	public VtosJavaObject(String factoryName,
			VtoObject otherVtoObj,
			VdbIDLSession vdbSession, VboDBServer vbosServer)
			throws VtoCreationFailureException {
		super(factoryName, otherVtoObj, vdbSession, vbosServer);
	}

	public VtosJavaObject(VboDBServer vbosServer)
			throws VtoCreationFailureException {
		super(vbosServer);
	}

	/**
	 * The generic VtoDBPropertySheet is the default; load or drop mode uses
	 * VtosJavaObjectPropertySheet, which limits the buttons it shows.
	 */
	public String getPropertySheetClassName() {
		String propertySheetAppClassName = "oracle.sysman.vto.VtoDBPropertySheet";
		if (isLoadMode() || isDropMode())
			propertySheetAppClassName = "oracle.sysman.vto.vtos.VtosJavaObjectPropertySheet";

		return propertySheetAppClassName;
	}

	public int getNumBasicPages() {
		return 1;
	}

	public int getNumAdvancedPages() {
		// Drop mode has one advanced page, and every other mode has two.
		if (isDropMode())
			return 1;
		else
			return 2;
	}

	public boolean arePagesResizable() {
		return true;
	}

	public Dimension getPreferredPageSize() {
		// Preferred size is 380 wide by 450 high; the minimum below is 300 by 300.
		return new Dimension(380, 450);
	}

	public Dimension getMinimumPageSize() {
		return new Dimension(300, 300);
	}

	public void setLoadMode() {
		// The flag is only ever set to true here; nothing in this class clears it.
		VbosJavaObjectHelper.narrow(getBackendObj()).setLoadMode(true);
	}

	public boolean isLoadMode() {
		return VbosJavaObjectHelper.narrow(getBackendObj()).isLoadMode();
	}

	public void setDropMode() {
		VbosJavaObjectHelper.narrow(getBackendObj()).setDropMode(true);
	}

	public boolean isDropMode() {
		return VbosJavaObjectHelper.narrow(getBackendObj()).isDropMode();
	}

	public String getPropertySheetDialogTitle() {
		// Returns null until setPropertySheetDialogTitle has been called.
		return m_title;
	}

	public void setPropertySheetDialogTitle(String title) {
		this.m_title = title;
	}

	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	private String m_title;
}
