package oracle.sysman.vbo.vbos;

import java.sql.Statement;
import java.util.Vector;

import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosSdoTilingLevelImpl
extends VbosSchemaObjectImpl
implements VbosSdoTilingLevelOperations
{

    private VbosSdoTilingLevelAttributes original;
    private VbosSdoTilingLevelAttributes current;
    private Statement m_statement;

    private String m_TableName;
    private VbosSdoTilingLevelSQLList m_sqlList;

    //m_estimateSteps:
    //It is the step array. Client will do an action given by each
    //Step.
    private short[] m_estimateSteps;
 
    //indexType is the index object type to be created on top of
    //the spatial layer.
    // 0 -- Quadtree
    // 1 -- R-tree
    private short m_indexType = 1;  

    //m_rowCount:
    //This is the row count for boundableObjectTable before extracting
    //sample objects.
    private int m_rowCount = -1;

    //m_tilingLevelBySize:
    //This is the tiling level estimated by estimateLevelBySize
    private int m_tilingLevelBySize  = -1;

    //m_TilingLevelByAOI:
    //This is the tiling level estimated by AOIAnalysis
    private int m_tilingLevelByAoi = -1;

    //m_tilingLevelBySample:
    //This is the tiling level retrieved from previous estimation
    //for tiling level itself. Please do not mix this one with the
    //"estimate tiling level". simply, we do the procedure as following
    //	step 1: estimate tiling level
    //	step 2: analysis tiling level on sample data
    //	step 3: pick up the result from step 1 and step 2
    //m_tilingLevelBySample is the result from step 2
    private int m_tilingLevelBySample = -1;

    //m_numTiles:
    //This is the reomended numTiles for the estimation tiling level.
    private int m_numTile = 0;

    //m_sampleResult:
    //This vector contains the result of the sampled data. The type
    //is VbosSdoSampleTilingLevelResult.
    private Vector m_sampleResult;

    //m_recommendLevel:
    //This is the level recommended by the estimation.
    private int m_recommendLevel = -1;

    //m_indexingTime:
    //This is the time in seconds for recommendLevel.
    private int m_indexingTime = -1;

    //m_recommendResult:
    //This is the flag indicating which result is used by final
    //estimation.
    // 0 -- purely by AOI
    // 1 -- by fix size and file size or AOI
    // 2 -- by sample size or AOI
    private int m_recommendResult = 0;

    //m_sampleTablePercentage:
    //This is the value for sample percentage for sample table.
    //When this value changed, it means that sample table need to
    //be regenerated
    private double m_sampleTablePercentage = -1.0;

    //m_sampleTableName:
    //It is the name of the sample table.
    private String m_sampleTableName = "";

    /**
     * Holds the total and large tile counts for one tiling level on the sample table.
     */
    private class VbosSdoNumTilesResult {
	int m_numTotalTiles = 0;
	int m_numLargeTiles = 0;
	VbosSdoNumTilesResult(int n1, int n2)
	{
	    m_numTotalTiles = n1;
	    m_numLargeTiles = n2;
	}
    };

    private static final int
	NUMTILES_ALLGID = 10000;

    private static final int
	NUMTILES_COORDSYS = 10000;

    private static final int
	NUMTILES_AVGGID = 16;

    private static final String[]
	EXTENT_TYPE = {"ALL_GID_EXTENT", "LAYER_EXTENT", "AVG_GID_EXTENT"};

    private final static double
	NUMTILES_LIMIT1_RATE = 1.75;

    private final static double
	NUMTILES_LIMIT2_RATE = 3;

    private final static int
	SAMPLE_SIZE = 10;

    private final static int
	CONTINUE = -1;

    private final static int
	THIS_LEVEL = 1;

    private final static int
	NEXT_LEVEL = 2;

    //the max number of tiles in a geometry to be indexed through R-treeIndex
    private final static int
	MAX_NUMBER_OF_TILES = 128;

    //the default number of tiles when estimating tilinge level for 
    //R-treeIndex
    private final static int
	DEFAULT_NUM_TILE = 4;	
    
    //the min number of tiles in a geometry to be indexed through R-treeIndex
    private final static int
	MIN_NUM_TILE = 4;	 

    //the max number of tiles in a geometry to be indexed through R-treeIndex
    private final static int
	MAX_NUM_TILE = 8;	

    //the ratio of (# of large tiles / total tiles) 
    //when estimating the # of tiles for R-treeIndex
    private final static double 
	NUM_TILE_RATIO = 0.5;	

    //the ratio of (# of large tiles / total tiles) 
    //when estimating the # of tiles for R-treeIndex
    private final static double 
	NUM_TILE_UPPER_LIMIT_RATIO = 0.85;	

    //the ratio of (# of large tiles / total tiles) 
    //when estimating the # of tiles for R-treeIndex
    private final static double 
	NUM_TILE_LOWER_LIMIT_RATIO = 0.75;	

//------------------------------------------------------------------------------
    public VbosSdoTilingLevelImpl()
    {
        m_sqlList = new VbosSdoTilingLevelSQLList();
        original = new VbosSdoTilingLevelAttributes();
        current = new VbosSdoTilingLevelAttributes();
    }

    public VboObject getTieObject()
    {
        return(new _tie_VbosSdoTilingLevel(this));
    }

    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    protected void setCurrent(VboAttributesObject obj)
    {
        this.current = (VbosSdoTilingLevelAttributes) obj;
    }

    protected void setOriginal(VboAttributesObject obj)
    {
        this.original = (VbosSdoTilingLevelAttributes) obj;
    }

    protected void initFromDataSource(int domains)
        throws VboInitFailureException
    {
        // separate the name into pieces.  The names are passed in as:
        // tableName.columnName
        SdoxLayerObjectName layer = new SdoxLayerObjectName(getName());
        // The layer name has the form tableName.columnName.
        current.tableName = layer.getTableName();
        current.columnName = layer.getColumnName();
         
        try
        {
            // Only domain bit 1 is handled here.
            if((domains & 1)>0)
            {
                initializeGeneral();
                // The accessors below call checkInit(1) and fail until this bit is set.
                setInit(1);
            }
        }
        catch(VboInitFailureException inframeExcep)
        {
            // Init failures pass through unchanged, and anything else is wrapped as an init
            // failure.
            throw inframeExcep;
        }
        catch(Throwable exc)
        {
            exc.printStackTrace();
            throw new VboInitFailureException
                (0, exc.toString(),
                 new String[0]);
        }
    }

    protected void validate()
        throws VboValidateException
    {

    }

    protected void saveSelectiveState(int domains)
    {
        super.saveSelectiveState(domains);
    }

    private void initializeGeneral()
        throws VboInitFailureException
    {
        //set default values (extent types: 0 all GID, 1 layer, 2 average GID)
        current.tileSize.areaExtentType  = 0;
        // The defaults are indexed by extent type: 0 all GID, 1 layer, 2 average GID.
        current.tileSize.numberOfTiles[0]    =
            getDefaultAreaAllGID();
        current.tileSize.numberOfTiles[1] =
            getDefaultAreaCoordinateSystem();
        current.tileSize.numberOfTiles[2] =
            getDefaultAreaAverageGID();

        // This queries the database during initialisation.
        current.has9iGeodetic = has9iGeodetic();
    }

    protected void internalCompare(VboAttributesObject previous,
                                   VboAttributesObject after,
                                   VbzuDiffCollection diffs)
    {
        super.internalCompare(previous,after,diffs);
    }

    public boolean applyDiff(VbzuDiffEntry diff)
        throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        if(super.applyDiff(diff))
        {
            return true;
        }
        return false;
    }

//------------------------------------------------------------------------------
    /**
     * Indicates whether the spatial layer is a point data only or non-point data
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     * @return Boolean indicating whether the spatial layer is a point data only or non-point data
     */
//------------------------------------------------------------------------------
    public boolean getIsPurePointData()
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            return current.purePointData;
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

//------------------------------------------------------------------------------
    /**
     * Sets the spatial layer with Point-only data or non-point data.
     * @param IsPurePointData The value inidicating whether the spatial layer is a point data only or non-point data
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     */
//------------------------------------------------------------------------------
    public void setIsPurePointData(boolean IsPurePointData)
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            current.purePointData = IsPurePointData;
            // 5 -- non-point data, 1 -- point data only
            int gTypeValue = 5;
            // 5 marks non-point data and 1 point-only data, keeping layerGTypeValue in step with
            // purePointData.
            if (IsPurePointData)
        	gTypeValue = 1;
            current.layerGTypeValue = gTypeValue; 
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

//------------------------------------------------------------------------------
    /**
     * 
     * This method returns the geometry type value of the spatial layer. This 
     * value represents the geometry type of the spatial layer. 1,2,3,... represents
     * point, linestring, polygon ...; zero represents unknown; and -1 represents 
     * heterogenous
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     * @result The geometry type value of the spatial layer.
     */
//------------------------------------------------------------------------------
    public int getGTypeValue()
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            return (current.layerGTypeValue);
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

//------------------------------------------------------------------------------
    /**
     * This method sets the geometry type value of the spatial layer. It has 
     * the same effect as setsIPurePointData.
     * @see #setIsPurePointData
     * @param gTypeValue The geometry type value of the spatial layer.
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     */
//------------------------------------------------------------------------------
    public void setGTypeValue(int gTypeValue)
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            // Any value other than 1 marks the layer as not point-only.
            current.layerGTypeValue = gTypeValue;
            //for backward compatibility
            current.purePointData = (1 == gTypeValue);
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

    /**
     * Sets the pre-9i flag for the Indexadv tables.
     * @param pre9i A boolean indicating the pre-9i flag for the Indexadv tables.
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     */
    public void setIsPre9i(boolean pre9i)
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            current.isPre9i = pre9i;
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

    /**
     * Gets the pre-9i flag for Indexadv tables.
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     * @return A boolean indicating whether the Indexadv tables are pre-9i.
     */
    public boolean getIsPre9i()
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            return (current.isPre9i);
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

    /**
     * Gets the sample percentage.
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     * @return A double indicating the sample percentage.
     */
    public double getSamplePercentage()
        throws VboInsufficientInitException,
               VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            return (current.samplePercentage);
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

    
    public int getRowCount()
    {
	return m_rowCount;
    }

    /**
     * Sets the sample percentage
     * @param samplePercentage value indicating a percentage
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     */
    public void setSamplePercentage(double samplePercentage)
        throws VboInsufficientInitException,
               VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            current.samplePercentage = samplePercentage;
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

    /**
     * Gets the whole structure of the tile size
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     * @return A VbosSdoTileSize indicating the structure of the tile size
     */
    public VbosSdoTileSize getTileSize()
        throws VboInsufficientInitException,
               VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            return (current.tileSize);
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

    /**
     * Sets the whole structure of the tile size
     * @param tileSize the whole structure of the tile size
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     * @exception VbosSdoInvalidAreaExtentTypeException
     */
    public void setTileSize(VbosSdoTileSize tileSize)
        throws VboInsufficientInitException,
               VbosSdoMethodFailedException,
               VbosSdoInvalidAreaExtentTypeException
    {
        try
        {
            checkInit(1);
            // Only extent types 0 to 2 are accepted, because they index numberOfTiles and
            // EXTENT_TYPE.
            switch(tileSize.areaExtentType)
            {
                case 0:
                case 1:
                case 2:
                    current.tileSize = tileSize;
                    break;
                default:
                    throw(new VbosSdoInvalidAreaExtentTypeException());
            }
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(VbosSdoInvalidAreaExtentTypeException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }
 
    /**
     * Indicates whether the application knows the area of interest
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     * @return Boolean indicating whether the application knows the area of interest
     */
    public boolean getIsknowAOI()
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            return (current.isknowAOI);
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

    /**
     * Sets the boolean value indicating whether the application knows the area of interest
     * @param isknowAOI value indicating whether the application knows the area of interest
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     */
    public void setIsknowAOI(boolean isknowAOI)
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            current.isknowAOI = isknowAOI;
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

    /**
     * Gets the area of interest
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     * @return A VbosSdoDimension indicating the area of interest
     */
    public VbosSdoDimension getAreaOfInterest()
        throws VboInsufficientInitException,
               VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            return (current.areaOfInterest);
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

    /**
     * Sets the area of interest
     * @param areaOfInterest the area of interest
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     */
    public void setAreaOfInterest(VbosSdoDimension areaOfInterest)
        throws VboInsufficientInitException,
               VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            current.areaOfInterest = areaOfInterest;
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

    protected void doSQL(short sqlGroup)
        throws VdbSQLException,
               VdbLostConnectionException,
               VboInsufficientInitException
    {

    }   
   
    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
    }

    private void retrieveRowCount()
        throws VboInitFailureException
    {
      // The table name is qualified with the schema.
      String tableName = this.getSchemaName() + "." + current.tableName;

      VdbParamList paramList = new VdbParamList();
      paramList.addItem(tableName);

      VdbStatement dataQuery = null;

      try
      {
	  dataQuery = createStatement(m_sqlList.getSQLItem("GetRowCount"),
				      paramList);
	  VdbResultSet dataResultSet = executeQuery(dataQuery);
	  
	  // A query that returns no row is reported as an init failure.
	  if(dataResultSet.next())
	  {
	      m_rowCount = dataResultSet.getInt(1);
	  }
	  else
	  {
	      throw new VboInitFailureException(
						0, 
						SdoxMessageBundle.getMessage("5008"),
						new String[0]);
	  }
      }
      catch (VdbLostConnectionException connExcep)
      {
	  throw new VboInitFailureException(connExcep.oracleError, 
					    SdoxMessageBundle.getMessage("5004") + connExcep.reason,
					    new String[0]);
      }
      catch (VdbSQLException sqlExcep)
      {
	  throw new VboInitFailureException(
					    0, 
					    SdoxMessageBundle.getMessage("5004") + sqlExcep.reason,
					    new String[0]);
      }
      finally
      {
	  try
	  {
	      if(dataQuery != null)
	      {
		  dataQuery.close();
	      }
	  }
	  catch(VdbLostConnectionException e) {}
	  catch(VdbSQLException e) {}
      }
    }


    /**
     * Gets the has9iGeodetic flag, which indicates whether the spatial data
     * table contains a 9i geodetic spatial layer.
     * @exception VboInsufficientInitException
     * @exception VbosSdoMethodFailedException
     * @return A boolean indicating whether the spatial data table contains a 9i geodetic spatial layer.
     */
    public boolean getHas9iGeodetic()
        throws VboInsufficientInitException, VbosSdoMethodFailedException
    {
        try
        {
            checkInit(1);
            return (current.has9iGeodetic);
        }
        catch(VboInsufficientInitException e)
        {
            throw(e);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            throw(new VbosSdoMethodFailedException(e.toString()));
        }
    }

    private boolean has9iGeodetic()
        throws VboInitFailureException
    {
        boolean result9iGeo = false;      // default return value

        VdbParamList genericParamList = new VdbParamList();
        genericParamList.addItem(getSchemaName());
        genericParamList.addItem(current.tableName);
        genericParamList.addItem(current.columnName);

        VdbStatement paramQuery = null;

        try
        {
            // for performance reasons, first check for predence of
            // non-2d geodetic SRIDs registered locally, then only if it
            // exists, check to see if the current spatial layer is 9i geodetic
            paramQuery = createStatement(m_sqlList.getSQLItem("HasGeodeticSrids"));
            VdbResultSet paramResultSet = executeQuery(paramQuery);

            // The layer query runs only if the first query returns a row, and the result is false
            // otherwise.
            if (paramResultSet.next())
            {
                paramQuery.close();
                paramQuery = createStatement(m_sqlList.getSQLItem("Is9iGeodSpatialLayer"),
                                             genericParamList);
                paramResultSet = executeQuery(paramQuery);
                // The layer counts as 9i geodetic if any row comes back.
                result9iGeo = paramResultSet.next();
            }
        }
        catch (VdbLostConnectionException connExcep)
        {
            throw new VboInitFailureException(connExcep.oracleError, 
                                              SdoxMessageBundle.getMessage("5004") + connExcep.reason,
                                              new String[0]);
        }
        catch (VdbSQLException sqlExcep)
        {
            throw new VboInitFailureException(
                                              0, 
                                              SdoxMessageBundle.getMessage("5004") + sqlExcep.reason,
                                              new String[0]);
        }
        finally
        {
            try
            {
                if(paramQuery != null)
                {
                    paramQuery.close();
                }
            }
            catch(VdbLostConnectionException e) {}
            catch(VdbSQLException e) {}
        }

        return result9iGeo;
    }

    /**
     * Gets the default sample percentage
     * @exception VboInitFailureException
     * @return A double indicating the default sample percentage
     */
    public double getDefaultSamplePercentage()
        throws VboInitFailureException
    {
    // initialize return value to 10 percent
        final double SAMPLE_PERCENT = 10;
        double samplePercent = SAMPLE_PERCENT;

        retrieveRowCount();

        // Tables of up to 1000 rows are sampled completely.
        if (m_rowCount > SAMPLE_SIZE*100)
        {
            // Sampling aims at about 1000 rows (SAMPLE_SIZE*100). For 5000 rows this gives
            // 10*100/5000*100 = 20 percent, and for 20000 rows 5 percent.
            samplePercent = ((double) SAMPLE_SIZE* (double)100 / (double)m_rowCount) * 100 ;
        }
	else
	{
	    //small tables are sampled completely
	    samplePercent = 100;
	}
        // This also stores the value as the current sample percentage, so the next sample table
        // build uses it.
        current.samplePercentage = samplePercent;
        return(samplePercent);
    }

    /**
     * Gets the default area of AllGID
     * @return An int indicating the default area of AllGID
     */
    private int getDefaultAreaAllGID()
    {
        return(NUMTILES_ALLGID);
    }

    /**
     * Gets the default area of layer
     * @return An int indicating the default area of layer
     */
    private int getDefaultAreaCoordinateSystem()
    {
        return(NUMTILES_COORDSYS);
    }

    /**
     * Gets the default area of average GID
     * @return An int indicating the default area of average GID
     */
    private int getDefaultAreaAverageGID()
    {
        return(NUMTILES_AVGGID);
    }

    public int getRecommendedLevel()
    {
	return(m_recommendLevel);
    }


    public int getIndexTime()
    {
	return(m_indexingTime);
    }

    public int getRecommendedNumTile()
    {
	return(m_numTile);
    }

    /**
     * Determines the steps needed to estimate the tiling level of the spatial data.
     * Step codes: 0 by AOI, 1 by size, 2 by sample, 3 recommendation detail,
     * 4 number of tiles.
     * @return An array of short indicating sampling steps
     */
    public short[] getEstimateSteps()
    {
	// Step order matters. Step 2 starts from the level found in step 1. Step 4 needs the
	// recommended level, which may come from step 2. Step 3 times that level with the tile count
	// from step 4. Step 3 is added only when the sample percentage is non-zero, and step 4 only
	// for non-point data with index type 1.
	boolean rightNow = current.purePointData;
	boolean knowAOI = current.isknowAOI;

	if (rightNow) 
	{           //know point only
	    if (knowAOI)
	    {
		if (current.samplePercentage != 0)
		{
		    m_estimateSteps = new short[2];
		    m_estimateSteps[0] = 0;
		    m_estimateSteps[1] = 3;
		}
		else
		{
		    m_estimateSteps = new short[1];
		    m_estimateSteps[0] = 0;
		}

		m_recommendResult = 0;
	    }
	    else
	    {
		if (current.samplePercentage != 0)
		{
		    m_estimateSteps = new short[2];
		    m_estimateSteps[0] = 1;
		    m_estimateSteps[1] = 3;
		}
		else
		{
		    m_estimateSteps = new short[1];
		    m_estimateSteps[0] = 1;
		}
		m_recommendResult = 1;
	    }
	}
	else
	{   //know non-point data
	    if (knowAOI)
	    {
		if (current.samplePercentage != 0)
		{
		    if (m_indexType == 1)
		    {       //non-quadtree recommendation
			m_estimateSteps = new short[5];
			m_estimateSteps[0] = 0;
			m_estimateSteps[1] = 1;
			m_estimateSteps[2] = 2;
			m_estimateSteps[3] = 4;
			m_estimateSteps[4] = 3;
		    }
		    else
		    {	//quadtree recommendation
			m_estimateSteps = new short[4];
			m_estimateSteps[0] = 0;
			m_estimateSteps[1] = 1;
			m_estimateSteps[2] = 2;
			m_estimateSteps[3] = 3;
		    }

		    m_recommendResult = 2;
		}
		else
		{
		    m_estimateSteps = new short[2];
		    m_estimateSteps[0] = 0;
		    m_estimateSteps[1] = 1;

		    m_recommendResult = 1;
		}

	    }
	    else
	    {
		if (current.samplePercentage != 0)
		{
		    if (m_indexType == 1)
		    {
			m_estimateSteps = new short[4];
			m_estimateSteps[0] = 1;
			m_estimateSteps[1] = 2;
			m_estimateSteps[2] = 4;
			m_estimateSteps[3] = 3;
		    }
		    else
		    {
			m_estimateSteps = new short[3];
			m_estimateSteps[0] = 1;
			m_estimateSteps[1] = 2;
			m_estimateSteps[2] = 3;
		    }

		    m_recommendResult = 2;
		}
		else
		{
		    m_estimateSteps = new short[1];
		    m_estimateSteps[0] = 1;
		    m_recommendResult = 1;
		}

	    }

	}

	//must reset the following values before making recommendation
	m_recommendLevel = -1;
	m_indexingTime = -1;

	//reset default number of tiles before calculation
	setDefaultNumTiles();

	// m_recommendLevel has to be -1 here, because setRecommendLevel computes a level only while it
	// is -1.
	return(m_estimateSteps);
    }

    /* 
       should prefer to sample result if it is different from level by size
      sample estimation will not take too long to execute and it provides
      better result than level by size.
     */
    private void setRecommendLevel()
    {	
	// Once set, the level stays until getEstimateSteps resets it. This keeps any level chosen by
	// estimateNumTilesBySample.
	if (m_recommendLevel != -1) {
	    return;
	}
	
	switch (m_recommendResult) {
	case 0: 	//choose pure AOI
	    m_recommendLevel = m_tilingLevelByAoi;
	    break;
	case 1:	//choose AOI or by size
	    if (current.purePointData && current.isknowAOI) {
		m_recommendLevel = m_tilingLevelByAoi;
	    }
	    else if (!current.purePointData 
		     && (current.isknowAOI && (m_tilingLevelByAoi < m_tilingLevelBySize))) {
		// For non-point data the AOI level wins only when it is lower than the size level.
		m_recommendLevel = m_tilingLevelByAoi;
	    }
	    else {
		m_recommendLevel = m_tilingLevelBySize;
	    }
	    break;
	case 2: //choose AOI or by sample if sample % > 0
	    // For non-point data the sample level is used unless a known AOI gives a lower level than
	    // the size estimate.
	    if (!current.purePointData 
		&& (current.isknowAOI && (m_tilingLevelByAoi < m_tilingLevelBySize))) {
		m_recommendLevel = m_tilingLevelByAoi;
	    }
	    else {
		m_recommendLevel = m_tilingLevelBySample;
	    }
	    break;
	default:
	    // An unexpected m_recommendResult falls back to the AOI level.
	    m_recommendLevel = m_tilingLevelByAoi;
	} //switch 


    }





    /**
     * Performs a oracle pl/sql operation in the server
     * @throws VboInitFailureException
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     * @param plsql The oracle pl/sql operation
     * @return A string indicating the return information for the pl/sql
     */
    public String performOperation(short plsql)
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        // Unknown codes return an empty string.
        String	statusInfo = "";

        switch(plsql)
        {
            case 0: // tiling estimate by AOI
            {
                // The level stays -1 when fewer than two dimensions are found.
                m_tilingLevelByAoi = AOIAnalysis();
                Object[] params1 = new Object[1];
                params1[0] = new Integer(m_tilingLevelByAoi);
                statusInfo = VbosSdoMessageBundle.getMessage("1004", params1); 
            }        
            break;

            case 1: // tiling estimate by size
            {
                m_tilingLevelBySize = estimateLevelByTileSize();

                short areaExtentType;
                int  numberOfTiles;

                areaExtentType  = current.tileSize.areaExtentType;
                // The tile count reported is the one stored for the selected extent type.
                numberOfTiles = current.tileSize.numberOfTiles[areaExtentType];

                Object[] params21 = new Object[1];
                params21[0] = new Integer(m_tilingLevelBySize);
                statusInfo = VbosSdoMessageBundle.getMessage("1005", params21);

                switch(areaExtentType)
                {
                    case 0:
                    {
                        statusInfo += (numberOfTiles
                                       + VbosSdoMessageBundle.getMessage("1006"));
                    }
                    break;

                    case 1:
                    {
                        statusInfo += (numberOfTiles
                                       + VbosSdoMessageBundle.getMessage("1007"));
                    }
                    break;

                    case 2:
                    {                        statusInfo += (numberOfTiles
                                       + VbosSdoMessageBundle.getMessage("1008"));
                    }        
                    break;

                }

            }
            break;

            case 2: // tiling estimate by sample
            {
                // Bring in the estimated tiling number from tiling by size
                 m_tilingLevelBySample = estimateTilingLevelBySample(m_tilingLevelBySize);

                 // Step 2 starts from m_tilingLevelBySize, so step 1 must already have run.
                 Object[] params3 = new Object[1];
                 params3[0] = new Integer(m_tilingLevelBySample);
                 statusInfo = VbosSdoMessageBundle.getMessage("1009", params3);

                 int resultsNumber = m_sampleResult.size();
                 for (int i = 0; i < resultsNumber; i++)
                 {
                     VbosSdoSampleTilingLevelResult theResult = 
                         (VbosSdoSampleTilingLevelResult) m_sampleResult.elementAt(i);
                    statusInfo += " \n\t\t "+ theResult.getTilingLevel() +"\t\t "+theResult.getNumberOfTiles();
                 }                
            }
            break;
           
            case 3: // recommendation detail
            {
                // Fixes the recommended level before timing it.
                setRecommendLevel();
                m_indexingTime = estimateTilingTime(m_recommendLevel);

                Object[] params6 = new Object[1];
                params6[0] = new Integer(m_indexingTime);

                statusInfo = VbosSdoMessageBundle.getMessage("1016", params6);             
            }
            break;
				
            case 4: // number of tiles
            {
                // May lower the recommended level and sets m_numTile.
                estimateNumTilesBySample();
                Object[] params8 = new Object[1];
                params8[0] = new Integer(m_numTile);
                statusInfo = VbosSdoMessageBundle.getMessage("1015", params8);
            }
            break;

            default:
            break;
        }

        return(statusInfo);
    }

    /**
     * This method encodes the complete recommendation and returns it as a string
     * @return A string for the complete recommendation
     */
    public String getEstimateResultDetail()
    {
// retrieve recommend level
        setRecommendLevel(); 
	String genericStatusInfo = "";

	// Without sampling there is no tile count or time to report, so only the level is shown.
	if (percentageToRatio(current.samplePercentage) == 0) {
	    Object[] params0 = new Object[1];
	    params0[0] = new Integer(m_recommendLevel);
	    genericStatusInfo = 
		genericStatusInfo 
		+ VbosSdoMessageBundle.getMessage("1012", params0) 
		+ "\n\n";
	}
	else {
// retrieve m_numTile, m_indexingTime
	    Object[] params0 = new Object[3];
	    params0[0] = new Integer(m_recommendLevel);
	    params0[1] = new Integer(m_numTile);
	    params0[2] = new Integer(m_indexingTime);
	    genericStatusInfo = genericStatusInfo
		+ VbosSdoMessageBundle.getMessage("1011", params0) 
		+ "\n\n";

	    // For index type 0 the tile count line is dropped. It is removed only if the formatted
	    // message contains exactly this text; otherwise the string is returned unchanged.
	    if (0 == m_indexType) {
//remove the substring "\n\t Number of tiles per geometry: \t 0 " from genericStatusInfo	
		String numTileStr = "\n\t Number of tiles per geometry: \t 0 ";
		genericStatusInfo = removeSubstring(genericStatusInfo, numTileStr);
	    }	
	}

        return(genericStatusInfo);
    }
    
    /**
     * This method removes the first occurrence of removeStr from mainStr
     * @return mainStr without removeStr, or mainStr if it does not contain it
     */
    private String removeSubstring(String mainStr, String removeStr)
    {       
	String newStr = "";
	String substr1 = "";
	String substr2 = "";
	
	// Only the first occurrence is removed. For example, removing "bc" from "abcbc" gives "abc".
	int startIdx = mainStr.indexOf(removeStr);
	if (-1 ==  startIdx) 
	    return mainStr;

	int mainStrlen = mainStr.length();
	int endIdx = startIdx + removeStr.length(); 
	// A match at the start or end leaves the matching side empty.
	if (startIdx > 0) {
	    substr1 = mainStr.substring(0, startIdx);
	}
	if (endIdx < mainStrlen) {
	    substr2 = mainStr.substring(endIdx, mainStrlen);
	}	

	newStr = substr1 + substr2;
	return newStr;
    }

    /**
     * Estimates the tiling level by evaluating their current size in file.
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     * @return A int indicating the tiling level
     */
    private int estimateLevelByTileSize()
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbParamList dataList = new VdbParamList();
        String databaseStatement;

        String fullTableName = getSchemaName() + "." + current.tableName;

        // pass in the table, column, number of tiles and extent type
        dataList.addItem(fullTableName);
        dataList.addItem(current.columnName);
	// retrieve current value for this spefic areaExtentType
	short areaExtentType  = current.tileSize.areaExtentType;
	// areaExtentType indexes both numberOfTiles and EXTENT_TYPE, so it must be 0, 1 or 2, as
	// setTileSize enforces.
	int  numberOfTiles = current.tileSize.numberOfTiles[areaExtentType];

        dataList.addItem((new Integer(numberOfTiles)).toString());
        // The parameter order (table, column, tile count, extent name) must match the placeholders
        // of EstimateByTileSize.
        dataList.addItem(EXTENT_TYPE[areaExtentType]);

        databaseStatement = 
            (m_sqlList.getSQLItem("EstimateByTileSize")).doSubs(dataList);

        VxxtTRACE.out("plsql = "+databaseStatement);
        int testInt = -1;
        VdbAutoCommitSession session = getSession();
        VdbCallableStatement calStmt = session.createCallableStatement(databaseStatement);
        calStmt.registerOutParameter(java.sql.Types.INTEGER);
        try
        {
            session.executeQuery(calStmt);
            testInt = calStmt.getInt(1);
            VxxtTRACE.out("estimated tiling level  = "+testInt);
        }
        catch(VdbSQLException sqle)
        {
            // The statement text is attached to the error if the error carries none, so callers
            // can report what failed.
            if(sqle.sqlStmt.equals(""))
            {
                sqle.sqlStmt = databaseStatement;
            }

            throw(sqle);
        }
        finally
        {
            try
            {
                if(calStmt != null)
                {
                    calStmt.close();
                }
            }
            catch(VdbLostConnectionException excep)
            {
            }
            catch(VdbSQLException sqlexcep)
            {
            }
        }
        return(testInt);
    }

//------------------------------------------------------------------------------
// aLevel: the tiling level
// return the total tiles generated by aLevel

    /**
     * Describe <code>estimateNumTotalTiles</code> method here.
     *
     * @param aLevel an <code>int</code> value
     * @return an <code>int</code> value
     * @exception VdbSQLException if an error occurs
     * @exception VdbLostConnectionException if an error occurs
     */
    private int estimateNumTotalTiles(int aLevel)
	throws VdbSQLException, VdbLostConnectionException
    {
	// Passing 0 as the large-tile argument asks only for the total count.
	return estimateTotalAndLargeNumTiles(aLevel, 0).m_numTotalTiles;
    }

//------------------------------------------------------------------------------
// aLevelNumLargeTiles: the tiling level that generates m_numLargeTiles 
//                      number of large tiles.
// aNumLargeTiles: the number of large tiles used in this tiling level.
// VbosSdoNumTilesResult: a helper class contains (
//                        total tiles at the tiling level: m_numTotalTiles 
//                        large tiles at the tiling level: m_numLargeTiles)
    private VbosSdoNumTilesResult estimateTotalAndLargeNumTiles(int aLevelNumLargeTiles, int aNumLargeTiles)
	throws VdbSQLException, VdbLostConnectionException

    {
        int numTotalTiles = -1;
        int numLargeTiles = -1;
      
        VdbParamList dataList = new VdbParamList();
        String databaseStatement;
        // Tile counts are measured on the sample table, not on the layer table.
        createSampleTable();

        // pass in the sample table, column, level and number of tiles
        dataList.addItem(m_sampleTableName);
        dataList.addItem(current.columnName);
        dataList.addItem(new Double(1.0).toString());
	dataList.addItem((new Integer(aLevelNumLargeTiles)).toString());
	dataList.addItem((new Integer(aNumLargeTiles)).toString());

        databaseStatement = 
            (m_sqlList.getSQLItem("EstimateNumTiles")).doSubs(dataList);
        VxxtTRACE.out("plsql = "+databaseStatement);
        
        VdbAutoCommitSession session = getSession();
        VdbCallableStatement calStmt = session.createCallableStatement(databaseStatement);
        calStmt.registerOutParameter(java.sql.Types.INTEGER);
	calStmt.registerOutParameter(java.sql.Types.INTEGER);
        try
        {
            session.executeQuery(calStmt);
            // The first out value is the total count and the second the large-tile count.
            numTotalTiles = calStmt.getInt(1);
            numLargeTiles = calStmt.getInt(2);
           
        }
        catch(VdbSQLException sqle)
        {
            if(sqle.sqlStmt.equals(""))
            {
                sqle.sqlStmt = databaseStatement;
            }

            throw(sqle);
        }
        finally
        {
            try
            {
                if(calStmt != null)
                {
                    calStmt.close();
                }
            }
            catch(VdbLostConnectionException excep)
            {
                excep.printStackTrace();
            }
            catch(VdbSQLException sqlexcep)
            {
                sqlexcep.printStackTrace();
            }
        }
        return new VbosSdoNumTilesResult(numTotalTiles, numLargeTiles);
    }

// estimated the tiling time given a tiling level.
    private int estimateTilingTime(int aLevel)
        throws VdbSQLException, VdbLostConnectionException
    {
        int returnValue = -1;
      
        VdbParamList dataList = new VdbParamList();
        String databaseStatement;
        createSampleTable();

        // pass in the sample table, column, level and number of tiles
        dataList.addItem(m_sampleTableName);
        dataList.addItem(current.columnName);
        dataList.addItem(new Double(1.0).toString());
	dataList.addItem((new Integer(aLevel)).toString());
	dataList.addItem((new Integer(m_numTile)).toString());

        databaseStatement = 
            (m_sqlList.getSQLItem("EstimateTilingTime")).doSubs(dataList);
        VxxtTRACE.out("plsql = "+databaseStatement);
        
        VdbAutoCommitSession session = getSession();
        VdbCallableStatement calStmt = session.createCallableStatement(databaseStatement);
        calStmt.registerOutParameter(java.sql.Types.INTEGER);
        try
        {
            session.executeQuery(calStmt);
            returnValue = calStmt.getInt(1);
            // scale the time measured on the sample up to the whole table
            if (m_sampleTablePercentage > 0.0) {
		// This scales the time measured on the sample up to the whole table. For example, 12
		// seconds on a 10 percent sample gives 12*100/10 = 120. There is no scaling when the
		// recorded percentage is not positive.
		returnValue = (int) (returnValue*100/m_sampleTablePercentage);
	    }            
            VxxtTRACE.out("tiling time in seconds = "+ returnValue + " at level " + aLevel);
        }
        catch(VdbSQLException sqle)
        {
            if(sqle.sqlStmt.equals(""))
            {
                sqle.sqlStmt = databaseStatement;
            }

            throw(sqle);
        }
        finally
        {
            try
            {
                if(calStmt != null)
                {
                    calStmt.close();
                }
            }
            catch(VdbLostConnectionException excep)
            {
            }
            catch(VdbSQLException sqlexcep)
            {
            }
        }
	// The sample table is dropped after timing. Any later tile estimate builds it again.
	removeSampleTable();
        return returnValue;
    }

    public double percentageToRatio(double p) 
    {
	double r = 0;
	// A ratio of 0 means no sampling. getEstimateResultDetail relies on it for 0 and for values
	// above 100. For example, 10 percent gives 10, and 100 percent gives 1.
	if (p<=0 || p>100) {
	    r = 0;
	}
	else {
	    r = 100/p;
	}
	return r;
    }




    // Compares the tile counts of neighbouring levels on the sample table,
    // starting from the level estimated by size, until a level is decided.
    private int estimateTilingLevelBySample(int levelBySize) 
        throws VdbSQLException, VdbLostConnectionException
    {

	int numTilesAtNow, numTilesAtNext;		//used to calculate the trend
	int stepIam = 1;				//loop level

	// The vector is rebuilt on each run. performOperation step 2 lists its entries in the order
	// they were sampled.
	m_sampleResult = new Vector(SAMPLE_SIZE, SAMPLE_SIZE);
	
	// Both calls build the sample table if the percentage has changed since it was last built.
	numTilesAtNow = estimateNumTotalTiles(levelBySize);
	numTilesAtNext = estimateNumTotalTiles(levelBySize+1);

	// If neither level produces any tile on the sample, the size-based level is kept without
	// further sampling.
	if (numTilesAtNow == numTilesAtNext && numTilesAtNext == 0) {
	    return (levelBySize);
	}

	//if numTilesAtNow*NUMTILES_LIMIT1_RATE exceeds numTilesAtNext
	// -> true: go to bigger levels
	// -> false: go to smaller levels
	boolean goDownOrUp = (numTilesAtNow*NUMTILES_LIMIT1_RATE) > numTilesAtNext ;
	int nowLevel;

	//enter these values to the vector for later calculation
	if (goDownOrUp){
	    // Next grew by less than 1.75 times now, so the search moves to higher levels. Each new
	    // entry is the next higher level, starting at levelBySize+2.
	    stepIam = 1;
	    nowLevel = levelBySize + 2;
	    m_sampleResult.addElement(new VbosSdoSampleTilingLevelResult(levelBySize, numTilesAtNow));
	    m_sampleResult.addElement(new VbosSdoSampleTilingLevelResult(levelBySize + 1, numTilesAtNext));
	}
	else{
	    // Next grew by at least 1.75 times now, so the search moves to lower levels. Entries are
	    // added higher level first, so the last entry is always the lower one.
	    stepIam = -1;
	    nowLevel = levelBySize - 1;
	    m_sampleResult.addElement(new VbosSdoSampleTilingLevelResult(levelBySize + 1, numTilesAtNext));
	    m_sampleResult.addElement(new VbosSdoSampleTilingLevelResult(levelBySize, numTilesAtNow));
	}

	int decison = decideLevel(goDownOrUp); //make decision here

	// Each pass samples one more level and decides on the last two entries. Going down, the loop
	// ends at level 1. If it is still undecided there, CONTINUE (-1) is returned as the level.
	while (decison == CONTINUE && nowLevel > 0) {
	    //can not decide, need go another level up/down 
	    int nextNumTiles = estimateNumTotalTiles(nowLevel);
	    m_sampleResult.addElement(new VbosSdoSampleTilingLevelResult(nowLevel, nextNumTiles));
	    decison = decideLevel(goDownOrUp);
	    nowLevel += stepIam;
	}

	// Example: level 5 gives 100 tiles and level 6 gives 150, so the search goes up.
	// compareLevel(100,150) gives CONTINUE. Level 7 gives 400, and compareLevel(150,400) gives
	// NEXT_LEVEL, so 7 is returned.
	return (decison);
    }

    /**
     * Compares the last two sampled levels and decides the tiling level.
     * @param   goDownOrUp the direction in which the levels were sampled
     * @return  the chosen tiling level, or CONTINUE if another level
     *          has to be sampled
     */
    private int decideLevel(boolean goDownOrUp)
    {
	// At least two sampled entries must exist. estimateTilingLevelBySample adds two before the
	// first call.
	int sizeOfVec = m_sampleResult.size();
	VbosSdoSampleTilingLevelResult up = (VbosSdoSampleTilingLevelResult) m_sampleResult.elementAt(sizeOfVec-1);
	VbosSdoSampleTilingLevelResult below = (VbosSdoSampleTilingLevelResult) m_sampleResult.elementAt(sizeOfVec-2);
	
	int nowNumTiles = -1;
	int inputNumTiles = -1;

	int retDecison  = -1;

	nowNumTiles = up.getNumberOfTiles();
	
	//previous numtiles
	inputNumTiles = below.getNumberOfTiles();

	// In both directions the lower level's count is passed as the base. THIS_LEVEL therefore
	// selects the lower level and NEXT_LEVEL the higher one.
	if (goDownOrUp){
	    switch (compareLevel(inputNumTiles, nowNumTiles)) {
	    case CONTINUE:
		retDecison = CONTINUE;
		break;
	    case THIS_LEVEL:
		retDecison = below.getTilingLevel();
		break;
	    case NEXT_LEVEL:
		retDecison = up.getTilingLevel();
		break;
	    }
	}
	else{
	    // Going down, the last entry is the lower level, so the arguments and results swap roles.
	    switch (compareLevel(nowNumTiles, inputNumTiles)) {
	    case CONTINUE:
		retDecison = CONTINUE;
		break;
	    case THIS_LEVEL:
		retDecison = up.getTilingLevel();
		break;
	    case NEXT_LEVEL:
		retDecison = below.getTilingLevel();
		break;
	    }
	}

	return (retDecison);
    }
   
    private int compareLevel(int aBase, int aComp) {     
	// Equal counts are settled first. Without this, 0 and 0 would fall through both bounds and
	// return NEXT_LEVEL.
	if (aBase == aComp) 
	    return THIS_LEVEL;

	// aBase is the tile count of the lower level and aComp that of the higher level. With aBase
	// 100 the bounds are 175 and 300. An aComp of 150 gives CONTINUE, 200 gives NEXT_LEVEL and 400
	// gives THIS_LEVEL.
	double lowerBound = aBase * NUMTILES_LIMIT1_RATE;
	double upperBound = aBase * NUMTILES_LIMIT2_RATE;

	if ((aComp < lowerBound)) 
	    return CONTINUE;

	if (aComp > upperBound) 
	    return THIS_LEVEL;

	return NEXT_LEVEL;
    }

    private VbosSdoDimInfo[] getDimInfoArray()
        throws VboInitFailureException
    {
        String layerName = getName();

        VbosSdoDimArrayImpl ddArray = new VbosSdoDimArrayImpl();
        ddArray.initExisting(getLocale(), getSession(), layerName, 1);
        if(getDBServer() != null)
        {
            ddArray.setDBServer(getDBServer());
        }

        try
        {
            return ddArray.getDimensionInfo();
        }
        catch (VboInsufficientInitException insufficientExcep) 
        {
            throw new VboInitFailureException(0,
                                              insufficientExcep.getMessage(),
                                              new String[0]);
        }
        catch (Throwable exc2)
        {
            exc2.printStackTrace();
            throw new VboInitFailureException(0,
                                              exc2.toString(), new String[0]);
        }
    }


    private int AOIAnalysis()
        throws VboInitFailureException
    {
        double lowerLeftX = 0.0;
        double lowerLeftY = 0.0;
        double upperRightX = 0.0;
        double upperRightY = 0.0;
        double layerWidth = 0.0;
        double layerHeight = 0.0;

	int numTiles = 0;
        int numTilesLimit = 0;
        int noweLevel = 1;

        // gather the dimension array information for the selected dim_element
        VbosSdoDimInfo[] dimInfoArray = getDimInfoArray();
        // At least two dimensions are needed for width and height. Otherwise -1 is returned as the
        // level.
        if (dimInfoArray.length >= 2)
        {
            lowerLeftX = dimInfoArray[0].lowerBound;
            upperRightX = dimInfoArray[0].upperBound;
            lowerLeftY = dimInfoArray[1].lowerBound;
            upperRightY = dimInfoArray[1].upperBound;
            layerWidth = upperRightX - lowerLeftX;
            layerHeight = upperRightY - lowerLeftY;
            numTiles = 0;
            noweLevel = 1;

            //raise the level until the area of interest
            //covers at least MAX_NUMBER_OF_TILES tiles
            numTilesLimit = MAX_NUMBER_OF_TILES;
            // The level rises from 1 until GetAOINumTiles reports at least 128 tiles. The AOI
            // lengths must already be set on current.areaOfInterest.
            while (numTiles < numTilesLimit) {

                VdbParamList paramList = new VdbParamList();

                paramList.addItem(Integer.toString(noweLevel));
                paramList.addItem(Double.toString(current.areaOfInterest.dim1Length));
                paramList.addItem(Double.toString(current.areaOfInterest.dim2Length));
                paramList.addItem(Double.toString(layerWidth));
                paramList.addItem(Double.toString(layerHeight));

                VdbStatement dataQuery = null;
                try
                {
                    dataQuery = createStatement(m_sqlList.getSQLItem("GetAOINumTiles"),
                                                              paramList);
                    VdbResultSet dataResultSet = executeQuery(dataQuery);

                    if(dataResultSet.next())
                    {
                        numTiles = dataResultSet.getInt(1);
                    }
                    else
                    {
                        throw new VboInitFailureException(
                                                          0, 
                                                          SdoxMessageBundle.getMessage("5008"),
                                                          new String[0]);
                    }
                }
                catch (VdbLostConnectionException connExcep)
                {
                    throw new VboInitFailureException(connExcep.oracleError,
                                                      SdoxMessageBundle.getMessage("5004") + connExcep.reason,
                                                      new String[0]);
                }
                catch (VdbSQLException sqlExcep)
                {
                    throw new VboInitFailureException(
                                                      0, 
                                                      SdoxMessageBundle.getMessage("5004") + sqlExcep.reason,
                                                      new String[0]);
                }
                finally
                {
                    try
                    {
                        if(dataQuery != null)
                        {
                            dataQuery.close();
                        }
                    }
                    catch(VdbLostConnectionException e) {}
                    catch(VdbSQLException e) {}
                }
                noweLevel ++;
            }

            // The level is incremented after each query, so this is the last level queried. For
            // example, if level 5 first reaches 150 tiles, 5 is returned.
            return (noweLevel-1);
        }

        return -1;
    }

    /**
     * Estimate the number tiles for sample tiling data layer
     *
     * @return  recommendation succ or not
     *
     *
     */
    private boolean estimateNumTilesBySample()
        throws VdbSQLException, VdbLostConnectionException
    {
	setRecommendLevel();
        int noweLevel = m_recommendLevel;
	double currentRatio;
	VbosSdoNumTilesResult numResult = null;
	//numbers of division
	int noweNumTiles = MIN_NUM_TILE;
	boolean find = false;

	// The search starts at the recommended level and moves down one level whenever no tile count
	// from 4 to 8 brings the large-tile ratio down to 0.5. A level of 0 or -1 skips the search.
	while ((find == false) && (noweLevel > 0)) {
	    noweNumTiles = MIN_NUM_TILE;
	    START_PARALLEL: while (noweNumTiles <= MAX_NUM_TILE) {
		//paralle call to get all tiles and large tiles
		numResult = estimateTotalAndLargeNumTiles(noweLevel, noweNumTiles);

		// A level that yields no tiles on the sample ends the search with the default of 4 tiles.
		if (numResult.m_numTotalTiles == 0) {
		    m_numTile = MIN_NUM_TILE;
		    return false;
		}

		currentRatio = ((double)numResult.m_numLargeTiles)
		    /numResult.m_numTotalTiles ;
		// Above 0.85 no tile count at this level is tried further, and the next lower level is
		// tried.
		if (currentRatio > NUM_TILE_UPPER_LIMIT_RATIO) {
		    VxxtTRACE.out("estimateNumTilesBySample: LargeTiles/TotalTiles = "+currentRatio);
		    VxxtTRACE.out("estimateNumTilesBySample: DID NOT FOUND at level= "+noweLevel+" numTiles = "+noweNumTiles);
		    break START_PARALLEL;
		}
		else if (currentRatio > NUM_TILE_LOWER_LIMIT_RATIO) {
		    VxxtTRACE.out("estimateNumTilesBySample: LargeTiles/TotalTiles = "+currentRatio);
		    VxxtTRACE.out("estimateNumTilesBySample: DID NOT FOUND at level= "+noweLevel+" numTiles = "+noweNumTiles);
		    // Between 0.75 and 0.85 the count grows by two, capped at 8. For example, 4 goes to 6,
		    // 6 to 8 and 7 to 8. At 8 it goes to 9, which ends the inner loop.
		    if (noweNumTiles == MAX_NUM_TILE) {
			noweNumTiles = noweNumTiles + 1;
		    }
		    else {
			noweNumTiles = Math.min(noweNumTiles + 2, MAX_NUM_TILE);
		    }
		}
		else if (currentRatio > NUM_TILE_RATIO) {
		    VxxtTRACE.out("estimateNumTilesBySample: LargeTiles/TotalTiles = "+currentRatio);
		    VxxtTRACE.out("estimateNumTilesBySample: DID NOT FOUND at level= "+noweLevel+" numTiles = "+noweNumTiles);
		    // Between 0.5 and 0.75 the count grows by one.
		    noweNumTiles ++;
		}
		else {
		    VxxtTRACE.out("estimateNumTilesBySample: LargeTiles/TotalTiles = "+currentRatio);
		    VxxtTRACE.out("estimateNumTilesBySample: FOUND at level= "+noweLevel+" numTiles = "+noweNumTiles);
		    find = true;
		    break START_PARALLEL;
		}

	    }

	    if (find == false) {
		noweLevel--;
	    }
	}


	// The level found here replaces the recommended level. Since setRecommendLevel keeps a level
	// that is already set, step 3 then times this level with this tile count.
	if (find == true) {
	    m_recommendLevel = noweLevel;
	    m_numTile = noweNumTiles; 
	}
	else {
	    // The recommended level is left as it was when no level qualifies.
	    m_numTile = MIN_NUM_TILE;
	    return false;
	}
	return true;
    }

    public void setIndexType(short ii)
    {
	m_indexType = ii;
    }

    private void setDefaultNumTiles() {
	// Type 0 reports no tile count. Type 1 uses 1 for point-only data and 4 otherwise. Any other
	// type reports 0.
	if (m_indexType == 0) {
	    m_numTile = 0;
	}
	else if (m_indexType == 1) {
	    if (current.purePointData) { //point only
		m_numTile = 1;
	    }
	    else {
		//for R_TREE_INDEX, the default number of tiles is 4;
		m_numTile = DEFAULT_NUM_TILE;
	    }
	} 
	else {
	    m_numTile = 0;
	}
    }





//------------------------------------------------------------------------------
    /**
     *  Create a sample table if necessary. The sample table is generated when 
     *  the samplePercentage is different from the last time.
     *
     *
     *@exception  VdbSQLException  
     *@exception  VdbLostConnectionException
     */

    private void createSampleTable()
	throws VdbSQLException, VdbLostConnectionException
    {
	// The sample table is rebuilt only when the requested percentage differs from the one it was
	// last built with. m_sampleTablePercentage is -1.0 while no sample table exists, so the first
	// call always builds one. Calling removeSampleTable resets it, so the next estimate builds a
	// fresh table.
	if (m_sampleTablePercentage == current.samplePercentage) return;

	VdbStatement dataQuery = null;

	VdbParamList paramList = new VdbParamList();
	
	// If GetSequence returns no row, the number stays 0 and the table is named OEM$SDO$SAMPLE0.
	int sampleTableNo = 0;
	try {
	dataQuery = createStatement(m_sqlList.getSQLItem("CheckSequence"));
	VdbResultSet dataResultSet = executeQuery(dataQuery);
	// The sequence is created on first use. An existing sequence is reused, so each build gets the
	// next number from it.
	if (!dataResultSet.next()) {
	    executeDDL(m_sqlList.getSQLItem("CreateSequence"), paramList);
	}
	
	if (null != dataQuery)
	    dataQuery.close();


	dataQuery = createStatement(m_sqlList.getSQLItem("GetSequence"));
	dataResultSet = executeQuery(dataQuery);
	if (dataResultSet.next()) {
	    sampleTableNo = dataResultSet.getInt(1);
	}
	} finally {
	    if (null != dataQuery)
		dataQuery.close();
	}


	m_sampleTableName = "OEM$SDO$SAMPLE" + sampleTableNo;

	String fullTableName = getSchemaName() + "." + current.tableName;

	paramList.addItem(m_sampleTableName);
	paramList.addItem(current.columnName);
	paramList.addItem(fullTableName);

	 // Exactly 100 copies the whole table. Any other value is passed to CreateSampleTable as a
	 // fourth parameter.
	 if (current.samplePercentage == 100.0) {
	    executeDDL(m_sqlList.getSQLItem("CopyTable"), paramList);
	}
	else {
	    paramList.addItem((new Double(current.samplePercentage)).toString());
	    executeDDL(m_sqlList.getSQLItem("CreateSampleTable"), paramList);
	}

	VdbParamList paramList1 = new VdbParamList();
	paramList1.addItem(m_sampleTableName);
	paramList1.addItem(current.columnName);
	paramList1.addItem(getSchemaName());
	paramList1.addItem(current.tableName);
	paramList1.addItem(current.columnName);
	paramList1.addItem(getSchemaName());
	paramList1.addItem(current.tableName);
	paramList1.addItem(current.columnName);

	// The order of paramList1 must match the placeholders of InsertMetaData: the sample table and
	// column, then schema, table and column twice.
	executeDML(m_sqlList.getSQLItem("InsertMetaData"), paramList1);

	// The percentage is recorded only after the table and its metadata row exist. If a step above
	// throws, the next call tries the whole build again.
	m_sampleTablePercentage = current.samplePercentage;
    }

//------------------------------------------------------------------------------
    /**
     *  Drops the sample table and its metadata if a sample table exists.
     *
     *
     *@exception  VdbSQLException  
     *@exception  VdbLostConnectionException
     */
    private void removeSampleTable()
	throws VdbSQLException, VdbLostConnectionException
    {
	// There is nothing to drop while no sample table has been built.
	if (m_sampleTablePercentage == -1.0) return;

	VdbParamList paramList = new VdbParamList();
	paramList.addItem(m_sampleTableName);
	// The same single-item list (the sample table name) serves both the drop and the metadata
	// delete.
	executeDDL(m_sqlList.getSQLItem("DropTable"), paramList);

	executeDML(m_sqlList.getSQLItem("DeleteMetaData"), paramList);
	// Resetting forces createSampleTable to build a new table next time, even if the percentage is
	// unchanged.
	m_sampleTablePercentage = -1.0;
    }
}
