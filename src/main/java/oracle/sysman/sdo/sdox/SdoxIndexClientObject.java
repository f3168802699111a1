package oracle.sysman.sdo.sdox;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSdoDimension;
import oracle.sysman.vbo.vbos.VbosSdoIndex;
import oracle.sysman.vbo.vbos.VbosSdoIndexHelper;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;
import oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException;
import oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoTileInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/*
 * This class is the client peer for index objects. 
 */

public class SdoxIndexClientObject extends ClientObject
{

	/**
	 * Blocks construction without a server object.
	 */
	private SdoxIndexClientObject()
	{
	}

	/*
	 * @param session		An instance of a VdbIDLSession.
	 * @param dbServer		An instance of the appropriate VboDBServer object.
	 */
	public SdoxIndexClientObject(VdbIDLSession session, VboDBServer dbServer)
	{
		super(dbServer);

		// set up the server object for a new index
		try {
			// The class name must be VbosSdoIndex so that narrowing in setServerObj succeeds. The
			// four checked failures become the unchecked SdoxCreationFailureException, carrying
			// their reason.
			setServerObj(dbServer.getSessObjectForCreate("oracle.sysman.vbo.vbos.VbosSdoIndex", session.getCORBASession()));
		} catch (VxxClassNotFoundException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		} catch (VxxInstantiationException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		} catch (VxxIllegalAccessException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		} catch (VboInitFailureException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		}
	}

	/*
	 * @param index_name	name of an existing index to use as a prototype for this one.
	 * @param session		An instance of a VdbIDLSession.
	 * @param dbServer		An instance of the appropriate VboDBServer object.
	 */
	public SdoxIndexClientObject(String index_name, VdbIDLSession session, VboDBServer dbServer)
	{
		super(dbServer);

		// A null name is rejected before any server call. This constructor uses message 6014 and
		// the existing-index constructor uses 6015.
		if (index_name == null)
			throw new SdoxInternalException("6014");

		// set up the server object for a new index like the named one
		try {
			setServerObj(dbServer.getSessObjectForCreateLike("oracle.sysman.vbo.vbos.VbosSdoIndex", index_name, session.getCORBASession()));
		} catch (VxxClassNotFoundException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		} catch (VxxInstantiationException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		} catch (VxxIllegalAccessException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		} catch (VboInitFailureException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		}
	}

	/*
	 * @param index_name    name of the existing index.
	 * @param session       An instance of a VdbIDLSession.
	 * @param dbServer      An instance of the appropriate VboDBServer object.
	 * @param sessionId     an integer representing the session which this index will
	 *                      be associated with.
	 */
	public SdoxIndexClientObject(String index_name, VdbIDLSession session, VboDBServer dbServer, int sessionId)
	{
		super(dbServer);

		if (index_name == null)
			throw new SdoxInternalException("6015");

		// set up the server object for the existing index
		try {
			setServerObj(dbServer.getExistingSessObject("oracle.sysman.vbo.vbos.VbosSdoIndex", session.getCORBASession(), index_name, sessionId));
		} catch (VxxClassNotFoundException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		} catch (VxxInstantiationException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		} catch (VxxIllegalAccessException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		} catch (VboInitFailureException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		}
	}

	/*
	 * Returns the type name of this object.
	 */
	public String getType()
	{
		return "oracle_sysman_spatial_index";
	}

	/*
	 * Returns the server object cast to its index type.
	 *
	 * @return VbosSdoIndex
	 */
	public VbosSdoIndex getIndexServerObj()
	{
		return (VbosSdoIndex) getServerObj();
	}


	/*
	 * The following is meant to do strict (at least with respect to type) 
	 * assignment of the server object. 
	 */
	protected void setServerObj(ServerObject servobj) 
	{
		// Only a non-null narrowed result is stored. Otherwise an IllegalArgumentException with
		// message 5009 is thrown and the previous server object is kept.
		VbosSdoIndex tserv = VbosSdoIndexHelper.narrow(servobj);

		if (tserv != null)	
        {
			super.setServerObj(tserv);
        }
		else
			throw new IllegalArgumentException(SdoxMessageBundle.getMessage("5009"));
	}

	/*
	 * Returns the index type.
	 */
	public int getIndexType()
	{
		VbosSdoIndex index = (VbosSdoIndex)getServerObj();
		int intIndexType = 0;
		try {
			intIndexType = index.getIndexType();
		} catch (VbosSdoMethodFailedException ex) {
			throw new SdoxMethodFailedException(ex.reason);
		} catch (VboInsufficientInitException ex) {
			throw new SdoxInternalException("6026");
		}

		return intIndexType;
	}

	/*
	 * Sets the index type.
	 */
	public void setIndexType(long lType)
	{
		VbosSdoIndex index = (VbosSdoIndex)getServerObj();
		try {
			// lType is cut to a short, so values outside -32768..32767 wrap; for example, 65537
			// becomes 1. A type the server rejects raises message 6025.
			index.setIndexType((short) lType);
		} catch (VbosSdoMethodFailedException ex) {
			throw new SdoxMethodFailedException(ex.reason);
		} catch (VboInsufficientInitException ex) {
			throw new SdoxInternalException("6026");
		} catch (VbosSdoInvalidIndexTypeException ex) {
			throw new SdoxInternalException("6025");
		}

	}

	/*
	 * Gets information about the tile the given point belongs to.
	 *
	 * @return tileinfo    a tileinfo object for the given point.
	 */
	public VbosSdoTileInfo getTileInfo(VbosSdoPoint p)
	{
		VbosSdoIndex index = (VbosSdoIndex)getServerObj();
		VbosSdoTileInfo tileInfo = null;

		try {
			tileInfo = index.getTileInfo(p);
		} catch (VbosSdoMethodFailedException ex) {
			throw new SdoxMethodFailedException(ex.reason);
		} catch (VboInitFailureException ex) {
			throw new SdoxInternalException("6026");
		} catch (VboInsufficientInitException ex) {
			throw new SdoxInternalException("6026");
		}

		return tileInfo;
	}

	/**
	 * Cache for getAreaSize, keyed by the ratio last fetched.
	 */
	VbosSdoDimension m_reasonableArea = null;
	double m_xToYRatio;

	private void getAreaSizeFromServer(double xToYRatio)
	{
		VbosSdoIndex index = (VbosSdoIndex)getServerObj();
		try {
			m_reasonableArea = index.getAreaSize(xToYRatio);
		} catch (VbosSdoMethodFailedException ex) {
			throw new SdoxMethodFailedException(ex.reason);
		} catch (VboInitFailureException ex) {
			throw new SdoxInternalException("6026");
		} catch (VboInsufficientInitException ex) {
			throw new SdoxInternalException("6026");
		}
		// The ratio is stored only after a successful fetch, so a failed fetch changes neither
		// cached field.
		m_xToYRatio = xToYRatio;
	}

	/*
	 * Returns the area size for the given x to y ratio; the result is cached
	 * and fetched again from the server only when the ratio changes.
	 */
	public VbosSdoDimension getAreaSize(double xToYRatio)
	{
		// A cache hit needs exact double equality. A NaN ratio never matches, and a null result is
		// fetched again on every call.
		if ((m_reasonableArea == null)|| (xToYRatio != m_xToYRatio))
		{
			getAreaSizeFromServer(xToYRatio);
		}

		return m_reasonableArea;
	}

	/*
	 * Initializes a list of tiles of the given type covering the area
	 * specified by the parameters to this method.
	 */
	public void initializeTileList(short tileType, double leftX, double lowerY, double rightX, double upperY)
	{
		VbosSdoIndex index = (VbosSdoIndex)getServerObj();
		try {
			index.initializeTileList(tileType, leftX, lowerY, rightX, upperY);
		} catch (VbosSdoMethodFailedException ex) {
			throw new SdoxMethodFailedException(ex.reason);
		} catch (VbosSdoInvalidTileTypeException ex) {
			throw new SdoxInternalException("6029");
		} catch (VboInitFailureException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		} catch (VboInsufficientInitException ex) {
			throw new SdoxInternalException("6026");
		}
	}

	/*
	 * Returns the next part of the tile list of the given type, as set up
	 * by initializeTileList.
	 */
	public VbosSdoRectanglesInfo getNextTileList(short tileType)
	{
		VbosSdoIndex index = (VbosSdoIndex)getServerObj();
		VbosSdoRectanglesInfo iTemp = null;
		try {
			iTemp = index.getNextTileList(tileType);
		} catch (VbosSdoMethodFailedException ex) {
			throw new SdoxMethodFailedException(ex.reason);
		} catch (VbosSdoInvalidTileTypeException ex) {
			throw new SdoxInternalException("6029");
		} catch (VboInitFailureException ex) {
			throw new SdoxCreationFailureException(ex.reason);
		} catch (VboInsufficientInitException ex) {
			throw new SdoxInternalException("6026");
		}

		return iTemp;
	}

	/**
	 * 0 means not fetched yet, so an index with no tiles queries the server on every call.
	 */
	int m_numTiles = 0;


	/*
	 * Determines how many tiles are stored in this index and stores it in m_numTiles.
	 */
	public int getNumberOfTiles()
	{
		// get this if we haven't already gotten it
		if (m_numTiles == 0)
			getNumberOfTilesFromServer();

		return m_numTiles;
	}

	private void getNumberOfTilesFromServer()
	{
		VbosSdoIndex index = (VbosSdoIndex)getServerObj();

		try {
			m_numTiles = index.getNumberOfTiles();
		} catch (VbosSdoMethodFailedException ex) {
			throw new SdoxMethodFailedException(ex.reason);
		} catch (VboInsufficientInitException ex) {
			throw new SdoxInternalException("6026");
		}
	}

	/**
	 * -1 means not fetched yet. A server value of -1 is fetched again on every call.
	 */
	double m_equalTilePercentage = -1;

	public double getEqualTilePercentage()
	{
		if (m_equalTilePercentage != -1)
		{
			// do nothing
		}
		else
		{
			VbosSdoIndex index = (VbosSdoIndex)getServerObj();

			try {
				m_equalTilePercentage = index.getEqualTilePercentage();
			} catch (VbosSdoMethodFailedException ex) {
				throw new SdoxMethodFailedException(ex.reason);
			} catch (VboInitFailureException ex) {
				throw new SdoxCreationFailureException(ex.reason);
			} catch (VboInsufficientInitException ex) {
				throw new SdoxInternalException("6026");
			}
		}

		return m_equalTilePercentage;
	}

}
