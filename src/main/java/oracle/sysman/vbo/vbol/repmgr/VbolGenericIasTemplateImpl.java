/*
 * Abstract base for template objects that loads attributes from the database into m_current in two
 * groups chosen by bit flags, and serves them through init-checked getters. initFromDataSource
 * calls the subclass's initializeGeneral or initializeObjects for each requested bit and marks
 * that group with setInit; each getter calls checkInit for the group it reads. Subclasses can use
 * readGeneralAttributes, which hands one result row to processGeneralResults, and buildObjectList,
 * which turns each row into an IasTemplateObjectInfo. Object types arrive from queries as text and
 * are kept as the IAS_ integer codes, translated through two static tables.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*----------------------------------------------------------------------------
/
/ Description: Implementation for Template Cartridge OO Classes
/ Processes:   IAS
/
/-----------------------------------------------------------------------------*/

public abstract class VbolGenericIasTemplateImpl
   extends VboDBObjectImpl
   implements VbolGenericIasTemplateOperations
{
   /*-----------------------------------------------------------------------
   //                Instance Data Members
   //-----------------------------------------------------------------------*/
   protected MessageBundle m_msgBundle = MessageBundle.getMessageBundle ("Vbol", getLocale());

   // Current and Original attribute set
   protected VbolGenericIasTemplateAttributes m_original;
   /**
    * Holds the working attributes: initExisting writes its name, buildObjectList clears and
    * refills its objects vector, and the getters read from it, so it must be non-null before
    * initExisting runs.
    */
   protected VbolGenericIasTemplateAttributes m_current;

   // Object Type Names used to map oracle return strings to our IDL definitions
   //
   // These are the names that are used to get the various integer
   // based template objects. They correspond to the IAS_ constants in
   // VbolGenericIasTemplate
   private static final String IAS_USER_TEXT       = "USER";
   /**
    * Lookup in s_objectTypeStringToIDMap is exact and case-sensitive, so each text must match the
    * returned type string character for character.
    */
   private static final String IAS_TABLE_RO_TEXT    = "READ ONLY TABLE";
   private static final String IAS_TABLE_UPDATE_TEXT  = "SYNCHRONOUS UPDATABLE TABLE";
   private static final String IAS_PACKAGE_TEXT    = "PACKAGE";
   private static final String IAS_PROCEDURE_TEXT  = "PROCEDURE";
   private static final String IAS_FUNCTION_TEXT   = "FUNCTION";
   private static final String IAS_SEQUENCE_TEXT   = "SEQUENCE";
   private static final String IAS_VIEW_TEXT      = "VIEW";
   private static final String IAS_TEMP_TABLE_TEXT   = "TEMPORARY TABLE";

   // These type definitions are specifically for interpreting the object Type Definition values. The String
   // match depends on the return string from Oracle for the OBJECT_TYPE attribute for the objects in question.
   private static String[] s_objectTypeMap =
   {
      /* 0*/   IAS_USER_TEXT ,
      /* 1*/   IAS_TABLE_UPDATE_TEXT,
      /* 2*/   IAS_TABLE_RO_TEXT,
      /* 3*/   IAS_PACKAGE_TEXT,
      /* 4*/   IAS_PROCEDURE_TEXT,
      /* 5*/   IAS_FUNCTION_TEXT,
      /* 6*/   IAS_SEQUENCE_TEXT,
      /* 7*/   IAS_VIEW_TEXT,
      /* 8*/   IAS_TEMP_TABLE_TEXT
   };

   /**
    * Reverse of s_objectTypeMap, mapping type text to its Integer code; filled once in the static
    * block and only read afterwards.
    */
   private static Hashtable s_objectTypeStringToIDMap = new Hashtable();

   static
   {
      s_objectTypeStringToIDMap.put(IAS_USER_TEXT        , new Integer(VbolGenericIasTemplate.IAS_USER));
      s_objectTypeStringToIDMap.put(IAS_TABLE_UPDATE_TEXT, new Integer(VbolGenericIasTemplate.IAS_UPDATE_TABLE));
      s_objectTypeStringToIDMap.put(IAS_TABLE_RO_TEXT    , new Integer(VbolGenericIasTemplate.IAS_RO_TABLE));
      s_objectTypeStringToIDMap.put(IAS_PACKAGE_TEXT     , new Integer(VbolGenericIasTemplate.IAS_PACKAGE));
      s_objectTypeStringToIDMap.put(IAS_PROCEDURE_TEXT   , new Integer(VbolGenericIasTemplate.IAS_PROCEDURE));
      s_objectTypeStringToIDMap.put(IAS_FUNCTION_TEXT    , new Integer(VbolGenericIasTemplate.IAS_FUNCTION));
      s_objectTypeStringToIDMap.put(IAS_SEQUENCE_TEXT    , new Integer(VbolGenericIasTemplate.IAS_SEQUENCE));
      s_objectTypeStringToIDMap.put(IAS_VIEW_TEXT      , new Integer(VbolGenericIasTemplate.IAS_VIEW));
      s_objectTypeStringToIDMap.put(IAS_TEMP_TABLE_TEXT  , new Integer(VbolGenericIasTemplate.IAS_TEMP_TABLE));
   }

   /*-----------------------------------------------------------------------
   //                    Helper Methods
   //-----------------------------------------------------------------------*/

   protected int getObjectTypeID(String str)
   {
      // An unmapped string raises a RuntimeException with message 2700; a null string fails
      // earlier, because Hashtable.get throws NullPointerException for a null key.
      Integer num = (Integer)s_objectTypeStringToIDMap.get(str);

      if (num == null)
      {
         throw new RuntimeException(m_msgBundle.getMessage("2700", false));
      }

      return num.intValue();
   }
   
   /**
    * Users are named alone, and every other type is prefixed by its schema, so a VIEW with schema
    * HR and name EMP_V gives HR.EMP_V.
    */
   protected static String getObjectName(IasTemplateObjectInfo object)
   {

      String str ;
      
      if (object.objectType == VbolGenericIasTemplate.IAS_USER)
      {

         str = object.name ; 

      }
      else
      {

         // Non-user objects are qualified by their schema
         str = new StringBuffer()
            .append(object.schema)
            .append(".")
            .append(object.name)
            .toString();
      }


      return(str);
   }

   protected String getObjectTypeName(int typeID)
   {
      // Only the upper bound is checked here: 9 against the nine-entry table raises the
      // RuntimeException with message 2701.
      if (typeID >= s_objectTypeMap.length)
      {
         throw new RuntimeException(m_msgBundle.getMessage("2701", false));
      }

      return s_objectTypeMap[typeID];
   }

   /**
    * Prints the stack trace and then always throws, so it never returns normally despite its
    * String return type.
    */
   public static String throwMethodFailed(Throwable t)
      throws VbolTemplateMethodFailedException
   {
      t.printStackTrace();
      throw new VbolTemplateMethodFailedException(getThrowableMessage(t));
   }

   /**
    * Puts the localized message after the toString text, separated by a space; with a null message
    * only the toString text is returned. For an IllegalStateException with message busy, toString
    * already gives java.lang.IllegalStateException: busy, so the result is that text followed by
    * busy again.
    */
   public static String getThrowableMessage(Throwable t)
   {
      String error = t.toString();

      String message = t.getLocalizedMessage();

      if (message != null)
      {
         error = new StringBuffer().append(error)
                     .append(" ")
                     .append(message)
                     .toString();
      }

      return error;
   }

   /**
    * Runs the query and collects column 1 of every row as a String, returning an empty Vector when
    * no rows come back; exceptions from creating or running the query propagate to the caller.
    */
   protected Vector executeAndReadList(VdbSQLItem cmd, VdbParamList params)
      throws VdbLostConnectionException, VdbSQLException
   {
      Vector list = new Vector();

      VdbStatement stmt = null;

      try
      {
         stmt = createStatement(cmd, params);

         VdbResultSet rs = executeQuery(stmt);

         // Loop for the values and put them in the list
         while (rs.next())
         {
            list.addElement(rs.getString(1));
         }
      }
      finally
      {
         // Close failures are swallowed so they cannot replace an exception already leaving the
         // try block; readGeneralAttributes and buildObjectList close the same way.
         if (stmt != null)
         {
            try
            {
               stmt.close();
            }
            catch (Exception e)
            {}
         }
      }

      return list;
   }

   /*---------------------------------------------------------------------
   / initFromDataSource() - Initializes the requested attribute groups
   /                        from the data source
   /---------------------------------------------------------------------*/
   protected void initFromDataSource(int which)
      throws VboInitFailureException
   {
      // Each group is tested as a separate bit, general first. setInit runs only after its
      // initializer returns, so a VboInitFailureException leaves that group unmarked and its
      // checkInit keeps failing. For example, which 0x02 skips initializeGeneral and loads only
      // the objects.
      if ((which & VbolGenericIasTemplate.GENERAL_INIT) > 0)
      {
         initializeGeneral();
         setInit(VbolGenericIasTemplate.GENERAL_INIT);
      }

      if ((which & VbolGenericIasTemplate.OBJECTS_INIT) > 0)
      {
         initializeObjects();
         setInit(VbolGenericIasTemplate.OBJECTS_INIT);
      }
   }

   public void initExisting(Locale language, VdbAutoCommitSession session, String name, int which)
      throws VboInitFailureException
   {
      // Set before the superclass call so the name is already present in m_current while that call
      // runs.
      m_current.name = name;

      super.initExisting(language, session, name, which);
   }

   // *-- Defining abstract methods that will be fulfilled by sub-class */

   protected abstract void initializeObjects()
      throws VboInitFailureException;

   /**
    * Both hooks are invoked by initFromDataSource; a VboInitFailureException thrown from either
    * leaves its group unmarked.
    */
   protected abstract void initializeGeneral()
      throws VboInitFailureException;

   protected String getMessageWithName(String msg)
   {
      // The template name is the only argument passed for substitution into the message.
      Object[] args = new Object[]{m_current.name};

      return m_msgBundle.getMessage(msg, false, args);
   }

   /**
    * Only the first row is passed to processGeneralResults; an empty result leaves m_current
    * untouched and raises nothing. A lost connection becomes a VboInitFailureException carrying
    * message 2000, and other SQL errors one carrying sqe.sqlStmt.
    */
   protected void readGeneralAttributes(VdbSQLItem cmd, VdbParamList params)
      throws VboInitFailureException
   {
      VdbStatement stmt = null;

      try
      {
         //  Read the Object attributes
         //
         stmt = createStatement(cmd, params);

         VdbResultSet rs  = executeQuery(stmt);

         if (rs.next())
         {
            // Call which ever processResult interface the instance happens to implement
            processGeneralResults(rs);
         }
      }
      catch (VdbLostConnectionException lce)
      {
         String msg =  m_msgBundle.getMessage("2000", false);

         throw new VboInitFailureException( lce.oracleError ,
                                            lce.reason ,
                                            new String[] { msg });
      }
      catch (VdbSQLException sqe)
      {
         throw new VboInitFailureException( sqe.oracleError,
                                            sqe.reason,
                                            new String[] { sqe.sqlStmt });
      }
      finally
      {
         if (stmt != null)
         {
            try
            {
               stmt.close();
            }
            catch (Exception e)
            {}
         }
      }
   }

   /* This method should process a resultset containing GeneralAttribute
    * data into the m_current structure
    */
   protected abstract void processGeneralResults(VdbResultSet rs)
      throws VdbLostConnectionException, VdbSQLException;

   /*-----------------------------------------------------------------------
   //                    Attribute Methods
   //-----------------------------------------------------------------------*/

   protected boolean templateInfoIsEqual(IasTemplateObjectInfo i1, IasTemplateObjectInfo i2)
   {
      // Type and name must both match. Users are then equal regardless of schema, while other
      // types also need equal schemas. So two USER entries named SCOTT with differing schema
      // fields match, but VIEW HR.V and VIEW OE.V do not.
      boolean match = false;

      if ((i1.objectType == i2.objectType) &&
              i1.name.equals(i2.name))
      {
         if (i1.objectType == VbolGenericIasTemplate.IAS_USER)
         {
            match = true;  // finished checking
         }
         else  // check schemas as well
         {
            if (i1.schema.equals(i2.schema))
            {
               match = true;
            }
         }
      }

      return match;

   }

   /**
    * Traces the text, then runs it as a callable statement on the session. A VdbSQLException is
    * rethrown as a new one carrying the same Oracle error and error code plus the PL/SQL text;
    * VdbLostConnectionException passes through unchanged.
    */
   protected void executePLSQL(String plsql)
      throws VdbSQLException, VdbLostConnectionException
   {
      VdbCallableStatement stmt = null;

      try
      {
         VxxtTRACE.out(new StringBuffer().append("Executing plsql = \n")
                                            .append(plsql)
                                            .toString());

         VdbAutoCommitSession ses = getSession();

         stmt = ses.createCallableStatement(plsql);

         ses.executeQuery(stmt);
      }
      catch (VdbSQLException se)
      {
         VxxtTRACE.out(new StringBuffer().append("executePLSQL(): VdbSQLException: ")
                                            .append(se.reason)
                                            .toString());
         String reason;
         // A null or empty reason is replaced by message 2003 so the rethrown exception carries
         // some reason.
         if ((se.reason == null) || (se.reason.length() < 1))
         {
            // Provide default reason
            reason = m_msgBundle.getMessage("2003", false);
         }
         else
         {
            reason = se.reason;
         }
         throw new VdbSQLException(reason, se.oracleError, se.errorCode, plsql);
      }
      finally
      {
         if (stmt != null)
         {
            stmt.close();
         }
      }
   }

   protected void buildObjectList(VdbSQLItem cmd, VdbParamList sqlParam)
      throws VboInitFailureException
   {
      // Cleared before querying, so a reload replaces the list instead of appending to it; if the
      // query fails partway, the list keeps only the rows read so far.
      m_current.objects.removeAllElements();
      VdbStatement stmt = null;

      try
      {
         //  Read the Object attributes
         //
         stmt = createStatement(cmd, sqlParam);

         VdbResultSet rs  = executeQuery(stmt);

         // Store the Objects
         while (rs.next())
         {
           // Column 1 holds the type text. An unmapped value throws a RuntimeException that the
           // catches below do not handle, so it leaves this method unwrapped. Columns 2 and 3 go
           // to the IasTemplateObjectInfo constructor in that order.
           int type = getObjectTypeID(rs.getString(1));
            m_current.objects.addElement(
               new IasTemplateObjectInfo(type,rs.getString(2),rs.getString(3)));
         }
      }
      catch (VdbLostConnectionException lce)
      {
         String msg =  m_msgBundle.getMessage("2000", false);

         throw new VboInitFailureException( lce.oracleError ,
                                            lce.reason ,
                                            new String[] { msg });
      }
      catch (VdbSQLException sqe)
      {
         throw new VboInitFailureException( sqe.oracleError,
                                            sqe.reason,
                                            new String[] { sqe.sqlStmt });
      }
      finally
      {
         if (stmt != null)
         {
            try
            {
               stmt.close();
            }
            catch (Exception e)
            {}
         }
      }
   }

   /*
   *-- Getter methods
    */

   public String getTemplateName()
      throws VboInsufficientInitException, VbolTemplateMethodFailedException
   {
      String name = null;

      try
      {
         // VboInsufficientInitException is rethrown as it is, and any other Throwable goes through
         // throwMethodFailed and surfaces as VbolTemplateMethodFailedException. The same pattern
         // guards every getter below.
         checkInit(VbolGenericIasTemplate.GENERAL_INIT);
         name = m_current.name;
      }
      catch (VboInsufficientInitException inite)
      {
         throw inite;
      }
      catch (Throwable t)
      {
         throwMethodFailed(t);
      }

      // Reached only on success, since throwMethodFailed always throws; the compiler still needs
      // the return.
      return name;

   }

   public String getTemplateOwner()
      throws VboInsufficientInitException, VbolTemplateMethodFailedException
   {
      String owner = null;

      try
      {
         checkInit(VbolGenericIasTemplate.GENERAL_INIT);
         owner = m_current.owner;
      }
      catch (VboInsufficientInitException inite)
      {
         throw inite;
      }
      catch (Throwable t)
      {
         throwMethodFailed(t);
      }

      return owner;

   }

   private int getNumberObjects()
   {
      // Counts every entry that is not a user, computed as total size minus getNumberUsers.
      return m_current.objects.size() - getNumberUsers();
   }

   /**
    * Counts the entries whose type is IAS_USER in one pass over m_current.objects.
    */
   private int getNumberUsers()
   {
      int number = 0;

      int size = m_current.objects.size();

      for (int i = 0; i < size; i++)
      {
         IasTemplateObjectInfo tobject = (IasTemplateObjectInfo)
                                          m_current.objects.elementAt(i);

         if (tobject.objectType == VbolGenericIasTemplate.IAS_USER)
         {
            number ++;
         }
      }

      return number;
   }


   public IasTemplateObjectInfo[] getObjectList()
      throws VboInsufficientInitException, VbolTemplateMethodFailedException
   {
      IasTemplateObjectInfo[] objects = null;

      try
      {
         checkInit(VbolGenericIasTemplate.OBJECTS_INIT);

         // The array is sized by a separate count before the copy pass, so both passes must see
         // the same vector. With five entries of which two are users, it gets three slots, filled
         // in list order.
         objects = new IasTemplateObjectInfo[getNumberObjects()];

         int index = 0;

         int size = m_current.objects.size();

         for (int i = 0; i < size; i++)
         {
            IasTemplateObjectInfo tobject = (IasTemplateObjectInfo)
                                             m_current.objects.elementAt(i);

            if (tobject.objectType != VbolGenericIasTemplate.IAS_USER)
            {
               // Stored objects are placed in the array by reference, so a caller that changes
               // their fields changes m_current too.
               objects[index++] = tobject;
            }
         }
      }
      catch (VboInsufficientInitException inite)
      {
         throw inite;
      }
      catch (Throwable t)
      {
         throwMethodFailed(t);
      }

      return objects;
   }

   public String[] getUserList()
      throws VboInsufficientInitException, VbolTemplateMethodFailedException
   {
      String[] objects = null;

      try
      {
         checkInit(VbolGenericIasTemplate.OBJECTS_INIT);

         // Uses the same two-pass scheme as getObjectList, but returns only the names of user
         // entries, in list order.
         objects = new String[getNumberUsers()];

         int index = 0;

         for (int i = 0; i < m_current.objects.size(); i++)
         {
            IasTemplateObjectInfo tobject = (IasTemplateObjectInfo)
                                             m_current.objects.elementAt(i);

            if (tobject.objectType == VbolGenericIasTemplate.IAS_USER)
            {
               objects[index++] = tobject.name;
            }
         }
      }
      catch (VboInsufficientInitException inite)
      {
         throw inite;
      }
      catch (Throwable t)
      {
         throwMethodFailed(t);
      }

      return objects;
   }


}
