package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 *	Operations of the IDL interface {@link VbosSummaryManager}.
 *
 *	@see VbosSummaryManager
 */

public interface VbosSummaryManagerOperations
	extends VboDBObjectOperations	 {

	//	Instance methods

	/**
		Provides access to the value of the schemaName attribute.
	 */
	public String getSchemaName();

	/**
		Provides access to the value of the schemaName attribute.
	 */
	public void setSchemaName (String val);	

	/**
		Provides access to the value of the cubeName attribute.
	 */
	public String getCubeName();

	/**
		Provides access to the value of the cubeName attribute.
	 */
	public void setCubeName (String val);	

	/**
		Sets the selected dimensions.
	 */

	public void setSelectedDims (VbosDimObject[] val);

	/**
		Sets the selected levels.
	 */

	public void setSelectedLevels (VbosLevelObject[] val);


	/**
		Returns the level tuples for the selected levels.
	 */

	public VbosLevelTuple[] getLevelTuples()
	throws VdbSQLException, VdbLostConnectionException;
	
	/**
	 * Replaces the tuples used for the fact-table recommendation, including their selected flags.
	 * It does not trigger a new fetch.
	 */
	public void setLevelTuples(VbosLevelTuple[] val); 

	/**
	 * Returns recommendation text for the current cube and selected dimensions. It may run several
	 * procedure calls.
	 */
	public String getRecommendations() throws VdbSQLException, VdbLostConnectionException;

}
