package oracle.sysman.vbo.vbos;

import java.util.Locale;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;

/******************************************************************************
 * This class represents an abstract Schema object.
 * It provides rightful behaviour for setting schema name and object name
 ******************************************************************************/
public abstract class VbosSchemaObjectImpl extends VboDBObjectImpl implements VbosSchemaObjectOperations
{

  //helper
  private VbosSchemaAttributes getOriginalAttr()
  {
    return (VbosSchemaAttributes) getOriginal();
  }

  private VbosSchemaAttributes getCurrentAttr()
  {
    return (VbosSchemaAttributes) getCurrent();
  }

  /***********************************************************************
   Override super.initCreating method to set the schemaName using the
   username in the session, if a session is established.
   The username is converted to all upper case. It is assumed
   that the username is a valid schema name;
   If the session is not established,
   the schemaName is left as is
   (schemaName initially set to empty string)
  ***********************************************************************/
  public void initCreating( Locale pLocale, VdbAutoCommitSession pSession )
      throws VboInitFailureException
  {
    super.initCreating( pLocale, pSession );

    if ( getSession() != null )
    {
      String username = getSession().getUsername().toUpperCase();

      // INTERNAL maps to the SYS schema
      if ( username.equals("INTERNAL"))
        username = "SYS";
      setSchemaName( username );
    }
  }

  public void initCreating(Locale pLocale,
                           VboObject pOwner,
                           VdbAutoCommitSession pSession)
      throws VboInitFailureException
  {
    super.initCreating( pLocale, pOwner, pSession );
  }

  /**************************************************************************
   * Sets the Object Name to the empty String
  **************************************************************************/
  protected void createLikeInit()
      throws VboInitFailureException
  {
    setObjectName( "" );
  }


  /**************************************************************************
   * This method parses a full SQL name of the following format:
   *   [CDRSchema.]CDRObjectName (Schema and object in the brackets
   *                              are separated by '.' and can be in any
   *                              case)
   **************************************************************************/
  protected void parseName( String pFullSQLName )
  {
    int idx = pFullSQLName.indexOf( '.' );
    if ( idx == -1 )
    {
      getCurrentAttr().schemaName = "";
      getCurrentAttr().objectName = pFullSQLName;
    }
    else
    {
      getCurrentAttr().schemaName =
            pFullSQLName.substring( 0, idx );
      getCurrentAttr().objectName =
            pFullSQLName.substring( idx + 1 );
    }
  }


  /***************************************************************************
  * This method saves the values as parsed from the SQL name into the original
  * copy
  ****************************************************************************/
  protected void saveParsedName()
  {
    getOriginalAttr().schemaName =
          getCurrentAttr().schemaName;
    getOriginalAttr().objectName =
          getCurrentAttr().objectName;
  }

  /**************************************************************************
   * This method initializes a Schema object from an existing database object
   * It parses the full SQL name and saves the values in the current and the
   * original attribute copies
   **************************************************************************/
  public void initExisting( Locale pLocale,
                            VdbAutoCommitSession pSession,
                            java.lang.String pFullSQLName,
                            int pAttrSetID )
      throws VboInitFailureException
  {
    parseName( pFullSQLName );
    saveParsedName();
    super.initExisting( pLocale, pSession, pFullSQLName, pAttrSetID );
  }

  /**************************************************************************
   * This method initializes a Schema object from an existing database object
   * It parses the full SQL name and saves the values in the current
   * attribute copy.
   * The method is called if we don't want to save the schema name and object
   * name values in the original copy.
   **************************************************************************/
  public void initExistingCurrentOnly( Locale pLocale,
                                       VdbAutoCommitSession pSession,
                                       java.lang.String pFullSQLName,
                                       int pAttrSetID )
      throws VboInitFailureException
  {
    parseName( pFullSQLName );
    super.initExistingCurrentOnly( pLocale, pSession, pFullSQLName, pAttrSetID );
  }

  /**************************************************************************
   * Returns the Schema Name
   **************************************************************************/

  public String getSchemaName()
  {
    return getCurrentAttr().schemaName;
  }


  /**************************************************************************
   * Sets the Schema Name
   **************************************************************************/
  public void setSchemaName( java.lang.String pSchemaName )
  {
    getCurrentAttr().schemaName = pSchemaName;
    getCurrentAttr().name = pSchemaName + "." + getObjectName();
  }

  /**************************************************************************
   * Gets the object name
  **************************************************************************/
  public String getObjectName()
  {
    return getCurrentAttr().objectName;
  }

  /**************************************************************************
   * Gets the quoted object name
  **************************************************************************/
  public String getQuotedObjectName()
  {
    if ( getCurrentAttr().objectName.indexOf('"') == -1 )
      return "\"" + getObjectName() + "\"";
    else
      return getObjectName();
  }

  /**************************************************************************
   * Sets the object name
  **************************************************************************/
  public void setObjectName( java.lang.String pObjectName )
  {
    getCurrentAttr().objectName = pObjectName;
    getCurrentAttr().name = getSchemaName() + "." + getObjectName();
  }

  protected void internalCompare( VboAttributesObject pOldAttr,
                                  VboAttributesObject pNewAttr,
                                  VbzuDiffCollection pDiffCollection )
  {
    VbosSchemaAttributes oldAttr = ( VbosSchemaAttributes ) pOldAttr;

    VbosSchemaAttributes newAttr = ( VbosSchemaAttributes ) pNewAttr;

    if ( !oldAttr.schemaName.equals(newAttr.schemaName))
    {
      pDiffCollection.insertScalarEntry( VbzuDiffAttribute.SCHEMA_NAME,
                                         new VbzuStringDiffValue( oldAttr.schemaName ),
                                         new VbzuStringDiffValue( newAttr.schemaName ));
    }

    if ( !oldAttr.objectName.equals(newAttr.objectName))
    {
      pDiffCollection.insertScalarEntry( VbzuDiffAttribute.OBJECT_NAME,
                                         new VbzuStringDiffValue( oldAttr.objectName ),
                                         new VbzuStringDiffValue( newAttr.objectName ));
    }
  }

  public boolean applyDiff( VbzuDiffEntry pDiffEntry )
      throws VboDiffNotAppliedException,
             VboInsufficientInitException

  {
    if ( super.applyDiff( pDiffEntry ))
      return true;

    if ( pDiffEntry.getSubObjectType().equals( VbzuDiffSubobject.NONE ))
    {
      VbzuDiffValue newValue = pDiffEntry.getNewValue();

      if ( pDiffEntry.getAttributeType().equals( VbzuDiffAttribute.SCHEMA_NAME) )
      {
        String sdiffValue = ( ( VbzuStringDiffValue ) newValue  ).stringValue();
        if ( !sdiffValue.equals( getSchemaName() ) )
        {
          setSchemaName( sdiffValue );
          return true;
        }
        else
          throw new VboDiffNotAppliedException( 0 );
      }
      else
      if ( pDiffEntry.getAttributeType().equals( VbzuDiffAttribute.OBJECT_NAME) )
      {
        String sdiffValue = ( ( VbzuStringDiffValue ) newValue  ).stringValue();
        if ( !sdiffValue.equals( getObjectName() ) )
        {
          setObjectName( sdiffValue );
          return true;
        }
        else
          throw new VboDiffNotAppliedException( 0 );
      }
    }
    return false;
  }




  /*************************************************************************************
   *  This method allows the given schema name mapping to be applied to the
   *  schema names in the object and its attributes.
   *  It changes the current values.
   *
   **************************************************************************************/
  public void mapSchemaNames( VbzuSchemaMap pSchemaMap )
  {
    super.mapSchemaNames( pSchemaMap );

    getCurrentAttr().schemaName = pSchemaMap.applyMap( getCurrentAttr().schemaName );
    getCurrentAttr().name = getSchemaName() + "." + getObjectName();
  }

  // Builds html table rows for the object name and the schema name
  protected String addNameAndSchemaRows(VbosSchemaAttributes pAttrs)
  {
    String ret_val = "";

    ret_val += startTableRow();
    ret_val += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3017", false));
    ret_val += writeTableContent(pAttrs.objectName);
    ret_val += endTableRow();

    ret_val += startTableRow();
    ret_val += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3018", false));
    ret_val += writeTableContent(pAttrs.schemaName);
    ret_val += endTableRow();

    return ret_val;
  }



}
