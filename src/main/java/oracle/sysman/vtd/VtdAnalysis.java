package oracle.sysman.vtd;

/**
 * The Analysis Session Object. This class represents an Analysis Session
 * within the Capacity Planning Architecture.
 */
public class VtdAnalysis extends VtdAnalysisHeader {
	/**
	 * Flags and settings are stored as plain ints; every Integer setter unboxes its argument, so a
	 * null argument throws NullPointerException.
	 */
	private boolean m_showSummary;
	/**
	 * Stays -1 until setTimeGranularity is called, so getTimeGranularity returns -1 for a session
	 * that never had one set.
	 */
	private int m_timeGran = -1;
	/**
	 * Held as an int, so at most 2,147,483,647 milliseconds (about 24.8 days) can be stored.
	 */
	private int m_startDateMsec;
	private int m_numSamples;
	private int m_sortOrder;
	private int m_helpId;
	private int m_resFlag;
	private int m_summFlag;
	private int m_sortFlag;
	private int m_timeGranFlag;
	private int m_startDateFlag;
	private int m_numSamplesFlag;
    /**
     * This field is separate from the private type in VtdAnalysisHeader; setAnalysisType does not
     * change what getType returns.
     */
    private int m_type;

	private boolean m_loaded;

	/**
	 * @param int Flag Set to notify Analysis Session they are summarized.
	 */
	public void setShowSummary (Integer showsumm) {
		// Zero means false and any other value, negative included, means true.
		if (showsumm.intValue() == 0) {
			m_showSummary = false;
		} else {
			m_showSummary = true;
		}

	}

	private int m_classId;
	private int m_resourceId;
	private String m_cartridgeLabel;
	private String m_classLabel;
	private String m_resourceLabel;

	/**
	 * Set the Class (Indicator) Id associated with this Analysis Session.
	 * @param int Id for this Analysis Session.
	 */
	public void setClassId(Integer classid) {
		m_classId = classid.intValue();
	}

	/**
	 * Obtain the Class (Indicator) Id associated with this Analysis Session.
	 *
	 * @return int Id Class Id associated with this Analysis Session;
	 */
	public int getClassId() {
		return m_classId;
	}

	/**
	 * Set the Resource Id associated with this Analysis Session.
	 * @param int Id for this Resource Id.
	 */	
	public void setResourceId (Integer resid) {	
		m_resourceId = resid.intValue();
	}
	
	/**
	 * Obtains the Resource Id associated with this Analysis SessionObject. 
	 *
	 * @return int Resource Id associated with this Analysis Session.
	 */
	public int getResourceId() {
		return m_resourceId;
	}

	/**
	 * Sets the String label identifying the name of the Plugin Cartridge
	 * associated with this Analysis Session Object.
	 * @param String The name of the Plugin Cartridge associated with this
	 * Analysis Session.
	 */
	public void setCartridgeLabel (String cartlabel) {
		m_cartridgeLabel = cartlabel;
	}

	/**
	 * Retrieves the name string of the Plugin Cartridge which is associated
	 * with this Analysis Session.
	 *
	 * @return String Name of the Plugin Cartridge associated with this session.
	 */
	public String getCartridgeLabel() {
		return m_cartridgeLabel;
	}

	/**
	 * Sets the String label identifying the name of the Indicator associated
	 * with this Analysis Session.
	 *
	 * @param String Label identifying this Class.
	 */
	public void setClassLabel (String classlabel) {
		m_classLabel = classlabel;
	}

	/**
	 * Retrieves the Class(Indicator) Label associated with this Session.
	 *
	 * @return String Label associated with this Analysis Session.
	 */
	public String getClassLabel() {
		return m_classLabel;
	}

	/**
	 * Sets the String label identifying the Resource associated 
	 * with this Analysis Session.
	 *
	 * @param String Label identifying this Resource.
	 */
	public void setResourceLabel (String reslabel) {
		m_resourceLabel = reslabel;
	}

	/**
	 * Retrieves the Resource Label associated with this Analysis Session.
	 *
	 * @return String Label associated with this Resource.
	 */
	public String getResourceLabel() {
		return m_resourceLabel;
	}
	
	/**
	 * Sets the sort order of this Analysis Session Object.
	 *
	 * @param int The sort order.
	 */
	public void setSortOrder (Integer sortorder){
		m_sortOrder = sortorder.intValue();
	}

	/**
	 * Sets the number of seconds (units) to be used in the Analysis
	 * Session Object.
	 * 
	 * @param int The time granularity setting.
	 */
	public void setTimeGranularity(Integer timegran) {
		m_timeGran = timegran.intValue();
	}

	/**
	 * Retrieves the number of seconds (units) to be used in the Analysis
	 * Session Object.
	 *
	 * @return int The time granularity setting.
	 */
	public int getTimeGranularity() {
            return m_timeGran;
	}

	/**
	 * Sets starting date of the Analysis Session Object in milliseconds
	 *
	 * @param int The starting date measured in milliseconds.
	 */
	public void setStartDate(Integer startdate) {
		m_startDateMsec = startdate.intValue();
	}
	
	/**
	 * Retrieves starting date of the Analysis Session Object in milliseconds.
	 *
	 * @return int The starting date measured in milliseconds.
	 */
	public int getStartDateMsec() {
		return m_startDateMsec;
	}

	/**
	 * @param int The number of samples to be analyzed in the Analysis Session
	 * Object. 
	 */
	public void setNumSamples(Integer numsamp) {
		m_numSamples = numsamp.intValue();
	}

	/**
	 * Sets the analysis function to be performed for this Analysis Session
	 * Object.
	 *
	 * @param int The Analysis function to perform on this Analysis Session
	 * Object.
	 */
	public void setAnalysisType (Integer type){
		// Only this class's own type field is set; the header's type used by insert is left
		// unchanged.
		m_type = type.intValue();
	}

	/**
	 * Retrieves the Analysis function to be performed for this Analysis Session
	 * Object.
	 *
	 * @return int The Analysis function to be performed.
	 */
	public int getAnalysisType() {
            return m_type;
	}

	/**
	 * Sets the help id of this Analysis Session Object.
	 *
	 * @param int The help id.
	 */
	public void setHelpId (Integer helpid){
		m_helpId = helpid.intValue();
	}
	
	/**
	 * Ignores the given help id.
	 *
	 * @param String The help id.
	 */
	public void setHelpId (String helpid){
	}

	/**
	 * Sets the resource flag.
	 *
	 * @param int The resource flag.
	 */
	public void setResourceFlag (Integer resflag){
		m_resFlag = resflag.intValue();
	}

	/**
	 * Sets the summary flag.
	 *
	 * @param int The summary flag.
	 */
	public void setSummaryFlag (Integer summflag){
		m_summFlag = summflag.intValue();
	}

	/**
	 * Sets the sort flag.
	 *
	 * @param int The sort flag.
	 */
	public void setSortFlag (Integer sortflag){
		m_sortFlag = sortflag.intValue();
	}

	/**
	 * Sets the Time Granularity flag.
	 *
	 * @param int The time granularity flag.
	 */
	public void setTimeGranularityFlag (Integer timegranflag){
		m_timeGranFlag = timegranflag.intValue();
	}

	/**
	 * Sets the Starting Date flag.
	 *
	 * @param int The starting date flag.
	 */
	public void setStartDateFlag (Integer startdateflag){
		m_startDateFlag = startdateflag.intValue();
	}

	/**
	 * Sets the Number of Samples flag.
	 *
	 * @param int The number of samples flag.
	 */
	public void setNumSamplesFlag (Integer numsampflag){
		m_numSamplesFlag = numsampflag.intValue();
	}
}
