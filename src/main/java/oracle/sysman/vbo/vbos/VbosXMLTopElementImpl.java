/*
 * Represents one top-level element of a registered XML Schema, addressed by a compound name that
 * holds the schema owner, the schema URL and the element name. Initialisation splits that name,
 * passes only the element name to the base class, and on GENERAL_INIT loads the element text
 * through a query whose CLOB result is copied into the current attribute set. Original and current
 * attribute sets are held for the base class; this object has no validation, SQL or removal of its
 * own.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sql.CLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosXMLTopElementImpl extends VbosSchemaObjectImpl
	implements VbosXMLTopElementOperations
{
  private VbosXMLTopElementAttributes original;
  private VbosXMLTopElementAttributes current;
  /**
   * Starts empty, so a name with fewer than two delimiters leaves the URL as an empty string in
   * the lookup.
   */
  private String schemaURL = ""; // schema URL without top element name

  /**
  * Constructor for VbosXMLTopElementImpl
  */
  public VbosXMLTopElementImpl()
  {
    original = new VbosXMLTopElementAttributes();
    current = new VbosXMLTopElementAttributes();
    setModified(true);
  }
  
  @Override
  public VboObject getTieObject()
  {
    return new _tie_VbosXMLTopElement(this);
  }
  
  @Override
  protected VboObjectImpl getImplObject(VboObject tieObj)
  {
	// The tie object must be a _tie_VbosXMLTopElement, otherwise the cast throws
	// ClassCastException.
	return (VboObjectImpl)((_tie_VbosXMLTopElement)tieObj)._delegate();
  }
  
  /**
   * Splits at the first two occurrences of the delimiter. For example, HR...u1...PO gives schema
   * HR, URL u1 and object PO; HR...PO gives schema HR and object PO with the URL unchanged; a name
   * without the delimiter becomes the object name whole.
   */
  @Override
  protected void parseName(String name)
  {
	// object name format is schemaName...schemaURL...objectName
	String delim = "...";
	int start = 0;

	// get schemaName
	int next = name.indexOf(delim, start);
	if (next != -1)
	{
      getCurrentAttr().schemaName = name.substring(start, next);
      start =  next + delim.length();
	}

	// get schema URL
	next = name.indexOf(delim, start);
	if (next != -1)
	{
      schemaURL = name.substring(start, next);
      start =  next + delim.length();
	}
	
	// get object name
	getCurrentAttr().objectName = name.substring(start);
  }    
  
  @Override
  public void initExisting(Locale userLocale, VdbAutoCommitSession vdbSession,
                           String name, int initArgs)
                   throws VboInitFailureException
  {
    // Parsing comes first so the base class gets only the element name, and the schema and URL
    // fields are set before it runs.
    parseName(name);
    super.initExisting(userLocale, vdbSession, getCurrentAttr().objectName, initArgs);
  }

  @Override
  public void initExistingCurrentOnly(Locale userLocale, VdbAutoCommitSession vdbSession,
                                      String name, int initArgs)
                              throws VboInitFailureException
  {
    parseName(name);
    super.initExistingCurrentOnly(userLocale, vdbSession, getCurrentAttr().objectName, initArgs);
  }

  private VbosXMLTopElementAttributes getCurrentAttr()
  {
    return (VbosXMLTopElementAttributes)getCurrent();
  }

  @Override
  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  @Override
  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  @Override
  protected void setCurrent(VboAttributesObject atts)
  {
    current = (VbosXMLTopElementAttributes)atts;
  }

  @Override
  protected void setOriginal(VboAttributesObject atts)
  {
    original = (VbosXMLTopElementAttributes)atts;
  }

  protected void initFromDataSource(int initArgs)
                             throws VboInitFailureException
  {
    // Example: initArgs 1 loads the text and marks it initialised; initArgs 0 loads nothing, so
    // getElementText would then fail its init check.
    if ((initArgs & VbosXMLTopElement.GENERAL_INIT) > 0)
    {
      initializeGeneral();
      setInit(VbosXMLTopElement.GENERAL_INIT);
    }
  }
  
  @Override
  protected void validate()
                   throws VboValidateException
  {
    // Nothing to validate at this time
  }
  
  @Override
  protected void doSQL(short func)
                throws VdbSQLException,
                       VdbLostConnectionException,
                       VboInsufficientInitException
  {
    // Nothing to do for doSQL in this object
  }  
  
  private void initializeGeneral()
						   throws VboInitFailureException
  {
	VdbStatement stmt = null;
	try
	{
      // get the XML top element text
	  VdbParamList params = new VdbParamList();
	  // The bind order is element name, URL, then schema owner, and it must match the placeholders
	  // of GetXMLElementText.
	  params.addItem(getObjectName());
	  params.addItem(schemaURL);
	  params.addItem(getSchemaName());
	  stmt = createStatement(VbosXMLTopElementSQLList.sqlList.getSQLItem("GetXMLElementText"), params);
      VdbResultSet rs = executeQuery(stmt);
      // With no row or a null CLOB, elementText keeps its previous value.
      if (rs.next())
      {
    	CLOB clob = rs.getClob(1);
    	if(clob != null)
    	{
    	  // The buffer is sized to the CLOB length cast to int. The loop repeats because one read
    	  // may return fewer characters than asked, and it stops when the buffer is full or the
    	  // stream ends.
    	  char buff[] = new char[(int)clob.length()];
    	  Reader clobin = clob.getCharacterStream();
    	  int total = 0;
    	  int n;
    	  while (total < buff.length && (n = clobin.read(buff, total, buff.length - total)) != -1)
    	    total += n;
    	  clobin.close();
    	  current.elementText = new String(buff, 0, total);
    	}
      }
      stmt.close();
	}
	catch (VdbLostConnectionException e)
	{
	  // Each failure type becomes a VboInitFailureException whose message is bundle text 1508
	  // followed by the cause; IOException has no database error code and passes 0.
	  VxxtTRACE.out("VbosXMLTopElement.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
	  VxxtTRACE.stackTrace();
	  throw new VboInitFailureException(e.oracleError,
				(vboMsgBundle.getMessage("1508", true) + e.reason),
				 new String[0]);
	}
	catch (VdbSQLException e)
	{
	  VxxtTRACE.out("VbosXMLTopElement.java: initializeGeneral(): VdbSQLException: " + e.reason);
	  VxxtTRACE.stackTrace();
	  throw new VboInitFailureException(e.oracleError,
				(vboMsgBundle.getMessage("1508", true) + e.reason),
				 new String[0]);
	}
	catch (SQLException e)
	{
	  VxxtTRACE.out("VbosXMLTopElement.java: initializeGeneral(): SQLException: " + e.getMessage());
	  VxxtTRACE.stackTrace();
	  throw new VboInitFailureException(e.getErrorCode(),
				(vboMsgBundle.getMessage("1508", true) + e.getMessage()),
				 new String[0]);
	}
	catch (IOException e)
	{
	  VxxtTRACE.out("VbosXMLTopElement.java: initializeGeneral(): IOException: " + e.getMessage());
	  VxxtTRACE.stackTrace();
	  throw new VboInitFailureException(0,
				(vboMsgBundle.getMessage("1508", true) + e.getMessage()),
				 new String[0]);
	}
	finally
	{
      try
      {
    	// Closes the statement again when the try ended early; any error here is ignored so it
    	// cannot replace the exception being thrown.
    	if (stmt != null) stmt.close();
      }
      catch (Exception ex) { /* do nothing */ }  
	}
  }
  
  public String getElementText() throws VboInsufficientInitException
  {
	// Fails unless GENERAL_INIT was loaded, since elementText is filled only by initializeGeneral.
	checkInit(VbosXMLTopElement.GENERAL_INIT);
    return current.elementText;
  }
  
  @Override
  public void removeFromDataSource()
		  throws VboDataSourceUpdateException
  {
    return;
  }
}
