package oracle.sysman.vd.sqlPerf;

import java.util.Vector;

import oracle.qsma.QsmaException;
import oracle.qsma.QsmaParserCallback;
import oracle.qsma.QsmaSql;
import oracle.qsma.QsmaSqlEntity;
import oracle.qsma.QsmaSqlFunctionRef;
import oracle.qsma.QsmaSqlTableRef;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.adapt.VetoableFeature;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.ScopedObject;

/**
 * SqlQualifier parses SQL text, finds unqualified (ambiguous) object
 * references and can produce a version of the SQL text in which those
 * references are qualified with a schema.
 */
public class SqlQualifier extends ScopedObject
{
  // SQL formatting margins
  public static final int    FORMAT_SQL_LEFT_MARGIN   = 0;
  public static final int    FORMAT_SQL_RIGHT_MARGIN  = 79;

  private String             m_rawSqlText             = null;    // Original SQL text passed to object creator.

  /**
   * Null until determinePossibleUsers runs. It holds only schemas that own every ambiguous object.
   */
  private Vector             m_users                  = null;    // Schemas that may own all ambiguous objects.
  private QsmaSql            m_sqlParser              = null;
  /**
   * Set by isSqlAmbiguous once it reaches validation. disambiguateSql and fixAmbigRefs read it
   * without a null check, so that call must come first.
   */
  private Vector             m_ambiguousObjects       = null;

  // Whether the SQL text may be rewritten with qualified references.
  private boolean            m_rewriteSql             = true;
    
//===========================================================================
// CONSTRUCTORS/FINALIZERS
//===========================================================================

  /**
   * Constructor
   */
  public SqlQualifier(Scope scope) throws InternalException
  {
    // A parser built later parses this text once. Replacing it with setRawSqlText afterwards does
    // not reparse.
    super(scope);
      
    // Save the raw SQL text from the object creator.
    m_rawSqlText = scope.getSqlText();
  }


//===========================================================================
// PUBLIC METHODS
//===========================================================================

  /**
   * Set the original, unqualified SQL text.
   */
  public void setRawSqlText(String rawSqlText)
  {
    m_rawSqlText = rawSqlText;
  }

  /**
   * Get the original, unqualified SQL text.
   */
  public String getRawSqlText()
  {
    return m_rawSqlText;
  }

  /**
   * Get the pretty, unqualified SQL text.
   */
  public String getPrettySqlText()
  {
    String sqlText = m_rawSqlText;

    // If the SQL text has already been parsed, pretty print the parsed result.
    if (m_sqlParser != null)
    {
      // Any formatting failure falls back to the raw text. The raw text is also returned when
      // nothing has been parsed yet.
      try
      {
        // Pretty the SQL text
        m_sqlParser.setFlag(1024);
        sqlText = m_sqlParser.format(FORMAT_SQL_LEFT_MARGIN, 
                                  FORMAT_SQL_RIGHT_MARGIN);
      }
      catch (Exception e)
      {
        // Just ignore it and return the raw SQL text.
      }
    }

    return sqlText;
  }


  public void allowSqlRewrite(boolean rewriteSql)
  {
    m_rewriteSql = rewriteSql;
  }

  public boolean allowSqlRewrite()
  {
    return m_rewriteSql;
  }


  /**
   * Get the SQL parser used to disambiguate the SQL text.
   */
  public QsmaSql getSqlParser()
  {
    return m_sqlParser;
  }
  
  
  /** 
   * Returns the SQL text with ambiguous references qualified by the chosen
   * schema when the current schema cannot be set for the session; otherwise
   * the raw SQL text.
   * Throws a QsmaException if no schema owns all ambiguous objects.
   */
  public String disambiguateSql(FeatureDeterminant detr, 
                                QualifiedUser user) throws QsmaException, Exception
  {
    // Becomes 1 only when a schema is known, the current schema cannot be set, and that schema
    // differs from the connected user.
    int         qualify  = 0;
    String      newSql   = null;
    String      newUser  = null;

    // Check to see if the session's current schema can be set.
    int setCurrOK = detr.vetoFeature(VetoableFeature.SETCURRENTSCHEMA) ? 0 : 1;

    // Set to the original SQL text to be conservative.
    newSql = m_rawSqlText;

    // Use the user specified when resolving ambiguous objects.
    newUser = user.getSchema();

    // If null and data exists
    if ( (newUser == null) && (m_ambiguousObjects.size() > 0) )
    {
      // Be greedy.
      determinePossibleUsers(detr);

      // One candidate is taken directly, and none throws. Example: EMP owned by HR and SCOTT while
      // connected as hr gives HR, because the match is case-insensitive.
      if (m_users.size() == 1)
      {
        newUser = (String)m_users.elementAt(0);
      }
      else if (m_users.size() > 1)
      {
        // Prefer the connected user.
        String username = detr.getCredentials().username;
        for (int i = 0; i < m_users.size(); ++i)
        {
          if (((String)m_users.elementAt(i)).equalsIgnoreCase(username))
          {
            newUser = (String)m_users.elementAt(i);
            break;
          }
        }
        if (newUser == null)
        {
          // Let the determinant choose one.
          String [] strUsers = new String[m_users.size()];
          m_users.copyInto(strUsers);
          // Reached only when the connected user is not among several candidates.
          newUser = detr.chooseOne(strUsers);
        }

      }
      else  
      {
        // No single schema owns every ambiguous object.
        throw new QsmaException();
      }

      // Store the new owner.
      user.setSchema(newUser);
    }

    // Qualify only if the current schema cannot be set and differs from the connected user.
    if (newUser != null) 
    {
      String connectUser = detr.getCredentials().username;
    
      // Unlike the preference loop above, this comparison is case-sensitive. Example: SCOTT
      // chosen, connected as HR, schema change vetoed gives qualify = 1.
      if (setCurrOK == 0 && !connectUser.equals(newUser))
      {
        qualify = 1;
      }
    }

    // With allowSqlRewrite(false) the raw text is returned even when qualification would be
    // needed.
    if (qualify != 0 && m_rewriteSql)
    {
      // Qualify them.
      fixAmbigRefs(true, newUser);
    
      // Pretty the SQL text
      m_sqlParser.clearFlag(1024);
      // Formatting sits between qualifying and unqualifying, so the parse tree ends with empty
      // owners again for later calls.
      newSql = m_sqlParser.format(FORMAT_SQL_LEFT_MARGIN, 
                                  FORMAT_SQL_RIGHT_MARGIN);
    
      // Unqualify them.
      fixAmbigRefs(false, newUser);
    }

    return newSql;
  }
  

  /**
   * Parses the SQL text using the QSMA parser and determines
   * whether there are ambiguous objects.
   * @return true if ambiguous objects exist
   */
  public boolean isSqlAmbiguous(FeatureDeterminant detr, QualifiedUser user) throws QsmaException, Exception
  {
    // Parse the SQL string if it hasn't been done yet.
    if (m_sqlParser == null)
    {
      // Parse the buffer.
      m_sqlParser = new QsmaSql();
      QsmaParserCallback qpc = new QsmaParserCallback();

      m_sqlParser.setParserCallback(qpc);
      // Parsing happens only on the first call. Later calls reuse the tree.
      m_sqlParser.parseBuffer(m_rawSqlText, 4, false);
    }

    // A known schema that can be set as current leaves nothing ambiguous.
    if (user.getSchema() != null && !detr.vetoFeature(VetoableFeature.SETCURRENTSCHEMA))
    {
      // This return leaves m_ambiguousObjects as it was.
      return false;
    }


    // Set up our own instance of the callback.
    // It needs to know the determinant and the registry.
    ParseValidator qsmaValidation = new ParseValidator((DataDictionaryRegistry)getDataDictionaryRegistry());
    qsmaValidation.setFeatureDeterminant(detr);
    // The first pass collects unqualified references instead of looking them up.
    qsmaValidation.setFirstPass(true);

    m_sqlParser.setValidationClass(qsmaValidation);
    m_sqlParser.setFlag(72);

    // Initiate processing.
    m_sqlParser.validate();

    // Release the determinant.
    qsmaValidation.setFeatureDeterminant(null);


    // Remove public synonyms as ambiguities.
    removePublicSynonyms(detr);


    // Return true if ambiguous objects exist.
    if (m_ambiguousObjects.size() > 0)
    {
      // The count excludes objects that resolve as public synonyms.
      return true;
    }
    else
    {
      return false;
    }
  }
  

//===========================================================================
// PRIVATE METHODS
//===========================================================================

   /**
    * For each ambiguous object this establishes a list of possible owner
    * schemas, and keeps the schemas that own every ambiguous object.
    */
  private void determinePossibleUsers(FeatureDeterminant detr) throws Exception
  {
    // Holds one owner list per ambiguous object, in the same order as m_ambiguousObjects.
    Vector vtrTemp       = new Vector(5);

    for (int i = 0; i < m_ambiguousObjects.size(); ++i)
    {
      QsmaSqlEntity obj    = (QsmaSqlEntity)m_ambiguousObjects.elementAt(i);
      String        objNm  = obj.getName();
      Vector        vtrOwn = ((DataDictionaryRegistry)getDataDictionaryRegistry()).fromRefOwners(detr, objNm);

      TraceUtility.debug("Number of owners for " + objNm + ": " + vtrOwn.size());

      vtrTemp.addElement(vtrOwn);
    }
    
    // For the simple case, in which there is only one object...
    if (vtrTemp.size() == 1)
    {
      // With one object, m_users is the registry's vector itself.
      m_users = (Vector)vtrTemp.elementAt(0);
    }
    else if (vtrTemp.size() > 1)
    {
      // Create the return vector.
      m_users = new Vector(5);
      
      // Get the list of owners of the first object on the list.
      Vector vtrFirstsOwners = (Vector)vtrTemp.elementAt(0);

      // For each of the possible schemas in the first list:
      for (int i = 0; i < vtrFirstsOwners.size(); ++i)
      {
        // Get the next schema from the first schemas owners...
        String owner    = (String)vtrFirstsOwners.elementAt(i);
        // Example: A owned by [HR, SCOTT] and B by [SCOTT] leaves m_users = [SCOTT]. Order follows
        // the first object's owner list.
        boolean allOwn  = true;

        // For the rest of the objects, make sure that
        // they can each also belong to this owner.
        for (int j = 1; j < vtrTemp.size(); ++j)
        {
          // Vector.contains uses equals, so owner names must match exactly.
          if (((Vector)vtrTemp.elementAt(j)).contains(owner) == false)
          {
            // If not, it does not apply.
            allOwn = false;
            break;
          }
        }

        if (allOwn)
        {
          m_users.addElement(owner);
        }
      }
    }
  }
   

  /**
   * Sets or clears the owner of every ambiguous reference.
   */
  private void fixAmbigRefs(boolean fix, String newUser)
  {
    // Only table and function references are changed. Unqualifying sets the owner to an empty
    // string, not null.
    for (int i = 0; i < m_ambiguousObjects.size(); ++i)
    {
      QsmaSqlEntity entity = (QsmaSqlEntity)m_ambiguousObjects.elementAt(i);

      if (entity instanceof QsmaSqlTableRef)
      {
        // If qualifying, set based on new user passed.
        ((QsmaSqlTableRef)entity).setOwnerName(fix ? newUser : "");
      }
      else if (entity instanceof QsmaSqlFunctionRef)
      {
        // If qualifying, set based on new user passed.
        ((QsmaSqlFunctionRef)entity).setOwnerName(fix ? newUser : "");
      }
    }
  }
   
   
  /**
   * Collects the ambiguous objects and drops those that are public synonyms.
   */
  private void removePublicSynonyms(FeatureDeterminant detr) throws Exception
  {
    // Get the user-owned objects list.
    m_ambiguousObjects = m_sqlParser.getValidationClass().getObjects();

    // Remove the public synonyms.
    if (m_ambiguousObjects.size() > 0)
    {
      // Walks backwards so removing an element does not shift indexes not yet visited.
      for (int i = m_ambiguousObjects.size()-1; i >= 0; --i)
      {
        QsmaSqlEntity obj = (QsmaSqlEntity)m_ambiguousObjects.elementAt(i);
        String        str = obj.getName();
        boolean       isPublicSyn = ((DataDictionaryRegistry)getDataDictionaryRegistry()).isPublicSynonym(detr, str);
        
        if (isPublicSyn)
          m_ambiguousObjects.removeElementAt(i);
      }
    }
  }


  /** 
   * Returns the raw SQL text.
   */
  public String getSqlText() throws InternalException
  {
    // Always the raw text, never the qualified version.
    return m_rawSqlText;
  }

}
