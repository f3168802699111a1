package oracle.sysman.vbo.vbox;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/*******************************************************************************
   The VboxDependRow class represents any rows returned from
   a query as derived from VboxDependQuery or one of its subclasses. As such
   it will be a caller's storage for information concerning a dependency
   between 2 database objects.

**/

public class VboxDependRow implements Serializable
{
   // Object members.
   static final long serialVersionUID = -6816357705183335425L;
   /**
    * These fields are the default serialized form along with serialVersionUID. Renaming or
    * retyping one changes what defaultReadObject can restore from older streams. m_reason is
    * overwritten after every read.
    */
   String m_objectType   = null;
   String m_objectSchema = null;
   String m_objectName   = null;
   boolean m_isHard;
   String m_FKName       = null;
   String m_reason       = null;

   // Constants to indicate reason for an object's dependency.
   public static final String OWNER                     = "OWNER";
   /**
    * Reason values are matched with equals against the reason literals the dependency queries put
    * in their SELECT lists, such as 'OWNER' or 'ON_OBJECT'. Each value here must stay identical to
    * the SQL text.
    */
   public static final String ON_OBJECT                 = "ON_OBJECT";
   public static final String ON_OBJECT_OWNER           = "ON_OBJECT_OWNER";
   public static final String FK_REF_OWNER              = "FK_REF_OWNER";
   public static final String FK_REF_OBJECT             = "FK_REF_OBJECT";
   public static final String REFERENCED                = "REFERENCED";
   public static final String DEF_TABLESPACE            = "DEF_TABLESPACE";
   public static final String TEMP_TABLESPACE           = "TEMP_TABLESPACE";
   public static final String DEF_AND_TEMP_TABLESPACE   = "DEF_AND_TEMP_TABLESPACE";
   public static final String STORAGE                   = "STORAGE";
   public static final String CLUSTER                   = "CLUSTER";
   public static final String DBLINK                    = "DBLINK";
   public static final String PROFILE                   = "PROFILE";
   public static final String UNIQUE                    = "UNIQUE";
   public static final String CHECK                     = "CHECK";
   public static final String PACKAGE                   = "PACKAGE";
   public static final String UNKNOWN                   = "UNKNOWN";
   public static final String SNAPSHOT                  = "SNAPSHOT";
   public static final String SNAPSHOT_LOG              = "SNAPSHOT_LOG";
   public static final String PK_COLUMN                 = "PK_COLUMN";
   public static final String NON_PK_COLUMN             = "NON_PK_COLUMN";
   public static final String TYPE  		        = "TYPE";
   public static final String REFERENCES 	        = "REFERENCES";
   public static final String LOB_STORAGE 	       	= "LOB_STORAGE";
   public static final String LOB_INDEX_STORAGE 	= "LOB_INDEX_STORAGE";
   public static final String PARTITION_STORAGE         = "PARTITION_STORAGE";
   public static final String IOT_OVERFLOW_STORAGE      = "IOT_OVERFLOW_STORAGE";
   public static final String TABLESPACE_QUOTA          = "TABLESPACE_QUOTA";
   

   // Constants to indicate the type of an object.
   public static final String CLUSTER_TYPE_STR          = "CLUSTER";
   /**
    * Type values are spelled as the data dictionary writes them, spaces included, for example
    * "PACKAGE BODY". CLUSTER_TYPE_STR and the CLUSTER reason share the same text but play
    * different roles.
    */
   public static final String DBLINK_TYPE_STR           = "DBLINK";
   public static final String FUNCTION_TYPE_STR         = "FUNCTION";
   public static final String INDEX_TYPE_STR            = "INDEX";
   public static final String PACKAGE_TYPE_STR          = "PACKAGE";
   public static final String PACKAGE_BODY_TYPE_STR     = "PACKAGE BODY";
   public static final String PROCEDURE_TYPE_STR        = "PROCEDURE";
   public static final String ROLLBACK_SEGMENT_TYPE_STR = "ROLLBACK SEGMENT";
   public static final String SEQUENCE_TYPE_STR         = "SEQUENCE";
   public static final String SYNONYM_TYPE_STR          = "SYNONYM";
   public static final String TABLE_TYPE_STR            = "TABLE";
   public static final String TRIGGER_TYPE_STR          = "TRIGGER";
   public static final String USER_TYPE_STR             = "USER";
   public static final String VIEW_TYPE_STR             = "VIEW";
   public static final String TYPE_TYPE_STR             = "TYPE";
   
/*==============================================================================
   getStaticReasonEquivalent() - This method will return a statically defined
   string constant equivalent to the string minted by the execution of
   a VboxDependQuery or read back by de-serialization.  Unknown reasons map
   to UNKNOWN.
==============================================================================*/
public String getStaticReasonEquivalent(String param_reason)
{
   // param_reason must not be null, since equals is called on it. The result is the class constant
   // itself rather than the argument, so every stored reason is one of these constants and can be
   // compared with ==.
   if (param_reason.equals(OWNER))
      return OWNER;
   else if (param_reason.equals(ON_OBJECT_OWNER))
      return ON_OBJECT_OWNER;
   else if (param_reason.equals(ON_OBJECT))
      return ON_OBJECT;
   else if (param_reason.equals(FK_REF_OWNER))       
      return FK_REF_OWNER;
   else if (param_reason.equals(FK_REF_OBJECT))
      return FK_REF_OBJECT;
   else if (param_reason.equals(REFERENCED))         
      return REFERENCED;
   else if (param_reason.equals(SNAPSHOT))           
      return SNAPSHOT;
   else if (param_reason.equals(DEF_TABLESPACE))     
      return DEF_TABLESPACE;
   else if (param_reason.equals(TEMP_TABLESPACE))    
      return TEMP_TABLESPACE;
   else if (param_reason.equals(DEF_AND_TEMP_TABLESPACE))
      return DEF_AND_TEMP_TABLESPACE;
   else if (param_reason.equals(STORAGE))            
      return STORAGE;
   else if (param_reason.equals(CLUSTER))            
      return CLUSTER;
   else if (param_reason.equals(UNIQUE))             
      return UNIQUE;
   else if (param_reason.equals(CHECK))              
      return CHECK;
   else if (param_reason.equals(REFERENCES))
      return REFERENCES;
   else if (param_reason.equals(PROFILE))            
      return PROFILE;
   else if (param_reason.equals(PACKAGE))            
      return PACKAGE;
   else if (param_reason.equals(DBLINK))             
      return DBLINK;
   else if (param_reason.equals(SNAPSHOT))           
      return SNAPSHOT;
   else if (param_reason.equals(SNAPSHOT_LOG))       
      return SNAPSHOT_LOG;
   else if (param_reason.equals(PK_COLUMN))          
      return PK_COLUMN;       
   else if (param_reason.equals(NON_PK_COLUMN))
      return  NON_PK_COLUMN;
   else if (param_reason.equals(LOB_STORAGE))        
      return LOB_STORAGE;
   else if (param_reason.equals(LOB_INDEX_STORAGE)) 
      return LOB_INDEX_STORAGE;
   else if (param_reason.equals(PARTITION_STORAGE)) 
      return PARTITION_STORAGE;
   else if (param_reason.equals(IOT_OVERFLOW_STORAGE)) 
      return IOT_OVERFLOW_STORAGE;
   else if (param_reason.equals(TABLESPACE_QUOTA)) 
      return TABLESPACE_QUOTA; 
   else
      return UNKNOWN;
}

// Need to supply logic for de-serialization of an object.
private void readObject(ObjectInputStream in_stream)
throws ClassNotFoundException, IOException
{
   // Do default de-serialization.
   in_stream.defaultReadObject();

   // Need to convert static string to static equivalent.
   m_reason = getStaticReasonEquivalent(m_reason);
}
/*==============================================================================

   Constructor:  VboxDependRow() for parameters supplied.

==============================================================================*/
public VboxDependRow(String param_objectType,   String param_objectSchema,
                     String param_objectName,   boolean  param_isHard,
                     String param_FKName,       String param_reason)
{
   // The reason goes through getStaticReasonEquivalent, so a null param_reason makes this
   // constructor throw NullPointerException.
   m_objectName    = param_objectName;
   m_objectSchema  = param_objectSchema;
   m_objectType    = param_objectType;
   m_isHard        = param_isHard;

   // Need to convert param string into a static string equivalent.
   m_reason        = getStaticReasonEquivalent(param_reason);

   // Stored as given, so it may be null.
   m_FKName        = param_FKName;
}
/*==============================================================================

   Constructor:  VboxDependRow() from the current row of a query.

   Parameters:   VboxDependQuery class member.

==============================================================================*/
public VboxDependRow(VboxDependQuery param_queryObj)
throws VdbSQLException,
       VdbLostConnectionException
{
   // Store the details of the current dependency.
   m_objectType   = param_queryObj.getDepType();
   m_objectSchema = param_queryObj.getDepSchema();
   m_objectName   = param_queryObj.getDepName();
   m_isHard       = param_queryObj.isDepHard();

   // Need to convert param string into a static string equivalent.
   m_reason       = getStaticReasonEquivalent(param_queryObj.getDepReason());

   // Store FK name only if we need to.
   if (param_queryObj.isConstrRelevant())
   {
      // When isConstrRelevant() is false, m_FKName keeps its null initializer and getFKName
      // returns null.
      m_FKName    = param_queryObj.getFKConstraintName();
   }
}
/*==============================================================================

   getType()

==============================================================================*/
public String getType()
{
   return m_objectType;
}
/*==============================================================================

   getSchema()

==============================================================================*/
public String getSchema()
{
   return m_objectSchema;
}
/*==============================================================================

   getName()

==============================================================================*/
public String getName()
{
   return m_objectName;
}
/*==============================================================================

   isHard()

==============================================================================*/
public boolean isHard()
{
   return m_isHard;
}
/*==============================================================================

   getFKName()
   Might be null.

==============================================================================*/
public String getFKName()
{
   return m_FKName;
}
/*==============================================================================

   getReason()

==============================================================================*/
public String getReason()
{
   // This is one of the reason constants on both construction paths and after de-serialization, so
   // comparing it with == against them is reliable.
   return m_reason;
}
/*==============================================================================

   getDependVector()

==============================================================================*/
public static Vector getDependVector(VboxDependQuery param_query)
throws VdbSQLException,
       VdbLostConnectionException
{

   // Create new vector to hold all this information.
   Vector retVector = new Vector();

   // Add elements to the vector.
   VboxDependRow.addToDependVector(retVector, param_query);

   // Return the vector.
   return retVector;
}
/*==============================================================================

   addToDependVector()
   Add an element to the already existing vector.

==============================================================================*/
static public void addToDependVector(Vector                  param_vector,
                                     VboxDependQuery param_query)
throws VdbSQLException,
       VdbLostConnectionException
{
   // Dump's dependencies to the vector, one by one.
   while (param_query.nextDependency() == true)
   {
      // Rows are appended in the order nextDependency yields them. If a call throws partway
      // through, rows already added stay in param_vector. With no rows the vector is unchanged,
      // and getDependVector then returns an empty one.
      param_vector.addElement(new VboxDependRow(param_query));
   }
}
/*==============================================================================

   getHashedDependVectors()

==============================================================================*/
static public Hashtable getHashedDependVectors( VboxDependQuery param_query)
throws VdbSQLException,
       VdbLostConnectionException
{
   // Temp. holder for parts of the query.
   String tempKey    = null;
   // A vector is put into retHash only together with its first row, so no key maps to an empty
   // vector. A query with no rows gives an empty Hashtable.
   Vector tempVector = null;

   // Create the table of vectors, keyed by "owner.name".
   Hashtable retHash = new Hashtable();

   // Get dependencies to the vector, one by one.
   while (param_query.nextDependency() == true)
   {
      // Generate a key for hashing purposes.
      tempKey = new StringBuffer("").append(param_query.getOwner()).append(".").append(param_query.getName()).toString();

      // Try to get the vector for the key.
      tempVector = (Vector)retHash.get(tempKey);
      // The key joins the query's getOwner() and getName() with a dot: owner "HR" and name "EMP"
      // give "HR.EMP". StringBuffer.append writes a null part as the text null. Rows with the same
      // key keep their query order within one vector.
      if (tempVector == null)
      {
         // There is no vector for this key yet.
         tempVector = new Vector();
         retHash.put(tempKey, tempVector);
      }

      // Add row data to the vector.
      tempVector.addElement(new VboxDependRow(param_query));
   }
   return retHash;
}
}
