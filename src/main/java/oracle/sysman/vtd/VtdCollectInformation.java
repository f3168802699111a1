package oracle.sysman.vtd;

/**
 * Collection information for a service.
 *  <p>
 *  The collection information includes the collection interval counter,
 *  the collection interval units, whether a collection duration is
 *  specified, and an optional collection template.
 * @see VtdService
 *
 */
public class VtdCollectInformation implements java.lang.Cloneable
{
	/**
	 * Constructor.
	 */
	public VtdCollectInformation()
	{
		// These defaults are assigned directly, without calcCount or calcSeconds, so they are not
		// derived from one another here.
		Vtd.TRACE("VtdCollectInformation.<init>");
		m_seconds = 900;
		m_count = 4;
		m_units = 1;
		m_durationSpecified = false;
		m_templateId = NO_TEMPLATE;
		m_template = null;
	} // VtdCollectInformation ctor

	public Object clone() throws CloneNotSupportedException
	{
		// Object.clone is shallow, so the copy shares m_template with the original.
		return ((VtdCollectInformation) super.clone());
	} // clone

	/**
	 * This method checks to see if the user has specified a duration.
	 * @return True if a duration for collection is specified,
     *  otherwise False
	 */
	public boolean isDurationSpecified()
	{
		return m_durationSpecified;
	} // isDurationSpecified

	/**
	 * Sets the flag that indicates if a collection duration is specified.
	 * @param isSpecified - True if the user specified a duration for collection
     *  otherwise set it to False
	 */
	public void setDurationSpecified(boolean isSpecified)
	{
		m_durationSpecified = isSpecified;
	} // setDurationSpecified

	/**
	 * Get the raw collection units: the units plus 1010 when a
     * duration is specified, otherwise the units plus 10.
     * @return raw collection units
     */
	public int getCollectUnitsRaw()
	{
		// Encodes the duration flag into the units. Units 2 with a duration give 1012; without a
		// duration they give 12.
		if (m_durationSpecified)
			return m_units + 1010;
		else
			return m_units + 10;
	} // getCollectUnitsRaw

	/**
	 * Sets the collection units and duration flag from a raw value.
     * Values above 1000 mean a duration is specified.
     * @param collectUnits raw collection units
	 */
	public void setCollectUnitsRaw(int collectUnits)
	{
		Vtd.TRACE("VtdCollectInformation.setCollectUnitsRaw(" + collectUnits
				+ ")");
		// Reverses getCollectUnitsRaw: 1012 gives units 2 with a duration, and 12 gives units 2
		// without one. The round trip holds only while units plus 10 stays at or below 1000.
		if (collectUnits > 1000)
		{
			m_units = collectUnits - 1010;
			m_durationSpecified = true;
		} // if( collectUnits > 1000 )
		else
		{
			m_units = collectUnits - 10;
			m_durationSpecified = false;
		} // else
	} // setCollectUnitsRaw

	/**
	 * Get the collection interval units,
     * not including whether a duration is specified.
     * @return collection interval in units
	 */
	public int getCollectUnits()
	{
		return m_units;
	} // getCollectUnits

	/**
	 * Sets the collection interval units.
	 */
	public void setCollectUnits(int collectUnits)
	{
		// Neither seconds nor count is recomputed here. Set units before calling setCollectCount
		// or setCollectSeconds.
		m_units = collectUnits;
	} // setCollectUnits

	/**
	 * Returns the number of collection intervals.
	 * @return number of collection intervals
	 */
	public int getCollectCount()
	{
		return m_count;
	} // getCollectCount

	/**
	 * Sets the number of collection intervals.
	 * @param cnt number of collection intervals.
	 */
	public void setCollectCount(int cnt)
	{
		m_count = cnt;
		// Keeps seconds consistent with count. Example: with 3600 seconds per unit, count 4 and no
		// duration, seconds becomes 900.
		calcSeconds();
	} // setCollectCount

	/**
	 * Returns the number of seconds between collections.
	 * @return number of seconds
	 */
	public int getCollectSeconds()
	{
		return m_seconds;
	} // getCollectSeconds

	/**
	 * Sets the number of seconds between collections.
	 * @param seconds number of seconds.
	 */
	public void setCollectSeconds(int seconds)
	{
		m_seconds = seconds;
		calcCount();
	} // setCollectSeconds

	/**
	 * Sets the number of seconds between collections.
	 * @param seconds number of seconds.
	 * @param calcCount whether to recalculate the count.
	 */
	public void setCollectSeconds(int seconds, boolean calcCount)
	{
		m_seconds = seconds;
		// Passing false keeps the current count even if it no longer matches seconds.
		if (calcCount)
			calcCount();
	} // setCollectSeconds

	/**
	 * Associates the given collection template with the service.
	 * @param template VtdCollectionTemplate
	 *
	 */
	public void setCollectionTemplate(VtdCollectionTemplate template)
	{
		if (template == null)
		{
			m_template = null;
			m_templateId = NO_TEMPLATE;
		} // if( template == null )
		else
		{
			m_template = template;
			m_templateId = template.getId();
		} // else
	} // setCollectionTemplate

	/**
	 * Associates the service with the service type default collection template
     * if it exists.
	 * @param service The service that the template is being assigned to
	 * @param templateId The identity of the service template.
	 */
	public void setCollectionTemplate(VtdService service, int templateId)
	{
		// The id comes from the argument, but the template object is the service type's default.
		// NO_TEMPLATE (-1) means none.
		if (templateId == NO_TEMPLATE)
		{
			m_template = null;
			m_templateId = NO_TEMPLATE;
		} // if( templateId == NO_TEMPLATE )
		else
		{
			// service must not be null when templateId is not NO_TEMPLATE.
			if (service.getServiceType().hasDefaultTemplate())
			{
				m_template = service.getServiceType().getDefaultTemplate(service);
				m_templateId = templateId;
			} // if( service.getServiceType().hasDefaultTemplate() )
			else
			{
				Vtd
						.TRACE("VtdCollectInformation.setCollectionTemplate: "
								+ "service does not have default template");
				m_template = null;
				m_templateId = NO_TEMPLATE;
			} // else
		} // else
	} // setCollectionTemplate

	/**
	 * Returns the collection template associated with the collection information object.
	 */
	public VtdCollectionTemplate getCollectionTemplate()
	{
		return m_template;
	} // getCollectionTemplate

	/**
	 * Returns the identity of the collection template associated with
     * the collection information object.
	 */
	public int getCollectionTemplateId()
	{
		return m_templateId;
	} // getCollectionTemplateId

	/**
	 * Figure out number of collections from seconds, unit and duration
	 *
	 */
	protected void calcCount()
	{
		Vtd
				.TRACE("VtdCollectionInformation.calcCount : " + m_units
						+ " units, " + m_seconds + " seconds");
		double secondsPerUnit = VtdAggregates.getSecondsPerUnit(m_units);
		Vtd.TRACE("  * seconds/unit = " + secondsPerUnit);
		double tmp = 0;
		// With a duration, count is the number of units the seconds span. Without one, count is
		// the number of collections per unit. Example: 3600 seconds per unit and 900 seconds give
		// 4.
		if (isDurationSpecified())
			tmp = (m_seconds / secondsPerUnit);
		else
			tmp = (secondsPerUnit / m_seconds);
		// intValue truncates toward zero, so 3600/7000 gives 0. When m_seconds is 0 and there is
		// no duration, the quotient is infinite for a positive unit size, and count becomes
		// Integer.MAX_VALUE.
		m_count = (new Double(tmp)).intValue();
		Vtd.TRACE("  * Count = " + m_count);
	} // VtdCollectInformation.calcCount

	/**
	 * Figure out number of seconds from count, unit and duration
	 *
	 */
	private void calcSeconds()
	{
		Vtd.TRACE("VtdCollectInformation.calcSeconds : " + m_count
				+ " units = " + m_units);
		double secondsPerUnit = VtdAggregates.getSecondsPerUnit(m_units);
		double tmp = 0;
		if (isDurationSpecified())
			tmp = (secondsPerUnit * m_count);
		else
			tmp = (secondsPerUnit / m_count);
		m_seconds = (new Double(tmp)).intValue();
		Vtd.TRACE("  * Seconds = " + m_seconds);
	} // VtdCollectInformation.calcSeconds

	/**
	 * Returns the collection interval in the seconds, given the provided settings
     * for count, units, and whether duration is specified.
	 */
	public int getCollectIntervalSeconds(int count, int units, boolean duration)
	{
		double secondsPerUnit = VtdAggregates.getSecondsPerUnit(units);
		double tmp = 0;
		if (duration)
			tmp = (secondsPerUnit * count);
		else
			tmp = (secondsPerUnit / count);
		return (new Double(tmp)).intValue();
	} // getCollectIntervalSeconds

	private int m_seconds; // Seconds between collections.
	private int m_units; // Collection unit code
	private int m_count; // Number of collections
	private boolean m_durationSpecified; // Specified or not

	private static final int NO_TEMPLATE = -1;
	private int m_templateId;
	private VtdCollectionTemplate m_template;

} // class VtdCollectInformation
