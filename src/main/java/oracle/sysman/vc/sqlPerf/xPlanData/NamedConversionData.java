package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * A <code>NamedConversionData</code> object encapsulates information relevant
 * to the following execution plan steps:
 * <table>
 *   <tr><td>Step</td>                      <td>Operation</td><td>Options</td></tr>
 *   <tr><td>Collection</td>                <td>COLLECTION ITERATOR</td>   <td></td></tr>
 *   <tr><td>Collection w Pickler Fetch</td>             <td>COLLECTION ITERATOR</td>   <td>PICKLER FETCH</td></tr>
 *   <tr><td>Collection w Constructor Fetch</td>         <td>COLLECTION ITERATOR</td>   <td>CONSTRUCTOR FETCH</td></tr>
 *   <tr><td>Collection w Subquery Fetch</td>         <td>COLLECTION ITERATOR</td>   <td>SUBQUERY FETCH</td></tr>
 * </table>
 */
public class NamedConversionData extends ConversionData {

	/**
	 * Hides ConversionData.getKeys(). COLLECTION ITERATOR with no option and with each listed
	 * option is a separate key.
	 */
	public static String[] getKeys() {
		String[] keys = new String[4];

		keys[0] = XPlanDataStore.constructStepKey("COLLECTION ITERATOR", null);
		keys[1] = XPlanDataStore.constructStepKey("COLLECTION ITERATOR",
				"PICKLER FETCH");
		keys[2] = XPlanDataStore.constructStepKey("COLLECTION ITERATOR",
				"CONSTRUCTOR FETCH");
		keys[3] = XPlanDataStore.constructStepKey("COLLECTION ITERATOR",
				"SUBQUERY FETCH");

		return keys;
	}

	/**
	 * Empty until initialize copies the object name. extractRowData writes it back, so both must
	 * change together.
	 */
	private String m_objectName = "";

	public String getObjectName() {
		return m_objectName;
	}

	public NamedConversionData(RowSourceData parent) {
		super(parent);
	}

	/**
	 * Superclass fields are set first. The object name is assigned only if that call does not
	 * throw.
	 */
	void initialize(XPlanRowData rd, Hashtable stackRef)
		throws InvalidPlanDataContentException {
		super.initialize(rd, stackRef);

		m_objectName = rd.m_objectName;
	}

	public XPlanRowData extractRowData() {
		XPlanRowData rd = super.extractRowData();

		rd.m_objectName = m_objectName;

		return rd;
	}
}
