package oracle.sysman.vbo.vbos;

import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosSdoDimArrayImpl extends VboDBObjectImpl implements
                                                   VbosSdoDimArrayOperations
{
 private VbosSdoDimArraySQLList m_sqlList;
 private VbosSdoDimArrayAttributes m_original;
 private VbosSdoDimArrayAttributes m_current;
 /**
  * One-based result-set column positions for the GetDimInfo query.
  */
 private static final int DIMNAME_POSTION = 1;
 private static final int LOWER_POSTION = 2;
 private static final int UPPER_POSTION      = 3;
 private static final int TOLERANCE_POSTION  = 4;
// The table object associated with this object
private VbosTableImpl m_tableImplObj = null;


 /**
  * No-arg constructor required by VBO infrastructure.
  */
 public VbosSdoDimArrayImpl()
 {
  // No parent table; initGeneral then derives names from getName().
  m_sqlList = new VbosSdoDimArraySQLList ();
  m_original = new VbosSdoDimArrayAttributes();
  m_current = new VbosSdoDimArrayAttributes();
  m_tableImplObj = null;
 }

 /**
  * Constructor required by VBO infrastructure, with arguments. 
  *<BR>
  * @param tableImplObj  the Vbos object of this object's parent (table)
  */
 public VbosSdoDimArrayImpl( VbosTableImpl tableImplObj )
 {
  m_sqlList = new VbosSdoDimArraySQLList ();
  m_original = new VbosSdoDimArrayAttributes();
  m_current = new VbosSdoDimArrayAttributes();
  m_tableImplObj = tableImplObj;
}

 /**
  * Return the VBO Tie class for this class.
  *<BR>
  * @return the tie object
  */
 public VboObject getTieObject()
 {
  return new _tie_VbosSdoDimArray(this);
 }

 /**
  * Extract the Impl object from a given Tie object of this class.
  *<BR>
  * @param tieObj  the tie object we will de-tie
  * @return the underlying Impl object
  */
 protected VboObjectImpl getImplObject(VboObject tieObj)
 {
  return (VboObjectImpl) ((_tie_VbosSdoDimArray) tieObj)._delegate();
 }

 /**
  * Extract the received Attributes object as a VbosSdoDimArrayAttributes object and
  * return it.
  *<BR> This method extracts the data from the attributes objects and
  *     implements the actual functionality required for the VBO
  *     infrastructure.
  *<BR>
  * @param attrs  the VboAttributesObject that is the argument to the
  *               calling method
  * @see #getCurrent
  * @see #getOriginal
  * @see #setCurrent
  * @see #setOriginal
  */
 protected VboAttributesObject getCurrent() { return m_current; }
 protected VboAttributesObject getOriginal() { return m_original; }
 /**
  * The cast fails with ClassCastException for any other attributes type.
  */
 protected void setCurrent( VboAttributesObject attrs ) { m_current = (VbosSdoDimArrayAttributes ) attrs; }
 protected void setOriginal( VboAttributesObject attrs ) { m_original = (VbosSdoDimArrayAttributes ) attrs;}

 /**
  * This method is used to delete objects of this class.
  * @exception VboDataSourceUpdateException
  */
 public void removeFromDataSource() throws VboDataSourceUpdateException
 {
  // nothing to remove here
}

 /**
  * This method is used when we want to create new instances of this
  * class. So there should be a method for retrieving data from the database
  * and initializing the new instance.
  * @param level  the initialization level for this object
  * @exception VboInitFailureException  is thrown if the initialization fails
  */
 public void initFromDataSource(int level)
   throws VboInitFailureException
 {
  try
  {
   /**
    * The level is a bit mask, so we need a bitwise
    * AND to get if we have the required level
    */
   if( ( level & VbosSdoDimArray.GENERAL_INIT) > 0)
   {
    initGeneral();
    setInit(VbosSdoDimArray.GENERAL_INIT);
   }
   return;
  }
  catch (VboInitFailureException ie)
  {
   throw (ie);
  }
  catch (Throwable th)
  {
   th.printStackTrace ();
   // Any other failure, including unchecked ones, is reported as an init failure with code 0.
   throw (new VboInitFailureException( 0,th.toString(), new String[0]));
  }
 }

 /**
  * Initialize the object at the general level.
  * @exception VboInitFailureException
  */
 protected final void initGeneral()
   throws VboInitFailureException
 {
  /**
   * Used to hold parameters for the SQLLists statements for the VboObject
   */
  VdbParamList oParams = new VdbParamList();
  
  /**
   * Needed to use Database objects
   */
  VdbStatement oStatement = null;
  
  /**
   * The results returned from the query
   */
  VdbResultSet oResults = null;

  // Support creating the object with and without a table
	if (m_tableImplObj != null)
	{
		// Both queries receive this same list: schema, table, column, in that order.
		oParams.addItem( m_tableImplObj.getSchemaName());
		oParams.addItem( m_tableImplObj.getObjectName());
		oParams.addItem( getName() );
	}
	else
	{
		// Without a parent table, getName() is parsed as a layer name to obtain schema, table and
		// column.
		SdoxLayerObjectName layerObject = new SdoxLayerObjectName (getName());
		oParams.addItem( layerObject.getSchemaName());
		oParams.addItem( layerObject.getTableName());
		oParams.addItem( layerObject.getColumnName());
	}             

  // Cleared before reloading so that repeated initialization does not append duplicate dimensions.
  m_current.m_dimensionVector.removeAllElements();

  try
  {
   oStatement = createStatement(
                                m_sqlList.getSQLItem("GetDimInfo"),
                                oParams
                               );
   oResults = executeQuery( oStatement );

   while(oResults.next())
   {
    VbosSdoDimInfo oTempDimInfo = new VbosSdoDimInfo();
    oTempDimInfo.dimName = oResults.getString(DIMNAME_POSTION);
    oTempDimInfo.lowerBound = oResults.getDouble(LOWER_POSTION);
    oTempDimInfo.upperBound = oResults.getDouble(UPPER_POSTION);
    oTempDimInfo.tolerance = oResults.getDouble(TOLERANCE_POSTION);
    m_current.m_dimensionVector.addElement(oTempDimInfo);
   }
   // The first statement is closed here because the variable is reused below. The finally block
   // only closes whichever statement it holds last.
   if (oStatement != null) oStatement.close();
   // Get the SRID, which is returned as a string
   oStatement = createStatement(
                                m_sqlList.getSQLItem("GetSridInfoForLayer"),
				oParams
			       );
   oResults = executeQuery( oStatement );
   // When the query returns no row, the SRID keeps its previous value. A non-numeric string makes
   // parseInt throw NumberFormatException, which is not caught here; initFromDataSource wraps it
   // as VboInitFailureException.
   if(oResults.next())
   {
	   String strSrid = oResults.getString(1);
	   if (strSrid == null)
	   {
		   // -1 marks "no SRID". validate skips the check for it, and getSridSQL turns it back
		   // into NULL.
		   m_current.m_spatialRefID = -1;
	   }
	   else
	   {
		   m_current.m_spatialRefID = Integer.parseInt(strSrid);
	   }
   }
  } //try
  catch( VdbLostConnectionException vlce)
  {
   // Lost-connection failures keep their database error code, while plain SQL failures below
   // report 0.
   throw new VboInitFailureException(
                                     vlce.oracleError,
                                     SdoxMessageBundle.getMessage("5004") +
                                     vlce.reason,
                                     new String[0]
                                    );
  }
  catch( VdbSQLException vse)
  {
   throw new VboInitFailureException(
                                     0,
                                     SdoxMessageBundle.getMessage("5004") +
                                     vse.reason,
                                     new String[0]
                                    );
  }
  finally
  {
   try
   {
    if (oStatement != null) {oStatement.close(); }
   }
   catch(VdbLostConnectionException vlce) { } //no action required
   catch(VdbSQLException vse )               { } //no action required
  }
 }

 /**
  * This method is used to validate the object
  * @exception VboValidateException
  */
 public void validate()
   throws VboValidateException
 {
	 /**
           * if we are not initialized we will not validate
           */
	if( isInitialized(VbosSdoDimArray.GENERAL_INIT) )
	{
		/**
		 * since a spatial reference ID is optional, we will check for its value
		 */		
	    if( -1 !=  m_current.m_spatialRefID)
	    {
		// Only a set SRID is checked. A query failure is reported as a validation failure that
		// carries the database reason.
		try
		{			
			if ( isSpatialRefIDValid() == false )
			{
				// SRID not valid

				Object[] arguments = new Object[2];	
				arguments[0] = new Integer( m_current.m_spatialRefID);				
				arguments[1] = new String (getName());				
				String msg = VbosSdoMessageBundle.getMessage("1018",arguments);
				throw(new VboValidateException(0,msg,new String[0]));
			}			
		}
		catch(VboInitFailureException vifex)
		{
			throw( new VboValidateException( 0,vifex.reason, new String[0]));	
		}


	     }
	}  
 }

 /**
  * Validates if the spatial reference ID assigned to this object is in the reference system table
  * 
  * @return <tt>true</tt> if the SRID value is in the table, <tt>false</tt> otherwise.
  * @exception VboInitFailureException
  */
 private boolean isSpatialRefIDValid()throws VboInitFailureException
 {      

  boolean blnValidation = true;
  VdbParamList oParams = new VdbParamList();
  VdbStatement oStatement = null;
  // The SRID is passed as decimal text.
  oParams.addItem(new Integer( m_current.m_spatialRefID ).toString());
  try
  {

    oStatement= createStatement(
                                  m_sqlList.getSQLItem("IsSRIDInTable"),
                                  oParams
                               );
    VdbResultSet oResults = executeQuery( oStatement );
    // A missing row means the SRID is not in the reference table.
    if(!oResults.next())
    {
	    blnValidation = false;
    }
  } 
  catch( VdbLostConnectionException vlce )
  {
	throw( new VboInitFailureException(vlce.oracleError,
					   SdoxMessageBundle.getMessage("5004") + vlce.reason,
					   new String[0]
					  )
		);
  }
  catch( VdbSQLException vse )
  {
	throw( new VboInitFailureException(0,
					   SdoxMessageBundle.getMessage("5004") +  vse.reason,
					   new String[0]
					   )
		);
  }
  finally
  {
	try
	  {
		if(oStatement != null) {oStatement.close();}
	  }
    catch(VdbLostConnectionException vlce) { } //no action required
    catch(VdbSQLException vse )       { } //no action required
  }


  return( blnValidation);
}

 
 /**
  * Saves the state of the object for comparison purposes.
  *<BR> This method overrides the saveSelectiveState() method from
  *     the VboObjectImpl() class.
  *<BR>
  *@param saveLevel  indicates the type of state being saved.
  */
 public void saveSelectiveState(int saveLevel)
 {
  super.saveSelectiveState(saveLevel);
  try
  {
   /**
    * The level is a bit mask, so we need a bitwise operation
    */
   if( (saveLevel & VbosSdoDimArray.GENERAL_INIT) > 0)
   {
    // If cloning fails, the previous snapshot stays in m_original.
    m_original = (VbosSdoDimArrayAttributes ) m_current.clone();
   }
  }
  catch (CloneNotSupportedException ce)
  {
   ce.printStackTrace();
  } 
 }


 /**
  * Nothing needs to be done here: the get...Sql methods already
  * return completely configured statements.
  *
  * @exception VdbSQLException, VdbLostConnectionException,
  *  VboInsufficientInitException
  */
 protected void doSQL( short sqlCode)
  throws VdbSQLException, 
	 VdbLostConnectionException,
	 VboInsufficientInitException
  {

  }

 /**
  * This method returns the number of dimensions used in this array
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  */
 public int getNumberDimensions()
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException
 {
  try
  {
   // Insufficient initialization is rethrown unchanged, and any other failure is wrapped.
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   return m_current.m_dimensionVector.size();
  }
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }

 /**
  * Gets all the information about the dimensions
  * that compose this array
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  */
 public VbosSdoDimInfo[] getDimensionInfo()
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   int size = m_current.m_dimensionVector.size();
   // The array is new, but its elements are the stored objects themselves; changing them changes
   // the current state.
   VbosSdoDimInfo[]  dims = new VbosSdoDimInfo[size];
   for( int i  = 0; i < size; i++)
   {
    dims[i] = (VbosSdoDimInfo ) m_current.m_dimensionVector.elementAt(i);
   } 
   return dims;
  }
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }

 /**
  * Sets the array of dimensions that compose this array
  * @param info the array of VbosSdoDimInfo objects
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  */
 public void setDimensionInfo(VbosSdoDimInfo[] info)
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   // Clearing happens before the loop, so a null array leaves the list empty and the resulting
   // NullPointerException is wrapped as VbosSdoMethodFailedException.
   m_current.m_dimensionVector.removeAllElements();
   for( int i = 0; i < info.length; i++)
   {
    // Stores the caller's objects themselves, so later changes to them alter this object's state.
    m_current.m_dimensionVector.addElement(info[i]);
   }
  }
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }


 /**
  * Adds one dimension to this array
  * @param info the VbosSdoDimInfo object to be added to this array
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  */
 public void addDimension(VbosSdoDimInfo info)
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   m_current.m_dimensionVector.addElement(info);
  }
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 } 


 /**
  * Gets the name of the given dimension 
  * @param dimNumber the number of the dimension to be checked (zero-based)
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  * @exception VbosSdoInvalidDimension this exception is throwed when the given
  * dimension number is out of range
  */
 public String getDimName(int dimNumber)
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException, 
   VbosSdoInvalidDimension 
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   // Valid indexes run from 0 to size-1. With no dimensions, every index is out of range.
   if( dimNumber < 0 ||
       dimNumber > m_current.m_dimensionVector.size() -1)
   {
    throw( new VbosSdoInvalidDimension() );
   }
   else
   {
    VbosSdoDimInfo oTemp = (VbosSdoDimInfo )m_current.m_dimensionVector.elementAt(dimNumber);
    return oTemp.dimName;
   }   
  }
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }
 /**
  * Sets the name of the dimension specified by dimNumber to dimName
  * @param dimNumber the number of the dimension to be checked (zero-based)
  * @param dimName the name of the dimension to be set
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  * @exception VbosSdoInvalidDimension this exception is throwed when the given
  * dimension number is out of range
  */
 public void setDimName(int dimNumber, String dimName)
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException, 
   VbosSdoInvalidDimension 
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   if( dimNumber < 0 ||
       dimNumber > m_current.m_dimensionVector.size() -1)
   {
    throw( new VbosSdoInvalidDimension() );
   }
   else
   {
    VbosSdoDimInfo oTemp = (VbosSdoDimInfo )m_current.m_dimensionVector.elementAt(dimNumber);
    oTemp.dimName = dimName;
    m_current.m_dimensionVector.setElementAt(oTemp,dimNumber);
   }  
  }
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }

/**
  * Gets the lower bound of the given dimension
  * @param dimNumber the number of the dimension to be checked (zero-based)
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  * @exception VbosSdoInvalidDimension this exception is throwed when the given
  * dimension number is out of range
  */
 public double getLowerBound(int dimNumber)
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException, 
   VbosSdoInvalidDimension 
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   if( dimNumber < 0 ||
       dimNumber > m_current.m_dimensionVector.size() -1)
   {
    throw( new VbosSdoInvalidDimension() );
   }
   else
   {
    VbosSdoDimInfo oTemp = (VbosSdoDimInfo )m_current.m_dimensionVector.elementAt(dimNumber);
    return oTemp.lowerBound;
   } 
  } 
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }
 /**
  * Sets the lower bound of the given dimension
  * @param dimNumber the number of the dimension to be checked (zero-based)
  * @param lowerBound the lower bound of the dimension to be set
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  * @exception VbosSdoInvalidDimension this exception is throwed when the given
  * dimension number is out of range
  */
 public void setLowerBound(int dimNumber, double lowerBound)
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException, 
   VbosSdoInvalidDimension 
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   if( dimNumber < 0 ||
       dimNumber > m_current.m_dimensionVector.size() -1)
   {
    throw( new VbosSdoInvalidDimension() );
   }
   else
   {
    VbosSdoDimInfo oTemp = (VbosSdoDimInfo )m_current.m_dimensionVector.elementAt(dimNumber);
    oTemp.lowerBound = lowerBound;
    m_current.m_dimensionVector.setElementAt(oTemp,dimNumber);
   }  
  }
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }

  /**
  * Gets the upper bound of the given dimension
  * @param dimNumber the number of the dimension to be checked (zero-based)
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  * @exception VbosSdoInvalidDimension this exception is throwed when the given
  * dimension number is out of range
  */
 public double getUpperBound(int dimNumber)
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException, 
   VbosSdoInvalidDimension 
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   if( dimNumber < 0 ||
       dimNumber > m_current.m_dimensionVector.size() -1)
   {
    throw( new VbosSdoInvalidDimension() );
   }
   else
   {
    VbosSdoDimInfo oTemp = (VbosSdoDimInfo )m_current.m_dimensionVector.elementAt(dimNumber);
    return oTemp.upperBound;
   } 
  } 
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }
 /**
  * Sets the upper bound of the given dimension
  * @param dimNumber the number of the dimension to be checked (zero-based)
  * @param upperBound the upper bound of the dimension to be set
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  * @exception VbosSdoInvalidDimension this exception is throwed when the given
  * dimension number is out of range
  */
 public void setUpperBound(int dimNumber, double upperBound)
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException, 
   VbosSdoInvalidDimension 
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   if( dimNumber < 0 ||
       dimNumber > m_current.m_dimensionVector.size() -1)
   {
    throw( new VbosSdoInvalidDimension() );
   }
   else
   {
    VbosSdoDimInfo oTemp = (VbosSdoDimInfo )m_current.m_dimensionVector.elementAt(dimNumber);
    oTemp.upperBound = upperBound;
    m_current.m_dimensionVector.setElementAt(oTemp,dimNumber);
   }  
  }
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }

   /**
  * Gets the tolerance of the given dimension
  * @param dimNumber the number of the dimension to be checked (zero-based)
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  * @exception VbosSdoInvalidDimension this exception is throwed when the given
  * dimension number is out of range
  */
 public double getTolerance(int dimNumber)
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException, 
   VbosSdoInvalidDimension 
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   if( dimNumber < 0 ||
       dimNumber > m_current.m_dimensionVector.size() -1)
   {
    throw( new VbosSdoInvalidDimension() );
   }
   else
   {
    VbosSdoDimInfo oTemp = (VbosSdoDimInfo )m_current.m_dimensionVector.elementAt(dimNumber);
    return oTemp.tolerance;
   } 
  } 
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }
 /**
  * Sets the tolerance of the given dimension
  * @param dimNumber the number of the dimension to be checked (zero-based)
  * @param tolerance the tolerance of the dimension to be set
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  * @exception VbosSdoInvalidDimension this exception is throwed when the given
  * dimension number is out of range
  */
 public void setTolerance(int dimNumber, double tolerance)
   throws VboInsufficientInitException,
   VbosSdoMethodFailedException, 
   VbosSdoInvalidDimension 
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   if( dimNumber < 0 ||
       dimNumber > m_current.m_dimensionVector.size() -1)
   {
    throw( new VbosSdoInvalidDimension() );
   }
   else
   {
    VbosSdoDimInfo oTemp = (VbosSdoDimInfo )m_current.m_dimensionVector.elementAt(dimNumber);
    oTemp.tolerance = tolerance;
    m_current.m_dimensionVector.setElementAt(oTemp,dimNumber);
   }  
  }
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }

 
  /**
  * Sets a boolean flag to tell the object if it is a new object. This 
  * avoids us to compare the full object for a new object.
  * 
  * NOTE: This flag is not meant to be seen by customers
  */
 public void setIsNew(boolean isNew)
 {
	 // No init check: this writes m_current directly, even before initialization.
	 m_current.m_isNew = isNew;
}


 /**
  * Getter method for Spatial Ref ID
  * @return id of the spatial reference ID
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  */
 public int getSpatialRefID()
	   throws VboInsufficientInitException,
	   VbosSdoMethodFailedException 
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   return m_current.m_spatialRefID;
  }
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }


  /**
  * Setter method for SpatialRefID
  * @param theID ID of the spatial reference ID
  * @exception VboInsufficientInitException
  * @exception VbosSdoMethodFailedException
  */
 public void setSpatialRefID( int theID )
	   throws VboInsufficientInitException,
	   VbosSdoMethodFailedException 
 {
  try
  {
   checkInit(VbosSdoDimArray.GENERAL_INIT);
   m_current.m_spatialRefID = theID;
  }
  catch(VboInsufficientInitException vii)
  {
   throw vii;
  }
  catch(Throwable th)
  {
   th.printStackTrace();
   throw( new VbosSdoMethodFailedException(th.toString()));
  }
 }


//*********************************************************
 public void internalCompare( VbzuDiffCollection oDiff )
 {
  internalCompare( m_original, m_current, oDiff);  
 }

 protected void internalCompare
  (
   VboAttributesObject oOriginal, //Vbz Original
   VboAttributesObject oModified, //Vbz Modified
   VbzuDiffCollection oDiff       //Vbz DiffToFill
  )
 {
  //Typecast our m_Attribute objects
    if( oOriginal == null || oModified == null) return;

  VbosSdoDimArrayAttributes oOrig = (VbosSdoDimArrayAttributes) oOriginal;
  VbosSdoDimArrayAttributes oNew = (VbosSdoDimArrayAttributes) oModified;

  /**
   * Run compare of parent to get name changes populated into diff object
   */
  super.internalCompare(oOriginal,oModified,oDiff);

  /**
   * And compare out other properties here
   */
  if(isInitialized(VbosSdoDimArray.GENERAL_INIT))
  {
   // Compares the saved snapshot with a copy of the current state that has blank-name dimensions
   // removed. saveState strips the same dimensions from m_original, so blank entries alone never
   // produce a diff. The entry only flags that something changed; the SQL builders below compare
   // the fields themselves.
   VbosSdoDimArrayAttributes oTmp = getCurrentAttributeForSQL();
   if(oTmp == null) return;
   if( !m_original.equals( oTmp ) )
   {
    oDiff.insertScalarEntry(VbzuDiffAttribute.SPATIAL ,
                            new VbzuStringDiffValue("tmp1"),
                            new VbzuStringDiffValue("tmp2"));
   }

  }
 }

 /**
  * Accept the current state by copying it into m_original
  * @param toUpdateDel the difference entry (not used)
  */
 public boolean applyDiff(VbzuDiffEntry toUpdateDel)
   throws VboDiffNotAppliedException, VboInsufficientInitException
 {
  try
  {
   // The diff entry is ignored, and the whole current state becomes the new snapshot. If cloning
   // fails, m_original keeps its old value and true is still returned.
   m_original =(VbosSdoDimArrayAttributes) m_current.clone();
  }
  catch( CloneNotSupportedException ce)
  {
   ce.printStackTrace();
  }
  return true;
 }

 /**
  * Removes every dimension whose name is blank, in place. After a removal, i steps back so the
  * element that shifted into slot i is checked too. For names A, "", "", B, index 1 is tested
  * twice and the result is A, B. A null dimName throws NullPointerException here.
  */
 private void removeInvalidDimensions( VbosSdoDimArrayAttributes  oObject)
 {
  for( int i = 0; i <oObject.m_dimensionVector.size(); i++)
  {
   VbosSdoDimInfo  oTempDimInfo = (VbosSdoDimInfo )oObject.m_dimensionVector.elementAt(i);
   if( oTempDimInfo.dimName.equals(""))
   {
    oObject.m_dimensionVector.removeElementAt(i);
    i--;
   }
  }
 }

 private VbosSdoDimArrayAttributes getCurrentAttributeForSQL()
 {
  VbosSdoDimArrayAttributes retVal = null;
  try
  {
   // Works on a clone so m_current keeps its blank-name dimensions. Returns null when cloning
   // fails, and every caller then returns "" or skips the compare.
   retVal = (VbosSdoDimArrayAttributes )m_current.clone();
   removeInvalidDimensions(retVal);
  }
  catch( CloneNotSupportedException ce)
  {
   ce.printStackTrace();
  }
  return retVal;
 }     

 /**
  * Returns "" when the dimension info matches m_original per DimInfoEquals, so unchanged
  * dimensions add nothing to insert or update SQL.
  */
 private String getDimensionSQL(VbosSdoDimArrayAttributes oNew)
 {  
   String retVal = "";
   String dimSQL = "";
   if(!m_original.DimInfoEquals(oNew))
   {
    retVal = getCurrentDimensionSQL(oNew);
   }
  return retVal;
 }

 private String getCurrentDimensionSQL(VbosSdoDimArrayAttributes oNew)
 {  
   String retVal = "";
   String dimSQL = "";
   // Joins one DimElement fragment per named dimension with ", ". For names A, "", B the result is
   // the A and B fragments joined by a single comma. Bounds and tolerance are passed as
   // Double.toString text, so 0.5 becomes "0.5" and 10000000.0 becomes "1.0E7".
   for( int i = 0; i < oNew.m_dimensionVector.size(); i++)
   {
    VbosSdoDimInfo oTempInfo = (VbosSdoDimInfo) oNew.m_dimensionVector.elementAt(i);
    if (!oTempInfo.dimName.equals(""))
    {
	    VdbParamList params = new VdbParamList();
	    params.addItem( oTempInfo.dimName );
	    params.addItem( new Double(oTempInfo.lowerBound).toString() );
	    params.addItem( new Double(oTempInfo.upperBound).toString() );					
	    params.addItem( new Double(oTempInfo.tolerance).toString() );

	    dimSQL = m_sqlList.getSQLItem("DimElement").doSubs( params );
     }

    if( retVal.length() == 0 )
    {
     retVal = dimSQL;
    }
    else if(!dimSQL.equals(""))
    {
     retVal += ", " + dimSQL;
    }
    // Reset so a skipped blank-name dimension does not append the previous fragment again.
    dimSQL = "";
   }
  return retVal;
 }
 
 /**
  * Builds an insert only from the parts that differ from m_original, and returns "" when nothing
  * changed. Both the column list and the value list start with ", ", for example ", DIMINFO, SRID"
  * and ", MDSYS.SDO_DIM_ARRAY(...), 42". Requires a parent table, because m_tableImplObj is
  * dereferenced.
  */
 public String getInsertSql()
 {
  String retVal = "";
  VbosSdoDimArrayAttributes oNewAttrib = getCurrentAttributeForSQL();
  if(oNewAttrib == null) return retVal;
  // If we get empty anonymous PL/SQL block, it'll give exception
  // Hence we check for empty string
  String dimSQL = getDimensionSQL(oNewAttrib);
  String sridSQL = getSridSQL();

  String sql = "";
  String values = "";
  // Each method in this class can be used independently
  // so form the SQL based on which attributes have changes
  // done.
  if (!dimSQL.equals(""))
  {
	  sql += ", DIMINFO";
	  values += ", MDSYS.SDO_DIM_ARRAY(" + dimSQL + ")";
  }
  if (!sridSQL.equals(""))
  {
	  sql += ", SRID";
	  values += ", " + sridSQL;
  }
  if (!sql.equals(""))
  {
	  VdbParamList params = new VdbParamList();
      params.addItem(sql);
      params.addItem(m_tableImplObj.getObjectName());
      params.addItem(getName());
      params.addItem(values);

      retVal = m_sqlList.getSQLItem("InsertMetaDataTable").doSubs( params );
  }
 return retVal;
 }

 public String getUpdateSql()
 {
  String retVal = "";  
  VbosSdoDimArrayAttributes oNewAttrib = getCurrentAttributeForSQL();
  if(oNewAttrib == null) return retVal;
  // If we get empty anonymous PL/SQL block, it'll give exception
  // Hence we check for empty string
  String dimSQL = getDimensionSQL(oNewAttrib);
  String sridSQL = getSridSQL();

  String sql = "";
  // Each method in this class can be used independently
  // so form the SQL based on which attributes have changes
  // done.
  if (!dimSQL.equals(""))
  {
	  // With both parts changed, the final text is "SET DIMINFO=MDSYS.SDO_DIM_ARRAY(...),
	  // SRID=42". With only SRID changed, it is "SET SRID=42".
	  sql += " DIMINFO=MDSYS.SDO_DIM_ARRAY(" + dimSQL + ")";
  }
  if (!sridSQL.equals(""))
  {
	  // if there was something for DIMINFO, then we
	  // need a comma to seperate the two
	  if (!sql.equals(""))
	  {
		  sql += ",";
	  }
	  sql += " SRID=" + sridSQL;
  }
  if (!sql.equals(""))
  {
      VdbParamList params = new VdbParamList();
      params.addItem("SET" + sql);
      params.addItem(m_tableImplObj.getObjectName());
      params.addItem(getName());
      retVal = m_sqlList.getSQLItem("UpdateDimElement").doSubs( params );
  }
 return retVal;
 }

 /**
  * Unlike the insert and update builders, this one always uses every current named dimension,
  * whether or not it changed. DIMINFO is emitted whenever dimensions or a changed SRID exist. An
  * SRID-only change therefore still resends the full array, or an empty MDSYS.SDO_DIM_ARRAY() if
  * there are no named dimensions.
  */
 public String getDimensionPlSql()
 {
  String retVal = "";

  VbosSdoDimArrayAttributes oNewAttrib = getCurrentAttributeForSQL();
  if(oNewAttrib == null) return retVal;
  String dimSQL = getCurrentDimensionSQL(oNewAttrib);
  String sridSQL = getSridSQL();

  String sql = "";
  // Each method in this class can be used independently
  // so form the SQL based on which attributes have changes
  // done.
  if (!dimSQL.equals("") || !sridSQL.equals(""))
  {
	  sql += ", DIMINFO => MDSYS.SDO_DIM_ARRAY(" + dimSQL + ")\n";
  }
  if (!sridSQL.equals(""))
  {
	  sql += ", SRID =>" + sridSQL;
  }
  if (!sql.equals(""))
  {
      VdbParamList params = new VdbParamList();     
      params.addItem(m_tableImplObj.getSchemaName());
      params.addItem(m_tableImplObj.getObjectName());
      params.addItem(getName());
      params.addItem(sql);

      retVal = m_sqlList.getSQLItem("ChangeAllSdoGeomMetadata").doSubs( params );
  }
 return retVal;
 }

 /**
  * Returns "" when the SRID equals the saved snapshot. Otherwise -1 becomes the SQL literal NULL
  * and any other value becomes its decimal text, for example 0 becomes "0".
  */
 private String getSridSQL()
 {
	 String retVal = "";
	  if( m_original.m_spatialRefID != m_current.m_spatialRefID)
	  {
		  if( -1 == m_current.m_spatialRefID)
		  {
			  retVal = "NULL";
		  }
		  else
		  {
			  retVal =  String.valueOf(m_current.m_spatialRefID);
		  }
	  }
	 return retVal;
 }

 /**
  * Use this method to determine if the currently connected user is the
  * owner of the schema of this table.
  *<p>
  * The method returns true if the current user equals the table's schema
  * name, or if the current user query returns no row; otherwise false.
  * </p>
  *
  * @return true if the connected user owns the table's schema
  * @throws VdbSQLException
  * @throws VdbLostConnectionException
  */ 
 public boolean isModifyOwnSchema () throws VdbSQLException, 
												VdbLostConnectionException
 {
	// Returns true when the current-user query returns no row. The name match is exact and
	// case-sensitive. A failure from close in finally propagates, unlike in initGeneral.
	VdbParamList params = new VdbParamList();
 	VdbStatement oStatement = null;
 	VdbResultSet oResults;
 		
 	try
 	{
 		oStatement = createStatement(m_sqlList.getSQLItem("GetCurrentUser"),
 										params);
 		oResults = executeQuery (oStatement);

 		// Note: Send true if this sql doesn't return anything
 		//       But result set should have only 1 row and that is the current user
 		if (oResults.next())
 		{
 			// if connected user is owner of this table, return true 
 			if ((oResults.getString(1)).equals (m_tableImplObj.getSchemaName()))
 			{
 				return true;
 			}
 			else
 			{
 				return false;
 			}
 		}
 		else
 		{
 			return true;
 		}
 		
 	}
 	catch (VdbLostConnectionException vlce)
 	{
 		VxxtTRACE.stackTrace( (Throwable) vlce);
 		throw vlce;
 	}
 	catch (VdbSQLException vse)
 	{
 		VxxtTRACE.stackTrace( (Throwable) vse);
 		throw vse;
 	}
 	finally
 	{
 		if (oStatement != null) oStatement.close();
 	}

 }

 /**
  * Use this method to determine if specified column exists in the meta data table for the table
  * @param columnName column name
  * @return true if the column exists in the metadata table
  * @throws VdbSQLException
  * @throws VdbLostConnectionException
  */
 public boolean isInMetaDataTable (String columnName) throws VdbSQLException, 
										VdbLostConnectionException
 {
	 VdbParamList params = new VdbParamList();
	 params.addItem (m_tableImplObj.getObjectName());
	 params.addItem (columnName);
 	 VdbStatement oStatement = null;
 	 	
 	 try
 	 {
 		oStatement = createStatement(m_sqlList.getSQLItem("IsColumnInMetadataTable"),
 										params);
 		VdbResultSet oResults = executeQuery (oStatement);

 		// Any returned row counts as present.
 		if (oResults.next())
 		{
 			return true;
 		}
 		else
 		{
 			return false;
 		} 
 	}
 	catch (VdbLostConnectionException vlce)
 	{
 		VxxtTRACE.stackTrace( (Throwable) vlce);
 		throw vlce;
 	}
 	catch (VdbSQLException vse)
 	{
 		VxxtTRACE.stackTrace( (Throwable) vse);
 		throw vse;
 	}
 	finally
 	{
 		if (oStatement != null) oStatement.close();
 	}
 }
 
 /**
  * Use this method to obtain the SQL string that will remove the specified column from the metadata table 
  * for the table.
  * @param columnName column name
  * @return the SQL necessary to delete the specified column from the meta data table,
  *  or an empty string if the column is not in the metadata table
  * @throws VdbSQLException
  * @throws VdbLostConnectionException
  */
 public String getDropSql (String columnName) throws VdbSQLException, 
										VdbLostConnectionException
 {
	 // Runs a query before building text, so this needs a live connection even though it only
	 // returns SQL.
	 String sqlStmt = "";
	 
	 if (isInMetaDataTable (columnName))
	 {
		 VdbParamList params = new VdbParamList();
		 params.addItem (m_tableImplObj.getObjectName());
		 params.addItem (columnName);
		 sqlStmt = m_sqlList.getSQLItem("DeleteFromMetaDataTable").doSubs (params);
	 }
	 
	 return sqlStmt;
 }

 /**
  * Order matters: stripping runs after the parent call, on whatever m_original holds then. This
  * keeps the snapshot comparable with getCurrentAttributeForSQL, which drops the same blank-name
  * dimensions.
  */
 public void saveState()
 {
  super.saveState();
  removeInvalidDimensions( m_original );
 }

}
