/*
 * Models one metric with its numeric id, label, owning class, column data type, aggregate
 * functions and value range, and builds help requests, a SELECT fragment and id lookups from them.
 * Custom writeObject and readObject keep a versioned stream layout, so older streams that lack the
 * data type or range still load. Help, cartridge id and metric id all walk from the owning class
 * to its cartridge, so most of those calls need setClassV first. Aggregate functions live in a
 * lazily created aggregates object whose selection flags drive isResourceSelected(int). Identity
 * for equals and hashCode is the id alone.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * A VtdResource object represents a metric.
 * A metric (resource) has an identifier, a label, and a description.
 */
public class VtdResource implements VtdObject, java.io.Serializable, Cloneable {

	static final long serialVersionUID = 1994839243207901038L;		// UID

	/**
	 * Written first in the stream; readObject uses the value it reads back to decide which later
	 * fields are present, so changing it changes what the reader expects to follow.
	 */
	private int m_version = 92000;

	private VtdClass m_class;				// pointer to our class
	private int m_id = -1;					// unique ID	
	private String m_label;					// label
	private String m_shortDesc;			// SRW short description
	private String m_helpUrl;				// SRW help url
	private Image m_icon;					// icon image
	private VtdAggregates m_agg = null;				// aggregate info
	private int m_colDT = -1;				// column data type
	/**
	 * Set only through setResourceSelected and forced to true by readObject; it is not derived
	 * from the aggregate flags, which the int overload of isResourceSelected checks instead.
	 */
	private boolean m_selected = false;		// TRUE if there are any aggs selected

	private Object m_rangeMin;				// minimum range value
	private Object m_rangeMax;				// maximum range value
	/**
	 * Cache filled by getMetricId; being transient, it is null after deserialization and is
	 * rebuilt on the next call.
	 */
	transient private String m_metricID = null;

	

	/**
	 * Writes fields in a fixed order that readObject must mirror: version, id, label, aggregates,
	 * data type, range min, range max, class. Description, help url, icon and the selection flag
	 * are not written, so after a round trip they are null or whatever readObject sets.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		if (Vtd.DEBUG)Vtd.TRACE("VtdResource.writeObject");

		out.writeInt(m_version);
		out.writeInt(m_id);
		out.writeObject(m_label);
		out.writeObject(m_agg);
		out.writeInt(m_colDT);

		out.writeObject(m_rangeMin);
		out.writeObject(m_rangeMax);
		out.writeObject(m_class);
	}

	public Object clone() throws CloneNotSupportedException {
		// super.clone copies every field by reference, including the class, range objects and
		// cached metric id; only the aggregates field is replaced, by the result of calling clone
		// on the aggregates.
		VtdResource res = (VtdResource) super.clone();
		if (m_agg != null)
			res.setAgg( (VtdAggregates) m_agg.clone());
		return res;

	}

	/**
	 * Reads back in writeObject's order but gates fields on the stream's version. Because the
	 * class is Serializable, its field initializers do not run here, so a skipped field keeps zero
	 * or null; for example a stream of version 1600 leaves the data type at 0, which isNumeric
	 * counts as numeric, and leaves the class and range null.
	 */
	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
		if (Vtd.DEBUG)Vtd.TRACE("VtdResource.readObject");

		m_version = in.readInt();
		m_id = in.readInt();
		m_label = (String) in.readObject();
		if (Vtd.DEBUG)Vtd.TRACE("  * pre m_agg.readObject");
		m_agg = (VtdAggregates) in.readObject();
		if (Vtd.DEBUG)Vtd.TRACE("  * post m_agg.readObject");

		// the column data type is only present in newer stream versions
		if ( (m_version == 1551) || (m_version >= 20400)) {
			m_colDT = in.readInt();
		}

		// Every deserialized resource starts out selected, whatever its aggregates say.
		m_selected = true;
		if (m_version >= 82000) {
			m_rangeMin = in.readObject();
			m_rangeMax = in.readObject();
			m_class = (VtdClass) in.readObject();
		}
	}

	// constructors
	public VtdResource() {
	}

	public VtdResource(int id) {
		m_id = id;
	}

	public VtdResource(int id, String label) {
		m_id = id;
		m_label = label;
	}

	public boolean supportsExtendedHelp() {		
		return true;
	}

	/**
	 * Picks a help source in a fixed order: no class gives analysis-mode help; a non-negative id
	 * builds an unpadded client topic id, e.g. cartridge X, class 3, resource 5 gives X_C3R5;
	 * analysis mode gives analysis-mode help; otherwise the data gatherer's version decides.
	 * Versions up to 8041 get a no-help message; newer ones use a client topic when the service
	 * type reports help on the client and the cartridge is not NT_OS or its class id is below 12,
	 * and otherwise send a request to the gatherer.
	 */
	public VtdExtendedHelp getExtendedHelp() throws VtdException {
		if (Vtd.DEBUG ) Vtd.TRACE("VtdResource.getExtendedHelp");
		if ( this.getClassV() == null ) {
			Vtd.TRACE("  * no help for item in historical database = "+this.getId());
			return (VtdExtendedHelp.getInAnalysisModeHelp());
		} else if ( this.getId() >= 0 ) {
			Vtd.TRACE("  * looking for help on client");
			String topicId = this.getCartridgeId()+"_C"+this.getClassV().getId()+"R"+this.getId();
			Vtd.TRACE("  * topicId = " + topicId);
			VtdExtendedHelp help = new VtdExtendedHelp(3);
			help.setTopicId(topicId);
			return(help);
		} else if ( this.getClassV().getCartridge().getService().getSession().getAppContext().isAnalysisMode() ) {
			Vtd.TRACE("  * no help for item in historical database = "+this.getId());
			return (VtdExtendedHelp.getInAnalysisModeHelp());
		} else {		
			if ( Vtd.DEBUG ) Vtd.TRACE("  * looking for help assuming DG connection");				
			if ( this.getDataGatherer().getVersion() <= 8041 ) {
				return( VtdExtendedHelp.getNoHelpForItem(this.getLabel()) );
			} else {
				if (this.getDataGatherer().getService().getServiceType().isHelpOnClient(this.getDataGatherer().getVersion(), this.getCartridgeId())) {
					if ((this.getClassV().getCartridge().getId().equals(
						"NT_OS") == false) || (this.getClassV().getCartridge().getId().equals("NT_OS") && this.getClassV().getId() < 12)) {
						VtdExtendedHelp help = new VtdExtendedHelp(3);
						String topicid = this.getCartridgeId()+"_C"+this.getClassV().getId()+"R"+this.getId();
						help.setTopicId(topicid);
						return (help);
					}
				}
				// otherwise ask the Data Gatherer for the help
				VtdExtendedHelp extHelp = new VtdExtendedHelp();
				// The request identifies the item by object type 2, the cartridge id and two keys
				// added in order, class id then resource id; the status the gatherer returns is
				// stored on the same object.
				extHelp.setObjectType(2);
				extHelp.setCartridgeId(this.getClassV().getCartridge().getId());
				extHelp.addKey(this.getClassV().getId());
				extHelp.addKey(this.getId());
				extHelp.setStatus(this.getDataGatherer().GetExtendedHelp(extHelp));
				return (extHelp);
			}
		}
	} // getExtendedHelp

	// *****************************************************************************
	// This function is very database specific...investigate putting this
	// into vtdRepositoryDriver
	protected int getResourceIdFromHistoricalData( VtdCPSession session, int svcId, int modId, int clsId, String resCol ) {

		// An id already set to zero or more is returned without touching the database; only
		// negative ids, such as the default -1, start the lookup.
		if ( this.getId()>=0 ) return( this.getId() );
		
		VdbStatement stmt = null;
		// The reference table is optional: its presence is checked in user_tables first, and a
		// missing table yields -1 instead of a SQL error.
		String queryCheckTable = "select table_name from user_tables where table_name = 'VP_RESOURCE_REF' ";
		String query = "select res_id from vp_resource_ref where svc_id = ? and mod_id = ? and cls_id = ? and res_col = ?";		
		try {
				stmt = session.getAutoSession().createStatement(queryCheckTable);
				VdbResultSet rs = session.getAutoSession().executeQuery(stmt);
				boolean tableExists = false;
				if(rs.next()) {
					String tableName = rs.getString(1);
					if ( tableName != null ) tableExists = true; 
				}
				stmt.close();
				if ( tableExists==false) {
					return( -1 );
				}				
				stmt = session.getAutoSession().createStatement(query);
				// Parameters bind by position, so this order must match the placeholders in query:
				// service, module, class, then resource column.
				stmt.bindParameter(svcId);
				stmt.bindParameter(modId);
				stmt.bindParameter(clsId);
				stmt.bindParameter(resCol);
				rs = session.getAutoSession().executeQuery(stmt);
				int resId = -1;
				// Only the first matching row is used; when found, its id is also stored on this
				// resource, so the next call returns at once through the early check.
				if(rs.next()) {
					resId = rs.getInt(rs.findColumn("RES_ID"));
					this.setId(resId);
				}
				stmt.close();
				return( resId );
				
		} catch(VdbLostConnectionException e) {
			// Failures are shown in an error dialog instead of being thrown; the method then falls
			// through to return the current id, which is still negative.
			VtdUtil.displayErrorBox(e, e.reason );
		} catch(VdbSQLException e) {
			VtdUtil.displayErrorBox(e, e.reason );
		} catch(Throwable t) {
			VtdUtil.displayErrorBox(t, t.toString() );
		} finally {
			// Runs on every path, including after an exception; an error while closing is only
			// traced.
			try {
				if(stmt != null) stmt.close();
			} catch(VdbSQLException vdbSQLE) {
				Vtd.TRACE("VdbSQLException attempting to close statement");
			} catch(VdbLostConnectionException vdblcE) {
				Vtd.TRACE("VdbSQLException attempting to close statement");
			}
		}
		return(this.getId());
	} //getResourceIdFromHistoricalData

	
	/**
	 * Every data type yields the same text: a leading comma, then the alias joined directly to the
	 * label inside double quotes. For example, alias t. with label cpu gives , "t.cpu", and a null
	 * alias gives , "cpu".
	 */
	public String buildResourceSelect(String resourceTableAlias) {

		String sel_clause = null;

		if (this.isNumeric()) {
			if (resourceTableAlias != null)
				sel_clause = new String(", \""+resourceTableAlias + this.getLabel()+"\"");
			else
				sel_clause = new String(", \"" + this.getLabel() + "\"");
		}
		else if (getColumnDataType() == 7) {
			if (resourceTableAlias != null)
				sel_clause = new String(", \""+resourceTableAlias + this.getLabel()+"\"");
			else
				sel_clause = new String(", \"" + this.getLabel() + "\"");

		}
		else {
			if (resourceTableAlias != null)
				sel_clause = new String(", \""+resourceTableAlias + this.getLabel()+"\"");
			else
				sel_clause = new String(", \"" + this.getLabel() + "\"");
		}

		return sel_clause;
	}

	public void setDataType(Integer colDT) {
		// Auto-unboxing means a null argument throws NullPointerException; the same holds for the
		// Integer overloads of setColumnDataType and setId.
		this.m_colDT = colDT;
	}

	public void setColumnDataType(String columnNameFromRepository) {

		// Maps a repository type name to a data type code with case-sensitive tests: names
		// starting with VARCHAR give 2; exactly FLOAT, DECIMAL or SMALLINT, or names starting with
		// INTEGER or NUMBER, give 1; exactly DATE gives 7; anything else is printed and gives 10.
		// For example NUMBER(10,2) gives 1, while float or TIMESTAMP gives 10.
		if (columnNameFromRepository.startsWith("VARCHAR"))
			this.m_colDT = 2;
		else if (
		    (columnNameFromRepository.compareTo("FLOAT") == 0) ||
		    (columnNameFromRepository.compareTo("DECIMAL") == 0) ||
		    (columnNameFromRepository.compareTo("SMALLINT") == 0) ||
		    (columnNameFromRepository.startsWith("INTEGER")) ||
		    (columnNameFromRepository.startsWith("NUMBER"))
		    )
			this.m_colDT = 1;
		else if (columnNameFromRepository.compareTo("DATE") == 0)
			this.m_colDT = 7;
		else {
			System.out.println("UNKNOWN COLUMN DATA TYPE!!!");
			System.out.println(columnNameFromRepository);
			System.out.println("UNKNOWN COLUMN DATA TYPE!!!");
			this.m_colDT = 10;
		}

	}

	public void setColumnDataType( int colDT ) {
		this.m_colDT = colDT;
	}

	public void setColumnDataType(Integer colDT) {
		this.m_colDT = colDT;
	}

	public int getColumnDataType() {
		return m_colDT;
	}

	public int getDataType() {
		return m_colDT;
	}

	public boolean isNumeric() {
		// Codes 1 and 0 count as numeric; 0 is what a resource keeps when read from a stream
		// without a data type, while the field's initial -1 does not count.
		if ( (getColumnDataType() == 1) ||
			  (getColumnDataType() == 0)
			  ) {
			return true;
		}
		return false;
	}

	public void setAgg(VtdAggregates agg) {
		this.m_agg = agg;
	}

	public VtdAggregates getAgg() {
		return m_agg;
	}

	public Image getIcon() {
		return this.m_icon;
	}

	public void setId(int id) {
		m_id = id;
	}

	public void setId(Integer id) {
		m_id = id.intValue();
	}

	public int getId() {
		return m_id;
	}

	public void setClassV(VtdClass cls) {
		m_class = cls;
	}

	public VtdClass getClassV() {
		return m_class;
	}

	// - label
	public void setLabel(String str) {
		m_label = str;
	}

	public String getLabel() {
		return m_label;
	}

	public void setDesc(String str) {
		m_shortDesc = str;
	}

	public String getDesc() {
		return m_shortDesc;
	}

	public void setHelpUrl(String helpUrl) {
		m_helpUrl = helpUrl;
	}

	public String getHelpUrl() {
		return m_helpUrl;
	}

	// **************************** AGG FUNCTIONS *****************************

	public Hashtable getAggregateFunctions(int aggIdx) {
		// Without aggregates this returns null, not an empty table; isResourceSelected(int) turns
		// that null into false.
		if (m_agg == null) {
			return null;
		}
		else {
			return m_agg.getAggregateFunctions(aggIdx);
		}
	}

	public VtdAggFunction getAggregateFunction(int aggIdx, int functionId) {
		if (m_agg == null) {
			if (Vtd.DEBUG)Vtd.TRACE("VtdResource.getAggregateFunction : no aggregate!"+aggIdx+" "+functionId);
			return null;
		}
		else {
			return m_agg.getAggregateFunction(aggIdx, functionId);
		}
	}

	public void addAggregateFunction(int aggIdx, int aggFuncId, String aggLabel) {
		// Aggregates are created on the first add, so the getters above return null until a
		// function is added or setAgg is called.
		if (this.m_agg == null) {
			this.m_agg = new VtdAggregates();
		}
		this.m_agg.addAggregateFunction(aggIdx, aggFuncId, aggLabel);
	}

	public void setResourceSelected(boolean value) {
		m_selected = value;
	}

	public boolean isResourceSelected() {
		return m_selected;
	}

	/**
	 *  Return true if any aggregate function for the given
	 *  aggregate index is selected.
	 */
	public boolean isResourceSelected(int modelId) {
		// Returns true as soon as one function in the table is selected; a missing table, or one
		// with nothing selected, gives false.
		Hashtable aggTable = this.getAggregateFunctions(modelId);
		if (aggTable == null) {
			if (Vtd.DEBUG) {
				Vtd.TRACE("  * ["+this.getLabel()+"] : NO aggregate functions found for aggidx = " + modelId );
			}
			return (false);
		}
		else {
			Enumeration en = aggTable.elements();
			while (en.hasMoreElements()) {
				VtdAggFunction aggFunction = (VtdAggFunction) en.nextElement();
				if (aggFunction.isSelected()) {
					return (true);
				}
			}
		}
		return (false);
	}

	public VtdDataGatherer getDataGatherer() throws VtdException {
		// Without a class there is no gatherer; getSDKVersion turns this null into the unknown-SDK
		// constant.
		if ( m_class != null ) {
			return(m_class.getDataGatherer());
		}
		return( null );
	}

	public int getSDKVersion() throws VtdException {
		if ( this.getDataGatherer() != null ) {
			return( this.getDataGatherer().getVersion() );
		}
		return( Vtd.VP_UNKNOWN_SDK_VERSION );
	}

	public String getCartridgeId() {
		// Needs the class to be set; with no class this throws NullPointerException.
		return( this.m_class.getCartridge().getId() );
	}

	public boolean equals( Object obj ) {
		// Resources with the same id are equal even across different classes, and hashCode returns
		// that id, so the two agree for hashed collections.
		if ( ((VtdResource)obj).getId() == this.getId() ) return true;
		return false;
	}

	public int hashCode() {
		return this.getId();
	}

	/*
	 * Builds (and caches) the metric id, e.g. <cartridge>_C<class>R<resource>,
	 * with class and resource ids padded to two digits.
	 */
	public String getMetricId() {

		// The cached value is returned even if setId or setClassV is called after the first build,
		// so both must be set before the first call; for example class 3 and resource 12 give
		// <cartridge>_C03R12.
		if ( m_metricID != null ) return m_metricID;

		String cls = "";
		String res = "";
		if (getClassV().getId() < 10)
			cls = "0";
		if (getId() < 10)
			res = "0";
		m_metricID = getClassV().getCartridge().getId() + "_C" + cls + getClassV().getId() + "R" + res + getId();
		return m_metricID;

	}

	public void setRangeMin(VtdMessageParam param) {
		m_rangeMin = this.getRangeObject(param);
	}

	public Object getRangeMin() {
		return m_rangeMin;
	}

	public void setRangeMax(VtdMessageParam param) {
		m_rangeMax = this.getRangeObject(param);
	}

	public Object getRangeMax() {
		return m_rangeMax;
	}

	/*
	 * Converts a message parameter into a value object according to its type.
	 */
	private static Object getRangeObject(VtdMessageParam param) {
		Object ret = null;
		// A parameter of length zero, or one with an unlisted type code, yields null, which clears
		// that range bound.
		if (param.getLength() > 0) {
			switch (param.getType()) {
				case 1033:
					ret = new Integer(param.IData());
					break;
				case 1034:
					ret = new Double(param.DData());
					break;
				case 1035:
					ret = new String(param.SData());
					break;
				case 1036:
					ret = new Integer(param.NData());
					break;
				case 1163:
					// Any nonzero integer counts as true.
					if (param.IData() == 0)
						ret = new Boolean(false);
					else
						ret = new Boolean(true);
					break;
				case 1164:
					// The double is taken as seconds and scaled to milliseconds for Date; for
					// example 1.5 becomes 1500 ms after the epoch, and the cast drops any fraction
					// of a millisecond.
					ret = new Date((long)(param.DData() * 1000.0));
					break;
				case 1180:
					ret = new VtdDataItem(param.SData(), 8);
					break;
				case 1181:
					ret = new VtdDataItem(param.SData(), 9);
					break;
				default:
					if (Vtd.DEBUG)Vtd.TRACE("VtdResource.getRangeObject:  UNKNOWN DATA TYPE = "+param.getType());
			}
		}
		return ret;
	}

	
	public boolean  isEventTest() {
	 
	  boolean flag = false;  
	  try {	    		  
		// The lookup's result is discarded: the metric counts as an event test only if the
		// registry call completes, and any throwable, including one from a missing class, gives
		// false.
		VtdConsole.getEMClient().getEMClientRegistry().getInternalNameTestDefn(getMetricId(),getClassV().getCartridge().getService().getServiceType().getTypeId());
		flag = true;
		}
	    catch(Throwable e)
		{
         if (Vtd.DEBUG)Vtd.TRACE("DGMetric "+getMetricId()+" is not associated with an event test.");
		}
		return flag;	
		
	}  
}
